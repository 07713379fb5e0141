// Stand-in for the B4A core library, which no registry serves: written from this project's calls.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

/** What Label, EditText, Button and RadioButton share. */
public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public void setText(Object text) {
		view.setText(String.valueOf(text));
	}
	public String getText() {
		return view.getText().toString();
	}
	public void setTextColor(int color) {
		view.setTextColor(color);
	}
	public void setTypeface(Typeface typeface) {
		view.setTypeface(typeface);
	}
	public void setTextSize(float size) {
		view.setTextSize(size);
	}
	public void setGravity(int gravity) {
		view.setGravity(gravity);
	}
}
