// Stand-in for the B4A core library, which no registry serves: written from this project's calls.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	public void Initialize(BA ba, String eventName) {
		init(ba, eventName, new EditText(ba.context));
	}
	public void setHint(String hint) {
		view.setHint(hint);
	}
	public void setSingleLine(boolean singleLine) {
		view.setSingleLine(singleLine);
	}
}
