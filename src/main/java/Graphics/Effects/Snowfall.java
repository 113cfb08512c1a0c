/*
 * Keeps each flake in parallel arrays of position, sway phase, scale and size class. The first
 * Update scatters flakes over the whole canvas; later Updates respawn a flake only once its top
 * passes the height, just above the top edge at a new random x. Draw offsets x by a sine of the
 * phase and scales the chosen bitmap into one reused rectangle. Width and height must be set
 * before the first Update.
 */
package Graphics.Effects;

import java.util.Random;

import Graphics.Framework.Renderable;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * Flakes that fall, sway sideways and come back in at the top once they have passed the bottom.
 */
public class Snowfall extends Renderable {

	private final Random random = new Random();
	private final float speed;
	private final float sway;
	private final Bitmap flake;
	private final Bitmap bigFlake;
	private final boolean scaled;
	private final float[] x;
	private final float[] y;
	private final float[] phase;
	private final float[] scale;
	private final boolean[] big;
	private final RectF bounds = new RectF();
	private boolean placed;

	public Snowfall(String name, int flakeCount, float speed, float sway,
			Bitmap flake, Bitmap bigFlake, boolean scaled) {
		super(name);
		this.speed = speed;
		this.sway = sway;
		this.flake = flake;
		this.bigFlake = bigFlake;
		this.scaled = scaled;
		x = new float[flakeCount];
		y = new float[flakeCount];
		phase = new float[flakeCount];
		scale = new float[flakeCount];
		big = new boolean[flakeCount];
		for (int i = 0; i < flakeCount; i++) {
			// A phase in [0, 6.3) spans about one sine period (2π ≈ 6.28), so flakes sway out of
			// step.
			phase[i] = random.nextFloat() * 6.3f;
			// When scaled, sizes fall in [0.5, 1.5); on average one flake in four uses the big
			// picture.
			scale[i] = scaled ? 0.5f + random.nextFloat() : 1f;
			big[i] = random.nextInt(4) == 0;
		}
	}

	@Override
	public void Update() {
		for (int i = 0; i < x.length; i++) {
			// The size is known only once SetWidth and SetHeight have been called.
			if (!placed || y[i] > height) {
				x[i] = random.nextFloat() * width;
				// Starting at minus the scaled picture height puts the flake's bottom edge on the
				// top of the canvas, so it slides in.
				y[i] = placed ? -Picture(i).getHeight() * scale[i] : random.nextFloat() * height;
			}
			// Big flakes are nearer, so they fall faster.
			y[i] += big[i] ? speed * 2 : speed;
			phase[i] += 0.02f;
		}
		placed = true;
	}

	@Override
	public void Draw(Canvas canvas) {
		for (int i = 0; i < x.length; i++) {
			Bitmap picture = Picture(i);
			// sway is the amplitude in pixels; at 0.02 a frame one full swing takes about 314
			// frames.
			float left = x[i] + sway * (float) Math.sin(phase[i]);
			bounds.set(left, y[i], left + picture.getWidth() * scale[i], y[i]
					+ picture.getHeight() * scale[i]);
			canvas.drawBitmap(picture, null, bounds, null);
		}
	}

	private Bitmap Picture(int i) {
		return big[i] ? bigFlake : flake;
	}
}
