// Stand-in for the B4A core library, which no registry serves: written from this project's calls.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

/** Raises <eventname>_click. */
public class ButtonWrapper extends TextViewWrapper<Button> {
	public void Initialize(BA ba, String eventName) {
		init(ba, eventName, new Button(ba.context));
		view.setOnClickListener(v -> raise("_click"));
	}
}
