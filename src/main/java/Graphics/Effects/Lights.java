/*
 * Update counts frames and flips one swapped flag for the whole row; Draw tiles bulbs from x 0
 * rightward, stepping by each bitmap's width until the width is covered.
 */
package Graphics.Effects;

import Graphics.Framework.Renderable;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A row of bulbs along the top edge, the given lights repeated in order; every cycleTime frames
 * alternate bulbs swap between on and off.
 */
public class Lights extends Renderable {

	private final int cycleTime;
	private final Light[] lights;
	private int frame;
	private boolean swapped;

	public Lights(String name, int cycleTime, Light[] lights) {
		super(name);
		this.cycleTime = cycleTime;
		this.lights = lights;
	}

	@Override
	public void Update() {
		// With cycleTime 5, Updates one to four only count, and the fifth flips the state and
		// restarts the count.
		if (++frame >= cycleTime) {
			frame = 0;
			swapped = !swapped;
		}
	}

	@Override
	public void Draw(Canvas canvas) {
		for (int i = 0, left = 0; left < width; i++) {
			Light light = lights[i % lights.length];
			// Even bulbs are lit and odd ones dark until swapped inverts both; the last bulb may
			// overhang the right edge.
			Bitmap bulb = (i % 2 == 0) != swapped ? light.on : light.off;
			canvas.drawBitmap(bulb, left, 0, null);
			left += bulb.getWidth();
		}
	}
}
