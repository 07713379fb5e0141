// Stand-in for the B4A core library, which no registry serves: written from this project's calls.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper {
	/** Radio buttons in the same parent exclude each other. */
	public static class RadioButtonWrapper extends TextViewWrapper<RadioButton> {
		public void Initialize(BA ba, String eventName) {
			init(ba, eventName, new RadioButton(ba.context));
			view.setOnCheckedChangeListener((button, checked) -> {
				if (!checked || !(button.getParent() instanceof ViewGroup))
					return;
				ViewGroup parent = (ViewGroup) button.getParent();
				for (int i = 0; i < parent.getChildCount(); i++)
					if (parent.getChildAt(i) != button && parent.getChildAt(i) instanceof RadioButton)
						((RadioButton) parent.getChildAt(i)).setChecked(false);
			});
		}
		public void setChecked(boolean checked) {
			view.setChecked(checked);
		}
		public boolean getChecked() {
			return view.isChecked();
		}
	}
}
