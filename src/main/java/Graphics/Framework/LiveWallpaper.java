/*
 * Each surface change rebuilds the root layer through the service's IContentCreator; a Handler
 * loop then runs DrawFrame, which updates and draws the tree once and reposts itself. Hiding ends
 * the loop at its next call; losing the surface or destroying the engine drops the root and
 * cancels the pending frame.
 */
package Graphics.Framework;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * A wallpaper service whose engine draws the layer tree of its IContentCreator every
 * DEFAULT_FRAMETIME milliseconds while it is visible.
 */
public abstract class LiveWallpaper extends WallpaperService implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	// The delay between frames in milliseconds, set by Init from the settings.
	protected int DEFAULT_FRAMETIME = 25;

	// The preferences that the Settings screen writes.
	public SharedPreferences GetPreferences() {
		return getSharedPreferences("appsettings", MODE_PRIVATE);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		GetPreferences().registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public Engine onCreateEngine() {
		return new LiveWallpaperEngine();
	}

	private class LiveWallpaperEngine extends Engine {

		private final Handler handler = new Handler();
		/**
		 * One Runnable instance is kept so removeCallbacks matches what postDelayed queued.
		 */
		private final Runnable drawFrame = this::DrawFrame;
		private SurfaceHolder holder;
		private Layer root;
		private boolean visible;

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format,
				int width, int height) {
			this.holder = holder;
			// Fails with ClassCastException unless the concrete subclass implements
			// IContentCreator; every size change builds a fresh scene.
			root = ((IContentCreator) LiveWallpaper.this).Init(width, height);
			DrawFrame();
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
			DrawFrame();
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			Stop();
		}

		@Override
		public void onDestroy() {
			Stop();
		}

		private void Stop() {
			root = null;
			handler.removeCallbacks(drawFrame);
		}

		// Draws one frame and posts the next while the engine is visible and has a surface.
		private void DrawFrame() {
			// Cancelling first keeps at most one frame pending even when visibility changes cause
			// extra calls.
			handler.removeCallbacks(drawFrame);
			if (!visible || root == null) {
				return;
			}
			Canvas canvas = holder.lockCanvas();
			// When no canvas is available the frame is skipped but the next one is still
			// scheduled.
			if (canvas != null) {
				root.Update();
				root.Draw(canvas);
				holder.unlockCanvasAndPost(canvas);
			}
			handler.postDelayed(drawFrame, DEFAULT_FRAMETIME);
		}
	}
}
