/*
 * Places count stars once, in the constructor, using the width and height passed there rather than
 * the renderable's own size, each with a random picture, scale and starting phase. Update advances
 * every phase by 0.1 and Draw turns its sine into the paint's alpha, so each star fades in and out
 * independently.
 */
package Graphics.Effects;

import java.util.Random;

import Graphics.Framework.Renderable;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Stars at random places, each brightening and fading on a phase of its own.
 */
public class StarTwinkle extends Renderable {

	private final Bitmap[] pictures;
	private final float[] x;
	private final float[] y;
	private final float[] phase;
	private final float[] scale;
	private final int[] picture;
	private final Paint paint = new Paint();
	private final RectF bounds = new RectF();

	public StarTwinkle(String name, int count, Bitmap[] stars, float width,
			float height, boolean scaled) {
		super(name);
		Random random = new Random();
		pictures = stars;
		x = new float[count];
		y = new float[count];
		phase = new float[count];
		scale = new float[count];
		picture = new int[count];
		for (int i = 0; i < count; i++) {
			x[i] = random.nextFloat() * width;
			y[i] = random.nextFloat() * height;
			phase[i] = random.nextFloat() * 6.3f;
			scale[i] = scaled ? 0.5f + random.nextFloat() : 1f;
			// stars needs at least one bitmap, since nextInt of zero throws.
			picture[i] = random.nextInt(stars.length);
		}
	}

	@Override
	public void Update() {
		for (int i = 0; i < phase.length; i++) {
			phase[i] += 0.1f;
		}
	}

	@Override
	public void Draw(Canvas canvas) {
		for (int i = 0; i < phase.length; i++) {
			Bitmap star = pictures[picture[i]];
			// The sine's range of -1 to 1 maps to alpha 0 to 255; at 0.1 a frame one fade cycle
			// takes about 63 frames.
			paint.setAlpha((int) (127.5f + 127.5f * Math.sin(phase[i])));
			bounds.set(x[i], y[i], x[i] + star.getWidth() * scale[i], y[i]
					+ star.getHeight() * scale[i]);
			canvas.drawBitmap(star, null, bounds, paint);
		}
	}
}
