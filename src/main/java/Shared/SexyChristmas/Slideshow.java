/*
 * Decodes one slide resource at a time: the first Update loads slides[0], and later Updates count
 * frames until duration, then recycle the bitmap and decode the next id, wrapping to the first.
 * frostFrame restarts at zero with each slide, and Draw overlays that frost picture until the
 * index runs past the array. Draw needs one Update first, since slide starts null.
 */
package Shared.SexyChristmas;

import Graphics.Framework.Renderable;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * Shows each slide for duration frames, scaled to fill the canvas. Each new slide appears under
 * the frost frames, one a frame in array order.
 */
public class Slideshow extends Renderable {

	private final int duration;
	private final Resources resources;
	private final Integer[] slides;
	private final Bitmap[] frost;
	private final RectF bounds = new RectF();
	private Bitmap slide;
	private int index;
	private int frame;
	private int frostFrame;

	public Slideshow(String name, int duration, Resources resources,
			Integer[] slides, Bitmap[] frost) {
		super(name);
		this.duration = duration;
		this.resources = resources;
		this.slides = slides;
		this.frost = frost;
	}

	@Override
	public void Update() {
		// With duration 250 a slide stays 250 frames: the loading frame, then 249 counted, and the
		// 250th increment switches.
		if (slide == null || ++frame >= duration) {
			// Only the slide shown is kept in memory.
			if (slide != null) {
				slide.recycle();
				index = (index + 1) % slides.length;
			}
			slide = BitmapFactory.decodeResource(resources, slides[index]);
			frame = 0;
			frostFrame = 0;
		} else {
			frostFrame++;
		}
	}

	@Override
	public void Draw(Canvas canvas) {
		bounds.set(0, 0, width, height);
		canvas.drawBitmap(slide, null, bounds, null);
		if (frostFrame < frost.length) {
			canvas.drawBitmap(frost[frostFrame], null, bounds, null);
		}
	}
}
