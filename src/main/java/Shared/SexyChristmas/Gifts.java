/*
 * Draw recomputes the rectangle from width and height every frame, so the picture follows size
 * changes.
 */
package Shared.SexyChristmas;

import Graphics.Framework.Renderable;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * The gifts picture along the bottom edge, scaled to the canvas width.
 */
public class Gifts extends Renderable {

	private final Bitmap gift;
	private final RectF bounds = new RectF();

	public Gifts(String name, Bitmap gift) {
		super(name);
		this.gift = gift;
	}

	@Override
	public void Draw(Canvas canvas) {
		// Keeps the aspect ratio: a 96-wide, 40-high picture on a 240 by 400 canvas is 100 px
		// tall, so top is 300.
		float top = height - width * gift.getHeight() / gift.getWidth();
		bounds.set(0, top, width, height);
		canvas.drawBitmap(gift, null, bounds, null);
	}
}
