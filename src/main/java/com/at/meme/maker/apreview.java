/*
 * A single-view activity: onCreate stores itself in mostCurrent, builds its BA, then calls the
 * static _activity_create. That sub makes one centred ImageView showing _bmpgenerated's bitmap and
 * uses it as the whole content. _bmpgenerated must be set before this activity starts.
 */
package com.at.meme.maker;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

// Shows the meme that amake drew on _bmpgenerated, fitted to the screen.
public class apreview extends Activity {
	public static apreview mostCurrent;
	BA activityBA;

    public static Class<?> getObject() {
		return apreview.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before _activity_create, because that static sub reaches the activity and its view
        // only through mostCurrent.
        mostCurrent = this;
		activityBA = new BA(this, null, null, "com.at.meme.maker", "com.at.meme.maker.apreview");
        _activity_create(true);
	}
	public static anywheresoftware.b4a.objects.drawable.CanvasWrapper _bmpgenerated = null;
	public static String _strcompletefilename = "";
	public static String _strfilename = "";
	public anywheresoftware.b4a.objects.ImageViewWrapper _imgpreview = null;
public static String  _activity_create(boolean _firsttime) {
mostCurrent._imgpreview = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgpreview.Initialize(mostCurrent.activityBA,"");
// No copy is made here: MemeMakerTest asserts the view holds the very Bitmap object of
// _bmpgenerated.
mostCurrent._imgpreview.setBitmap((android.graphics.Bitmap)(_bmpgenerated.getBitmap().getObject()));
mostCurrent._imgpreview.setGravity(Common.Gravity.CENTER);
mostCurrent.setContentView(mostCurrent._imgpreview.getObject());
return "";
}
}
