/*
 * LiveWallpaper casts itself to this interface, so its subclass must implement it.
 */
package Graphics.Framework;

/**
 * Builds the layer tree that the wallpaper engine draws on a canvas of the given size.
 */
public interface IContentCreator {

	Layer Init(int canvasWidth, int canvasHeight);
}
