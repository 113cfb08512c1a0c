/*
 * Holds one Resources object statically so any code can turn a drawable id into a bitmap;
 * SetResources must run before GetBitmap.
 */
package Graphics.Framework;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class Helpers {

	private static Resources resources;

	public static void SetResources(Resources resources) {
		Helpers.resources = resources;
	}

	public static Bitmap GetBitmap(int id) {
		return BitmapFactory.decodeResource(resources, id);
	}
}
