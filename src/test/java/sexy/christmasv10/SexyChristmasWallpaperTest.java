/*
 * Runs the wallpaper under Robolectric on a 240 by 400 bitmap. Engine tests drive a mocked
 * SurfaceHolder whose lockCanvas hands out the test canvas and counts calls, while drawn advances
 * the main looper's clock. Scene tests skip the engine: scene rewrites the preferences and calls
 * Init, and frame steps the returned layer by hand. Checks compare the top half against its first
 * pixel, the placeholder drawables' colours, or the centre pixel.
 */
package sexy.christmasv10;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import Graphics.Framework.Helpers;
import Graphics.Framework.Layer;
import android.app.WallpaperInfo;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.preference.ListPreference;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

@RunWith(RobolectricTestRunner.class)
public class SexyChristmasWallpaperTest {

	private static final int W = 240, H = 400;
	private final SexyChristmasWallpaper wallpaper = Robolectric.setupService(SexyChristmasWallpaper.class);
	private final Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
	private final Canvas canvas = new Canvas(bitmap);
	private final SurfaceHolder holder = mock(SurfaceHolder.class);
	/**
	 * One lockCanvas call per frame drawn.
	 */
	private int locked;

	@Test
	public void engineDrawsWhileVisibleOnly() {
		// show has already drawn one frame on becoming visible, before drawn takes its baseline,
		// so only posted frames count: 250 ms at 25 ms a frame is 10.
		WallpaperService.Engine engine = show();
		assertEquals(10, drawn(250));
		int[] before = pixels();
		drawn(250);
		assertFalse(Arrays.equals(before, pixels()));
		// Hiding cancels the pending frame, so nothing is drawn for 500 ms.
		engine.onVisibilityChanged(false);
		assertEquals(0, drawn(500));
		// Showing again draws once at once, outside the count, then 500 / 25 = 20 posted frames.
		engine.onVisibilityChanged(true);
		assertEquals(20, drawn(500));
		// Destroying the surface drops the root and cancels the callback.
		engine.onSurfaceDestroyed(holder);
		assertEquals(0, drawn(500));
	}

	@Test
	public void slideChangesAfterDurationUnderMeltingFrost() {
		Layer root = scene("slideduration", "250", "SnowVisible", false, "LightsVisible", false, "StarsVisible", false);
		int first = colour(R.drawable.height0), second = colour(R.drawable.height0 + 1);
		assertMelts(root, first);
		// The loading frame and assertMelts's nine take ten frames; 241 more reach frame 250, the
		// last before the switch, with the frost long gone.
		assertEquals(first, centre(frames(root, 250 - 9)));
		// The 251st Update loads the next slide and restarts the frost.
		assertMelts(root, second);
		assertTrue(first != second);
	}

	@Test
	public void snowFallsAndIsGoneWhenOff() {
		Layer root = scene("LightsVisible", false, "StarsVisible", false);
		// Frames 20 and 22: in two frames each flake falls 2.5 or 5 px at the default speed 1.25,
		// while sway shifts it a little sideways.
		int[] before = frames(root, 20), after = frames(root, 2);
		assertFalse(plain(after));
		int best = 0;
		// Tries shifts of -5 to 5 rows and keeps the one under which most white pixels stay white;
		// most starts at -1 so the first shift is always taken, and skipping five rows at each end
		// keeps i + dy * W inside the array.
		for (int dy = -5, most = -1; dy <= 5; dy++) {
			int overlap = 0;
			for (int i = 5 * W; i < W * H - 5 * W; i++) {
				if (before[i] == Color.WHITE && after[i + dy * W] == Color.WHITE) {
					overlap++;
				}
			}
			if (overlap > most) {
				most = overlap;
				best = dy;
			}
		}
		assertTrue("flakes moved down by " + best, best > 0);
		assertTrue(plain(frames(scene("SnowVisible", false, "LightsVisible", false, "StarsVisible", false), 20)));
	}

	@Test
	public void lightsSwapEveryCycleAndAreGoneWhenOff() {
		Layer root = scene("SnowVisible", false, "StarsVisible", false);
		// Only the top 16 rows, where the bulbs sit, are compared.
		int[] top = Arrays.copyOf(frames(root, 20), 16 * W);
		assertFalse(plain(top));
		int swaps = 0;
		for (int f = 0; f < 10; f++) {
			int[] next = Arrays.copyOf(frame(root), 16 * W);
			swaps += Arrays.equals(top, next) ? 0 : 1;
			top = next;
		}
		// Default cycle time 5: after 20 Updates the count is back at zero, so flips fall on the
		// 25th and 30th frames.
		assertEquals(2, swaps);
		assertTrue(plain(frames(scene("SnowVisible", false, "StarsVisible", false, "LightsVisible", false), 20)));
	}

	@Test
	public void starsTwinkleAndAreGoneWhenOff() {
		Layer root = scene("SnowVisible", false, "LightsVisible", false);
		int[] before = frames(root, 20);
		assertFalse(plain(before));
		// One more Update changes every star's alpha, so the picture differs.
		assertFalse(Arrays.equals(before, frame(root)));
		assertTrue(plain(frames(scene("SnowVisible", false, "LightsVisible", false, "StarsVisible", false), 20)));
	}

	@Test
	public void giftsStayAtTheBottomAboveEverything() {
		// All defaults, so snow, lights and stars are drawn and must all lie under the gifts.
		Layer root = scene();
		int gift = colour(R.drawable.gifts2);
		for (int f = 0; f < 30; f++) {
			int[] pixels = frame(root);
			// gifts2 is scaled to the canvas width, so it fills the bottom W * 40 / 96 = 100 rows.
			for (int i = (H - 100) * W; i < W * H; i++) {
				assertEquals(gift, pixels[i]);
			}
			// Two rows above the band the centre pixel is not gift-coloured, so the band reaches
			// no higher.
			assertTrue(pixels[(H - 102) * W + W / 2] != gift);
		}
	}

	@Test
	public void frameRateShowsOnlyWhenOn() {
		assertFalse(plain(frames(scene("SnowVisible", false, "LightsVisible", false, "StarsVisible", false, "FpsVisible", true), 20)));
		assertTrue(plain(frames(scene("SnowVisible", false, "LightsVisible", false, "StarsVisible", false), 20)));
	}

	@Test
	public void settingsStoreTheChoiceThatTheNextInitUses() {
		Settings settings = Robolectric.setupActivity(Settings.class);
		assertEquals(10, settings.getPreferenceScreen().getPreferenceCount());
		// Opening the screen stores each default, which must be the wallpaper's own.
		assertEquals(Map.of("FrameTime", "25", "slideduration", "500", "snowflakecount", "120", "snowspeed", "1.25",
				"LightCycleTime", "5", "StarCount", "100", "SnowVisible", true, "LightsVisible", true,
				"StarsVisible", true, "FpsVisible", false), wallpaper.GetPreferences().getAll());
		((ListPreference) settings.findPreference("FrameTime")).setValue("60");
		// The scene is rebuilt with FrameTime 60, so 600 ms gives 600 / 60 = 10 frames.
		show();
		assertEquals(10, drawn(600));
	}

	@Test(expected = NumberFormatException.class)
	public void unparsableSettingMakesInitThrow() {
		// The test expects Init to reject a speed that is not a number.
		scene("snowspeed", "fast");
	}

	@Test
	public void pickerFindsTheWallpaperAndItsSettings() throws Exception {
		PackageManager packages = wallpaper.getPackageManager();
		List<ResolveInfo> services = packages.queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE),
				PackageManager.GET_META_DATA);
		// The first service answering the wallpaper intent is taken as this one; its metadata must
		// name Settings and supply author, description and thumbnail.
		WallpaperInfo info = new WallpaperInfo(wallpaper, services.get(0));
		assertEquals(SexyChristmasWallpaper.class.getName(), info.getServiceName());
		assertEquals(Settings.class.getName(), info.getSettingsActivity());
		assertEquals(wallpaper.getString(R.string.author), info.loadAuthor(packages));
		assertEquals(wallpaper.getString(R.string.description), info.loadDescription(packages));
		assertTrue(info.loadThumbnail(packages) != null);
	}

	private WallpaperService.Engine show() {
		// Every lock returns the same canvas, so all frames paint one bitmap and pixels reads the
		// latest.
		when(holder.lockCanvas()).thenAnswer(invocation -> {
			locked++;
			return canvas;
		});
		WallpaperService.Engine engine = wallpaper.onCreateEngine();
		// Not yet visible, so this builds the scene without drawing.
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, W, H);
		engine.onVisibilityChanged(true);
		return engine;
	}

	// The frames that the engine draws in the next ms milliseconds.
	private int drawn(int ms) {
		int before = locked;
		// Runs every Handler callback due within ms of simulated time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		return locked - before;
	}

	// The scene that Init builds with these settings, as key, value pairs, over the defaults.
	private Layer scene(Object... settings) {
		// Clearing drops earlier values so unnamed keys fall back to defaults; booleans and
		// strings are stored with their own types.
		SharedPreferences.Editor editor = wallpaper.GetPreferences().edit().clear();
		for (int i = 0; i < settings.length; i += 2) {
			if (settings[i + 1] instanceof Boolean) {
				editor.putBoolean((String) settings[i], (Boolean) settings[i + 1]);
			} else {
				editor.putString((String) settings[i], (String) settings[i + 1]);
			}
		}
		editor.commit();
		return wallpaper.Init(W, H);
	}

	private int[] frame(Layer root) {
		root.Update();
		root.Draw(canvas);
		return pixels();
	}

	private int[] frames(Layer root, int count) {
		// Draws count frames, at least one, and returns the last one's pixels.
		for (int f = 1; f < count; f++) {
			frame(root);
		}
		return frame(root);
	}

	private int[] pixels() {
		int[] pixels = new int[W * H];
		bitmap.getPixels(pixels, 0, W, 0, 0, W, H);
		return pixels;
	}

	private static int centre(int[] pixels) {
		return pixels[H / 2 * W + W / 2];
	}

	// Whether the top of the frame, above the gifts, is the slide alone.
	private static boolean plain(int[] pixels) {
		// Math.min lets callers pass only the top rows, as the lights test does with 16 rows.
		for (int i = 0; i < Math.min(pixels.length, W * H / 2); i++) {
			if (pixels[i] != pixels[0]) {
				return false;
			}
		}
		return true;
	}

	// The colour of a placeholder drawable; Init has given Helpers the resources.
	private static int colour(int drawable) {
		return Helpers.GetBitmap(drawable).getPixel(0, 0);
	}

	// The next nine frames show the frost melting from the thickest to none over the given slide.
	private void assertMelts(Layer root, int slide) {
		int last = Integer.MAX_VALUE;
		for (int f = 0; f < 8; f++) {
			int pixel = centre(frame(root));
			// Sum of absolute red, green and blue differences between the centre pixel and the
			// slide colour.
			int distance = Math.abs(Color.red(pixel) - Color.red(slide)) + Math.abs(Color.green(pixel) - Color.green(slide))
					+ Math.abs(Color.blue(pixel) - Color.blue(slide));
			// Each frost picture must tint the centre less than the one before, never to zero; the
			// ninth frame equals the slide, as it does when frost has eight pictures and index 8
			// is past it.
			assertTrue(distance > 0 && distance < last);
			last = distance;
		}
		assertEquals(slide, centre(frame(root)));
	}
}
