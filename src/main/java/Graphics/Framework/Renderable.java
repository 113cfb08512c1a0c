/*
 * Layer reads zIndex, enabled and visible directly, and subclasses size themselves from width and
 * height, which stay zero until SetWidth and SetHeight run. Update does nothing unless overridden;
 * Draw must be supplied.
 */
package Graphics.Framework;

import android.graphics.Canvas;

/**
 * A named element of the scene. Each frame its layer advances it (Update) while it is enabled and
 * paints it (Draw) while it is enabled and visible.
 */
public abstract class Renderable {

	protected final String name;
	protected int zIndex;
	protected float width;
	protected float height;
	protected boolean visible = true;
	protected boolean enabled = true;

	public Renderable(String name) {
		this.name = name;
	}

	public void SetZIndex(int zIndex) {
		this.zIndex = zIndex;
	}

	public void SetWidth(float width) {
		this.width = width;
	}

	public void SetHeight(float height) {
		this.height = height;
	}

	public void SetVisible(boolean visible) {
		this.visible = visible;
	}

	public void Enable(boolean enabled) {
		this.enabled = enabled;
	}

	public void Update() {
	}

	public abstract void Draw(Canvas canvas);
}
