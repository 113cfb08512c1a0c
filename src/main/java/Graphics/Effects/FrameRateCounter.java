/*
 * Counts Draw calls and, once at least 1000 ms of uptime have passed since the current window
 * began, publishes that count and opens a new window, so the number shown lags by up to a second
 * and reads 0 until the first window closes.
 */
package Graphics.Effects;

import Graphics.Framework.Renderable;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;

/**
 * Shows, in the top-left corner, how many frames were drawn in the last whole second.
 */
public class FrameRateCounter extends Renderable {

	private final Paint paint = new Paint();
	private long secondStart = SystemClock.uptimeMillis();
	private int frames;
	private int framesPerSecond;

	public FrameRateCounter(String name) {
		super(name);
		paint.setTextSize(20);
		paint.setAntiAlias(true);
	}

	@Override
	public void Draw(Canvas canvas) {
		frames++;
		long now = SystemClock.uptimeMillis();
		if (now - secondStart >= 1000) {
			framesPerSecond = frames;
			frames = 0;
			secondStart = now;
		}
		String text = "FPS: " + framesPerSecond;
		// White text on a black box stays readable over any slide.
		paint.setColor(Color.BLACK);
		// The box is the measured text width plus 4 px on each side and 28 px tall, which encloses
		// size-20 text drawn on a baseline at y 21.
		canvas.drawRect(0, 0, paint.measureText(text) + 8, 28, paint);
		paint.setColor(Color.WHITE);
		canvas.drawText(text, 4, 21, paint);
	}
}
