/*
 * Lights reads these two bitmaps directly, through package access, when it picks each bulb's
 * state.
 */
package Graphics.Effects;

import android.graphics.Bitmap;

/**
 * The two pictures of one bulb.
 */
public class Light {

	final Bitmap off;
	final Bitmap on;

	public Light(Bitmap off, Bitmap on) {
		this.off = off;
		this.on = on;
	}
}
