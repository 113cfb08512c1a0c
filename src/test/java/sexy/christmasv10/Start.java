/*
 * Builds a Bitmap of the size given by the size property, read as width x height, and a mocked
 * SurfaceHolder that returns one Canvas over it for every lock. Becoming visible draws the first
 * frame, then idleFor runs the Handler loop for three seconds of simulated time, so the bitmap
 * holds the last frame drawn. Hiding cancels the pending frame before the Settings activity is
 * created.
 */
package sexy.christmasv10;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.preference.PreferenceScreen;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Not a test: the README's start command (mvn -B test -Dtest=Start -Dsize=480x800) runs the
 * wallpaper here with Robolectric as the Android host, which hands the engine a surface painting
 * into a Bitmap, shows it for three seconds, writes the frame to target/wallpaper.png, hides it,
 * then opens the Settings screen and prints what it lists.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		// A size without an x fails on size[1], and non-numeric parts fail in parseInt.
		String[] size = System.getProperty("size", "480x800").split("x");
		int width = Integer.parseInt(size[0]), height = Integer.parseInt(size[1]);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		SurfaceHolder holder = mock(SurfaceHolder.class);
		when(holder.lockCanvas()).thenReturn(new Canvas(bitmap));

		WallpaperService.Engine engine = Robolectric.setupService(SexyChristmasWallpaper.class).onCreateEngine();
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, width, height);
		engine.onVisibilityChanged(true);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		try (OutputStream out = new FileOutputStream("target/wallpaper.png")) {
			// PNG is lossless, so the quality 100 has no effect; the target directory must already
			// exist or FileOutputStream throws.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		engine.onVisibilityChanged(false);
		System.out.println("Wallpaper frame written to target/wallpaper.png");

		PreferenceScreen screen = Robolectric.setupActivity(Settings.class).getPreferenceScreen();
		System.out.println("Settings:");
		// Prints only the top-level preference titles, one per line.
		for (int i = 0; i < screen.getPreferenceCount(); i++) {
			System.out.println("  " + screen.getPreference(i).getTitle());
		}
	}
}
