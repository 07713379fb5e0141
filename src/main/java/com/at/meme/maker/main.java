/*
 * Entry activity that asks for an image and hands it to amake. onCreate builds the process BA
 * once, registering this class's static _subs, then runs the globals and raises activity_create,
 * which opens the content chooser. The answer travels from onActivityResult through processBA to
 * the ChooserResult stored by startActivityForResult, which raises chooser_result.
 */
package com.at.meme.maker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.IOnActivityResult;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity {
	public static main mostCurrent;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation in a process builds processBA and sets the scale; later
        // creations reuse both.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.at.meme.maker", "com.at.meme.maker.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
        mostCurrent = this;
		activityBA = new BA(this, null, processBA, "com.at.meme.maker", "com.at.meme.maker.main");
        // startActivityForResult launches from this newest BA; the weak reference does not keep an
        // old activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        initializeProcessGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // Allowed during pause because onCreate runs before the activity resumes.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static class ChooserResult implements IOnActivityResult {
		public void ResultArrived(int resultCode, Intent data) {
			// Success needs both RESULT_OK and data, so a cancelled chooser reports false.
			processBA.raiseEvent2(null, true, "chooser_result", false, resultCode == RESULT_OK && data != null, data);
		}
	}
	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		// Set first, so a recreated main never resets flags such as global._isclosing.
		processGlobalsRun = true;
		try {
			global._process_globals();
			amake._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
android.content.Intent _i = null;
_i = new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT);
_i.setType("image/*");
processBA.startActivityForResult(new ChooserResult(),_i);
return "";
}
// The picked image opens the meme screen; a cancelled chooser or a file that is no image opens nothing.
public static String  _chooser_result(boolean _success,android.content.Intent _data) throws Exception{
if (_success) { 
amake._nselectedimage.Initialize2(mostCurrent.getContentResolver().openInputStream(_data.getData()));
if (amake._nselectedimage.IsInitialized()) { 
Common.StartActivity(mostCurrent.activityBA,(Object)(amake.getObject()));};
 };
// Runs on every path, so main never stays under the meme screen.
mostCurrent._activity.Finish();
return "";
}
}
