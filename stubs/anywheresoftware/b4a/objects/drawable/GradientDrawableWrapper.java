// Stand-in for the B4A core library, which no registry serves: written from this project's calls.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.GradientDrawable;

public class GradientDrawableWrapper {
	private GradientDrawable drawable;

	/**
	 * Takes the orientation as the Android enum, unlike B4A, which takes its name as a string.
	 */
	public void Initialize(GradientDrawable.Orientation orientation, int[] colors) {
		drawable = new GradientDrawable(orientation, colors);
	}
	public void setCornerRadius(float radius) {
		drawable.setCornerRadius(radius);
	}
	public GradientDrawable getObject() {
		return drawable;
	}
}
