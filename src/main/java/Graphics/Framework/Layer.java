/*
 * Keeps its children sorted by zIndex as they are added, so Draw paints the lowest first and later
 * ones cover it. A disabled child is neither advanced nor drawn; an invisible one still advances.
 */
package Graphics.Framework;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import android.graphics.Canvas;

/**
 * A renderable holding others, advanced and painted in z-index order, lowest first.
 */
public class Layer extends Renderable {

	private final List<Renderable> renderables = new ArrayList<Renderable>();

	public Layer(String name) {
		super(name);
	}

	/**
	 * Set a child's zIndex before adding it: the list is re-sorted only here, so a later change
	 * has no effect on order.
	 */
	public void AddRenderable(Renderable renderable) {
		renderables.add(renderable);
		// A stable sort keeps renderables of equal z index in the order they were added.
		renderables.sort(Comparator.comparingInt(r -> r.zIndex));
	}

	@Override
	public void Update() {
		for (Renderable renderable : renderables) {
			if (renderable.enabled) {
				renderable.Update();
			}
		}
	}

	@Override
	public void Draw(Canvas canvas) {
		for (Renderable renderable : renderables) {
			if (renderable.enabled && renderable.visible) {
				renderable.Draw(canvas);
			}
		}
	}
}
