/*
 * Builds the live wallpaper's scene once the canvas size is known. Init reads the user's settings,
 * then creates a slideshow, snowfall, Christmas lights, twinkling stars, a gifts image and a
 * frame-rate counter. It sizes most of them to the canvas, gives each a z-index, and adds all of
 * them to one root Layer, which it returns. Most settings are stored as strings and parsed into
 * numbers here. The preference-change callback does nothing.
 */
package sexy.christmasv10;

import Graphics.Effects.FrameRateCounter;
import Graphics.Effects.Light;
import Graphics.Effects.Lights;
import Graphics.Effects.Snowfall;
import Graphics.Effects.StarTwinkle;
import Graphics.Framework.Helpers;
import Graphics.Framework.IContentCreator;
import Graphics.Framework.Layer;
import Graphics.Framework.LiveWallpaper;
import Graphics.Framework.Renderable;

import Shared.SexyChristmas.Gifts;
import Shared.SexyChristmas.Slideshow;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

public class SexyChristmasWallpaper  extends LiveWallpaper implements IContentCreator {

	@Override
	public Layer Init(int canvasWidth, int canvasHeight) {

		// Called before any Helpers.GetBitmap call in this method.
		Helpers.SetResources(getResources());

		float h = canvasHeight;
		float w = canvasWidth;

		// Create the root layer
		Layer root = new Layer("root");

		// A missing key falls back to the literal default in each call. A stored value that is not
		// a valid number makes parseInt or parseFloat throw NumberFormatException, and Init fails.
		SharedPreferences prefs = this.GetPreferences();

		// *********************************************************************************************************************
		// Update Frame Rate
		// *********************************************************************************************************************

		DEFAULT_FRAMETIME = Integer.parseInt(prefs.getString("FrameTime",
				"25"));

		// *********************************************************************************************************************
		// Create Slideshow and fill array with slides
		// *********************************************************************************************************************

		// Slide ids run from height0 up to, but not including, height9
		Integer[] slideIds = new Integer[R.drawable.height9 - R.drawable.height0];
		// The loop depends on the generated ids being consecutive. height0 is 0x7f02000f and
		// height9 is 0x7f02005f, so 80 ids are collected. Because ids are assigned in name order,
		// they cover every heightN drawable except height9, including height113 and height76.
		int i = 0;
		for (int s = R.drawable.height0; s < R.drawable.height9; s++) {
			slideIds[i++] = s;
		}

		// Frost frames are loaded from frost8 down to frost1
		Bitmap[] frames = new Bitmap[8];
		// frost8 is 0x7f02000a and frost1 is 0x7f020003, which gives exactly 8 ids to fill the
		// array. The range must stay at 8 ids or the index runs past the array.
		int c = 0;
		for (int s = R.drawable.frost8; s >= R.drawable.frost1; s--) {
			frames[c++] = Helpers.GetBitmap(s);
		}

		// The slide duration defaults to "500". The slide ids and the frost frames are passed
		// together with the app resources.
		Slideshow slides = new Slideshow("Slides", Integer.parseInt(prefs
				.getString("slideduration", "500")), getResources(),
				slideIds, frames);
		slides.SetHeight(h);
		slides.SetWidth(w);
		slides.SetZIndex(0);
		slides.SetVisible(true);
		root.AddRenderable(slides);

		// *********************************************************************************************************************
		// Create Snow
		// *********************************************************************************************************************

		Snowfall snowEffect = new Snowfall("Snow", Integer.parseInt(prefs
				.getString("snowflakecount", "120")), Float
				.parseFloat(prefs.getString("snowspeed", "1.25")), 8.0f,
				Helpers.GetBitmap(R.drawable.snow), Helpers
						.GetBitmap(R.drawable.bigsnow), false);
		// Snowfall receives the flake count (default 120), the speed (default 1.25), 8.0f, and
		// then the small and big flake bitmaps.
		snowEffect.SetHeight(h);
		snowEffect.SetWidth(w);
		snowEffect.SetZIndex(1);
		snowEffect.Enable(prefs.getBoolean("SnowVisible", true));
		root.AddRenderable(snowEffect);

		// *********************************************************************************************************************
		// Create Christmas Lights effect
		// *********************************************************************************************************************

		Lights lightEffect = new Lights(
				"Lights",
				Integer.parseInt(prefs.getString("LightCycleTime", "5")),
				new Light[] {
						new Light(Helpers.GetBitmap(R.drawable.blueoff),
								Helpers.GetBitmap(R.drawable.blueon)),
						new Light(Helpers.GetBitmap(R.drawable.yellowoff),
								Helpers.GetBitmap(R.drawable.yellowon)),
						new Light(Helpers.GetBitmap(R.drawable.pinkoff),
								Helpers.GetBitmap(R.drawable.pinkon)),
						new Light(Helpers.GetBitmap(R.drawable.redoff),
								Helpers.GetBitmap(R.drawable.redon)),
						new Light(Helpers.GetBitmap(R.drawable.greenoff),
								Helpers.GetBitmap(R.drawable.greenon)) });
		// Five lights are passed, each built from an off and an on bitmap. LightCycleTime defaults
		// to 5.
		lightEffect.SetZIndex(2);
		lightEffect.SetHeight(h);
		lightEffect.SetWidth(w);
		root.AddRenderable(lightEffect);
		lightEffect.Enable(prefs.getBoolean("LightsVisible", true));

		// *********************************************************************************************************************
		// Create Star Twinkle
		// *********************************************************************************************************************

		StarTwinkle starEffect = new StarTwinkle("Stars", Integer.parseInt(prefs.getString("StarCount",
				"100")), new Bitmap[] { Helpers
				.GetBitmap(R.drawable.star) }, w, h, false);

		// The stars share z-index 2 with the lights. StarCount defaults to 100, and the
		// constructor also receives the canvas width and height.
		starEffect.SetZIndex(2);
		starEffect.SetHeight(h);
		starEffect.SetWidth(w);

		root.AddRenderable(starEffect);
		starEffect.Enable(prefs.getBoolean("StarsVisible", true));

		// *********************************************************************************************************************
		// Create Gifts Image
		// *********************************************************************************************************************

		Renderable gifts = new Gifts("Gifts", Helpers.GetBitmap(R.drawable.gifts2));
		// At 4, this is the highest z-index assigned in Init.
		gifts.SetZIndex(4);
		gifts.SetHeight(h);
		gifts.SetWidth(w);
		gifts.SetVisible(true);
		root.AddRenderable(gifts);

		// *********************************************************************************************************************
		// Frames Per Second Monitor
		// *********************************************************************************************************************

		FrameRateCounter fps = new FrameRateCounter("FPS");
		// The counter stays disabled unless FpsVisible is true. Unlike the other layers, it is
		// given no width or height.
		fps.SetZIndex(3);
		fps.Enable(prefs.getBoolean("FpsVisible", false));
		root.AddRenderable(fps);

		return root;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
	}

}
