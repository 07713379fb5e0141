// Stand-in for the B4A core library, which no registry serves: written from this project's calls.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

public class TypefaceWrapper {
	private Typeface typeface;

	public Typeface getObject() {
		return typeface;
	}
	public void setObject(Typeface typeface) {
		this.typeface = typeface;
	}
}
