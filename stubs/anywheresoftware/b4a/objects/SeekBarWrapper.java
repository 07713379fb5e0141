// Stand-in for the B4A core library, which no registry serves: written from this project's calls.
package anywheresoftware.b4a.objects;

import android.widget.SeekBar;

import anywheresoftware.b4a.BA;

/** Raises <eventname>_valuechanged (value, userChanged). */
public class SeekBarWrapper extends ViewWrapper<SeekBar> {
	public void Initialize(BA ba, String eventName) {
		init(ba, eventName, new SeekBar(ba.context));
		view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int value, boolean userChanged) {
				raise("_valuechanged", value, userChanged);
			}
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
	}
	public void setMax(int max) {
		view.setMax(max);
	}
	public void setValue(int value) {
		view.setProgress(value);
	}
	public int getValue() {
		return view.getProgress();
	}
}
