/*
 * Runs the meme editor screen: the user types top, bottom and credit text, picks a font size and
 * light or dark lettering, can rotate the chosen image, and then the meme is drawn onto a new
 * bitmap that is handed to apreview before that activity starts. onCreate installs a BALayout and
 * polls until it has a size; afterFirstLayout then builds the activity BA, raises the globals
 * event (which runs _globals) and then activity_create and activity_resume, and processBA routes
 * those events by name to the static handlers below. All handlers reach the views through the
 * static mostCurrent, which is set only while an instance is in the foreground. _globals reads the
 * size of _nselectedimage, so that bitmap must be loaded before this activity is created.
 */
package com.at.meme.maker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;

/**
 * Only one instance is meant to be live at a time: processBA is static and shared by every
 * instance, while the layout, activityBA, the view wrappers and the menu items belong to the
 * instance that created them.
 */
public class amake extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; WaitForLayout, ResumeMessage and every
	 * static event handler go through it, so they only act on the instance that is currently in
	 * the foreground.
	 */
	public static amake mostCurrent;
	/**
	 * Reset to false on every onCreate and set true once WaitForLayout has seen a measured layout,
	 * so the first-layout work runs exactly once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * processBA is built, and its value is passed to activity_create as the firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it so that two instances do not coexist, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null until the first key press, then caches whether an activity_keypress handler exists, so
     * subExists is looked up only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	
    /**
     * The class object is passed to the action bar in _createactionbar.
     */
    public static Class<?> getObject() {
		return amake.class;
	}
    /**
     * The title feature must be requested before setContentView, which is why it comes before the
     * layout is installed; the real setup is deferred until the layout has a size.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the first creation in the process, this builds the process-wide BA, registers this
        // class's handler methods with it, and records the display density that the dip
        // conversions use.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.at.meme.maker", "com.at.meme.maker.amake");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// On a later creation, an older instance that was paused but never finished is closed
			// here, unless it is this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (amake).");
				p.finish();
			}
		}
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Dropping the shared weak activityBA reference means nothing reaches the old instance's
        // BA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Percentage sizes and the child layout need the root's real width, so creation continues
		// only when WaitForLayout sees it. The first check is posted 5 ms later.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
		BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0. It stops quietly if the first
	 * layout was already handled or no instance is current, for example after onPause has cleared
	 * mostCurrent.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// The measured size is copied into the layout parameters so later layout passes keep
			// the root at this fixed size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // If another instance became current while the poll was waiting, this stale instance does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.at.meme.maker", "com.at.meme.maker.amake");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The shared view id counter is reset before activity_create creates this instance's
        // views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL (first creation only) and CREATE are raised before the normal
        // events, and the activity wrapper is then rebound to activityBA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.at.meme.maker.amake", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: the globals event runs _globals, which creates the wrapper fields and
        // reads the image size, and activity_create then calls Initialize on those fields, so
        // swapping the two would hit null wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (amake) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// mostCurrent can change while activity_create runs, so activity_resume is raised only if
		// this instance is still current afterwards.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (amake) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection on API 11 and above, so that the menu
        // items added in activity_create are built; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items are collected lazily and become real Android menu items only in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Returns false when no items were added, so no menu is shown. Each item's click becomes the
	 * event name in lower case plus "_click"; for example "mnuPreview" becomes "mnupreview_click",
	 * which reaches _mnupreview_click.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bi : menuItems) {
			android.view.MenuItem mi = menu.add(bi.title);
			if (bi.drawable != null)
				mi.setIcon(bi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bi.addToBar)
						android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
				} catch (Exception e) {
					e.printStackTrace();
                }
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	} 
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
        	this.eventName = eventName;
        }
        /**
         * The item title is passed as the sender, and the click is always reported as consumed.
         */
        public boolean onMenuItemClick(android.view.MenuItem item) {
        	processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
        }
    }
    /**
     * The focus event is raised only when a handler for it exists.
     */
    @Override
	 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
	       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus); 
	}
	/**
	 * Raises activity_keypress. A null or true result counts as handled; false on Back finishes
	 * the activity here; false on any other key lets default handling run.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
				return true;
			}
            else if (keyCode == KeyEvent.KEYCODE_BACK){
                finish();
                return true;
            }
			return false;
		}
		
	}
	/**
	 * On API 18 and above, Back is posted to the handler and reported as consumed at once, so the
	 * script handler runs after onKeyDown returns. Its result can no longer reach the system,
	 * which is why runDirectly finishes the activity itself. Other keys are handled synchronously
	 * and fall through to super only when the handler returns false.
	 */
	@Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
    	if (onKeySubExist == null)
    		onKeySubExist = processBA.subExists("activity_keypress");
    	if (onKeySubExist) {
    		if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
    			HandleKeyDelayed hkd = new HandleKeyDelayed();
    			hkd.keyCode = keyCode;
    			BA.handler.post(hkd);
    			return true;
    		}
    		else {
	    		HandleKeyDelayed hkd = new HandleKeyDelayed();
				if (hkd.runDirectly(keyCode))
					return true;
    		}
    	}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Same pattern as onKeyDown, using its own cached handler check: a null or true result from
	 * activity_keyup consumes the key.
	 */
	@Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");		
    	if (onKeyUpSubExist) {
    		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
    		if (res == null || res == true)
				return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Storing the intent means later getIntent calls return the newest intent rather than the one
	 * that first created the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
	}
    /**
     * A null _activity means the pause came before afterFirstLayout ran, so no pause event is
     * raised. Otherwise message boxes are dismissed, activity_pause receives isFinishing as
     * UserClosed, and mostCurrent is cleared so that posted runnables and static handlers see no
     * current instance. Only an instance that is not finishing is kept in previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
			return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (amake) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    /**
     * While activityBA is still null, creation is waiting for the layout and afterFirstLayout will
     * raise the resume event itself. Otherwise the resume event is posted so it runs after this
     * lifecycle call returns.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds only a weak reference, and skips the event if another instance became current or this
     * one was paused before the message ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (amake) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
    }
	/**
	 * Results are forwarded to processBA, which pairs them with the pending request.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}
	/**
	 * Runs the package's main class initializeProcessGlobals by reflection. Any failure, including
	 * a missing class or method, is rethrown unchecked and aborts creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Process-wide source image. _process_globals replaces it with an empty wrapper, so a loaded
	 * bitmap must be assigned before creation, because _globals and _activity_create read it.
	 */
	public static CanvasWrapper.BitmapWrapper _nselectedimage = null;
	/**
	 * Offset added to the seek bar value to get the font size in use; _globals sets it to 20, so
	 * the bar's 0 to 60 range gives sizes 20 to 80, and the default of 4 gives 24.
	 */
	public static int _font_size_inc = 0;
	/**
	 * _img_w and _img_h are taken from _nselectedimage in _globals and set the size of both the
	 * rotated and the rendered bitmaps; _img_angle accumulates rotations in degrees.
	 */
	public static int _img_w = 0;
	public static int _img_h = 0;
	public static int _img_angle = 0;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlactionbar = null;
	public com.at.meme.maker.clsactionbar _ab = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _txttop = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _txtbottom = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _txtcredits = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _optlight = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _optdark = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblfontsize = null;
	public anywheresoftware.b4a.objects.SeekBarWrapper _skfontsize = null;
	public com.at.meme.maker.main _main = null;
	public com.at.meme.maker.global _global = null;
	public com.at.meme.maker.aabout _aabout = null;
	public com.at.meme.maker.apreview _apreview = null;
	public com.at.meme.maker.moddrawables _moddrawables = null;
	public com.at.meme.maker.atemplates _atemplates = null;
/**
 * Builds the whole screen in code: a 50-dip action bar panel across the top, a scroll view below
 * it, and a column inside the scroll panel where each view's top is the previous view's top plus
 * its height. For example, the first caption sits at 10 dip and is 25 dip tall, so the top text
 * box starts at 35 dip.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _w = 0;
int _w2 = 0;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn2 = null;
mostCurrent._activity.Initialize(mostCurrent.activityBA,"Activity");
// Both gradient colours are the same grey, so the background is a flat colour.
mostCurrent._activity.setBackground((android.graphics.drawable.Drawable)(mostCurrent._moddrawables._gradienttopbottom(mostCurrent.activityBA,Common.Colors.RGB((int) (232),(int) (232),(int) (232)),Common.Colors.RGB((int) (232),(int) (232),(int) (232)),0).getObject()));
mostCurrent._activity.setTitle(mostCurrent._global._app_name);
mostCurrent._pnlactionbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlactionbar.getObject()),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
_createactionbar();
// The inner panel starts 1000 dip tall and is shrunk at the end to fit the content.
mostCurrent._sv.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (1000)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
// _sv.getWidth() is valid here because AddView has already given the scroll view 100% of the
// activity width.
mostCurrent._sv.getPanel().AddView((android.view.View)(_lbl.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (10)),mostCurrent._sv.getWidth()-Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (25)));
_lbl.setTextColor(mostCurrent._moddrawables._getlabelcolor(mostCurrent.activityBA));
_lbl.setTypeface(Common.Typeface.DEFAULT_BOLD);
_lbl.setText((Object)("Top Text"));
mostCurrent._txttop.Initialize(mostCurrent.activityBA,"");
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._txttop.getObject()),Common.DipToCurrent((int) (5)),(int) (_lbl.getTop()+_lbl.getHeight()),mostCurrent._sv.getWidth()-Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (60)));
mostCurrent._txttop.setHint("Top Text...");
mostCurrent._txttop.setSingleLine(Common.False);
mostCurrent._txttop.setGravity(Common.Gravity.TOP);
// In debug mode the text boxes are filled with sample text.
if (mostCurrent._global._debug_mode) { 
mostCurrent._txttop.setText((Object)("DIDNT STUDY FOR A TEST"));};
// _lbl is reused: initializing it again binds it to a new label, so each caption is a separate
// view while the earlier ones stay in the panel.
_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._sv.getPanel().AddView((android.view.View)(_lbl.getObject()),Common.DipToCurrent((int) (5)),(int) (mostCurrent._txttop.getTop()+mostCurrent._txttop.getHeight()+Common.DipToCurrent((int) (5))),mostCurrent._sv.getWidth()-Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (25)));
_lbl.setTextColor(mostCurrent._moddrawables._getlabelcolor(mostCurrent.activityBA));
_lbl.setTypeface(Common.Typeface.DEFAULT_BOLD);
_lbl.setText((Object)("Bottom Text"));
mostCurrent._txtbottom.Initialize(mostCurrent.activityBA,"");
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._txtbottom.getObject()),Common.DipToCurrent((int) (5)),(int) (_lbl.getTop()+_lbl.getHeight()),mostCurrent._sv.getWidth()-Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (60)));
mostCurrent._txtbottom.setHint("Bottom Text...");
mostCurrent._txtbottom.setSingleLine(Common.False);
mostCurrent._txtbottom.setGravity(Common.Gravity.TOP);
if (mostCurrent._global._debug_mode) { 
mostCurrent._txtbottom.setText((Object)("STILL GET A HIGHER GRADE THAN SOMEONE WHO DID"));};
_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._sv.getPanel().AddView((android.view.View)(_lbl.getObject()),Common.DipToCurrent((int) (5)),(int) (mostCurrent._txtbottom.getTop()+mostCurrent._txtbottom.getHeight()+Common.DipToCurrent((int) (5))),mostCurrent._sv.getWidth()-Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (25)));
_lbl.setTypeface(Common.Typeface.DEFAULT_BOLD);
_lbl.setTextColor(mostCurrent._moddrawables._getlabelcolor(mostCurrent.activityBA));
_lbl.setText((Object)("Credits"));
mostCurrent._txtcredits.Initialize(mostCurrent.activityBA,"");
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._txtcredits.getObject()),Common.DipToCurrent((int) (5)),(int) (_lbl.getTop()+_lbl.getHeight()),mostCurrent._sv.getWidth()-Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (40)));
mostCurrent._txtcredits.setHint("Created by...");
_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._sv.getPanel().AddView((android.view.View)(_lbl.getObject()),Common.DipToCurrent((int) (5)),(int) (mostCurrent._txtcredits.getTop()+mostCurrent._txtcredits.getHeight()+Common.DipToCurrent((int) (5))),mostCurrent._sv.getWidth()-Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (25)));
_lbl.setTypeface(Common.Typeface.DEFAULT_BOLD);
_lbl.setTextColor(mostCurrent._moddrawables._getlabelcolor(mostCurrent.activityBA));
_lbl.setText((Object)("Font Size / Color"));
mostCurrent._skfontsize.Initialize(mostCurrent.activityBA,"skFontSize");
// The seek bar is 70 dip narrower than the other rows, leaving room for the size label on its
// right.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._skfontsize.getObject()),Common.DipToCurrent((int) (5)),(int) (_lbl.getTop()+_lbl.getHeight()),(int) (mostCurrent._sv.getWidth()-Common.DipToCurrent((int) (10))-Common.DipToCurrent((int) (60))),Common.DipToCurrent((int) (40)));
mostCurrent._skfontsize.setMax((int) (60));
mostCurrent._skfontsize.setValue((int) (4));
mostCurrent._lblfontsize.Initialize(mostCurrent.activityBA,"");
// The label starts 5 dip to the right of the seek bar and takes the remaining width; it shows the
// bar value plus _font_size_inc, for example 4 + 20 = 24.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._lblfontsize.getObject()),(int) (mostCurrent._skfontsize.getLeft()+mostCurrent._skfontsize.getWidth()+Common.DipToCurrent((int) (5))),mostCurrent._skfontsize.getTop(),(int) (mostCurrent._sv.getWidth()-(mostCurrent._skfontsize.getLeft()+mostCurrent._skfontsize.getWidth())),Common.DipToCurrent((int) (25)));
mostCurrent._lblfontsize.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._lblfontsize.setTextColor(mostCurrent._moddrawables._getlabelcolor(mostCurrent.activityBA));
mostCurrent._lblfontsize.setText((Object)(mostCurrent._skfontsize.getValue()+_font_size_inc));
// Half the width minus 15 dip, so that two radio buttons with a 10-dip left margin and a 10-dip
// gap fit. At 360 px and density 1, _w = 165, light spans 10 to 175, and dark spans 185 to 350.
_w = (int) (mostCurrent._sv.getWidth()/2.0-Common.DipToCurrent((int) (15)));
mostCurrent._optlight.Initialize(mostCurrent.activityBA,"");
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._optlight.getObject()),Common.DipToCurrent((int) (10)),(int) (mostCurrent._skfontsize.getTop()+mostCurrent._skfontsize.getHeight()),_w,Common.DipToCurrent((int) (40)));
mostCurrent._optlight.setText((Object)("Light Font"));
mostCurrent._optlight.setTypeface(Common.Typeface.DEFAULT_BOLD);
// Light lettering is the default; the checked state is read again each time the meme is drawn.
mostCurrent._optlight.setChecked(Common.True);
mostCurrent._optdark.Initialize(mostCurrent.activityBA,"");
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._optdark.getObject()),(int) (mostCurrent._optlight.getLeft()+mostCurrent._optlight.getWidth()+Common.DipToCurrent((int) (10))),(int) (mostCurrent._skfontsize.getTop()+mostCurrent._skfontsize.getHeight()),_w,Common.DipToCurrent((int) (40)));
mostCurrent._optdark.setText((Object)("Dark Font"));
mostCurrent._optdark.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._imageview1.Initialize(mostCurrent.activityBA,"");
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._imageview1.getObject()),Common.DipToCurrent((int) (5)),(int) (mostCurrent._optdark.getTop()+mostCurrent._optdark.getHeight()+Common.DipToCurrent((int) (10))),mostCurrent._sv.getWidth()-Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (250)));
// The image view starts with the source image; rotation replaces this bitmap, and _btnmake_click
// reads it back as the meme background.
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(_nselectedimage.getObject()));
mostCurrent._imageview1.setGravity(Common.Gravity.FILL);
// Each rotate button is _w2 minus 5 dip wide. At 360 px and density 1, _w2 = 175, so the buttons
// are 170 px wide at x 5 and x 180.
_w2 = (int) (mostCurrent._sv.getWidth()/2.0-Common.DipToCurrent((int) (5)));
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"btnRotateLeft");
mostCurrent._sv.getPanel().AddView((android.view.View)(_btn.getObject()),Common.DipToCurrent((int) (5)),(int) (mostCurrent._imageview1.getTop()+mostCurrent._imageview1.getHeight()+Common.DipToCurrent((int) (10))),_w2-Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (50)));
_btn.setText((Object)("Rotate Left"));
_btn2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn2.Initialize(mostCurrent.activityBA,"btnRotateRight");
mostCurrent._sv.getPanel().AddView((android.view.View)(_btn2.getObject()),(int) (_btn.getLeft()+_btn.getWidth()+Common.DipToCurrent((int) (5))),(int) (mostCurrent._imageview1.getTop()+mostCurrent._imageview1.getHeight()+Common.DipToCurrent((int) (10))),_w2-Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (50)));
_btn2.setText((Object)("Rotate Right"));
// The panel ends 80 dip below the rotate buttons, which is enough to scroll them clear of the
// bottom edge.
mostCurrent._sv.getPanel().setHeight((int) (_btn2.getTop()+_btn2.getHeight()+Common.DipToCurrent((int) (30))+Common.DipToCurrent((int) (50))));
// These event names reach _mnupreview_click, _mnurotateleft_click, _mnurotateright_click and
// _mnuback_click.
mostCurrent._activity.AddMenuItem("Preview","mnuPreview");
mostCurrent._activity.AddMenuItem("Rotate Left","mnuRotateLeft");
mostCurrent._activity.AddMenuItem("Rotate Right","mnuRotateRight");
mostCurrent._activity.AddMenuItem("Back","mnuBack");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * When the shared closing flag is set, returning to this screen finishes it at once.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._global._isclosing) { 
mostCurrent._activity.Finish();};
return "";
}
/**
 * Renders the meme: it makes a mutable bitmap of _img_w by _img_h, stretches the image view's
 * current bitmap over it, wraps the top and bottom text to the measured character width, draws the
 * optional credits line at the bottom, then stores the canvas in apreview and starts that
 * activity.
 */
public static String  _btnmake_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rct = null;
int _w = 0;
int _h = 0;
int _fsize = 0;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tfont = null;
int _lineheight = 0;
int _width = 0;
int _maxlinewidth = 0;
int _btmsize = 0;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tcredits = null;
int _btmheight = 0;
int _clrshadow = 0;
int _clrtext = 0;
String _mk = "";
int _starty = 0;
com.at.meme.maker.amake._textwordwrap _tw = null;
com.at.meme.maker.amake._textwordwrap _tw2 = null;
int _starty2 = 0;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_rct = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_w = _img_w;
_h = _img_h;
_b.InitializeMutable(_w,_h);
_c.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_rct.Initialize(Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),_w,_h);
_c.DrawColor(Common.Colors.Transparent);
_c.DrawBitmap((android.graphics.Bitmap)(mostCurrent._imageview1.getBitmap()),(android.graphics.Rect)(Common.Null),(android.graphics.Rect)(_rct.getObject()));
// Same sum the size label shows, for example a bar value of 4 gives 24.
_fsize = (int) (mostCurrent._skfontsize.getValue()+_font_size_inc);
_tfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_tfont.setObject((android.graphics.Typeface)(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets("IMPACT.TTF"),Common.Typeface.STYLE_BOLD)));
// Line spacing is the height of "ABC" plus 3 pixels.
_lineheight = (int) (_c.MeasureStringHeight("ABC",(android.graphics.Typeface)(_tfont.getObject()),_fsize)+3);
// Example: a 600-pixel image at density 1 with "A" 15 px wide gives (600 - 10) / 15 = 39
// characters per line.
_width = (int) (_c.MeasureStringWidth("A",(android.graphics.Typeface)(_tfont.getObject()),_fsize));
// characters of width "A" that fit on one line
_maxlinewidth = (int) ((_w-Common.DipToCurrent((int) (10)))/(double)_width);
// Credits use half the main size, truncated, for example 24 gives 12.
_btmsize = (int) (_fsize/2.0);
_tcredits = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_tcredits.setObject((android.graphics.Typeface)(Common.Typeface.CreateNew(Common.Typeface.LoadFromAssets("IMPACT.TTF"),Common.Typeface.STYLE_BOLD)));
_btmheight = (int) (_c.MeasureStringHeight("ABC",(android.graphics.Typeface)(_tcredits.getObject()),_btmsize));
_clrshadow = 0;
_clrtext = 0;
// Light means white text on a black shadow; dark is the reverse. _drawwordwraptext makes the same
// choice on its own.
if (mostCurrent._optlight.getChecked()) { 
_clrshadow = Common.Colors.Black;
_clrtext = Common.Colors.White;
 }else {
_clrshadow = Common.Colors.White;
_clrtext = Common.Colors.Black;
 };
// The credits line is drawn only when the trimmed text is not blank; its shadow is drawn first, 1
// dip right and down from the text, and its baseline sits btmheight above the bottom edge.
if (mostCurrent._txtcredits.getText().trim().length()!=0) { 
_mk = "Made by "+mostCurrent._txtcredits.getText()+" using "+mostCurrent._global._app_name;
_starty = (int) (_h-_btmheight);
_c.DrawText(mostCurrent.activityBA,_mk,(float) (Common.DipToCurrent((int) (4))),(float) (_starty+Common.DipToCurrent((int) (1))),(android.graphics.Typeface)(_tcredits.getObject()),(float) (_btmsize),_clrshadow,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_c.DrawText(mostCurrent.activityBA,_mk,(float) (Common.DipToCurrent((int) (3))),(float) (_starty),(android.graphics.Typeface)(_tcredits.getObject()),(float) (_btmsize),_clrtext,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 };
_tw = _wordwraptext(mostCurrent._txttop.getText(),_maxlinewidth);
// The top block starts with its baseline at fsize + 10, for example 34 for size 24, and is centred
// at half the image width.
_drawwordwraptext(_c,_tw.strText,_fsize,(float) (_w/2.0),(int) (_fsize+10),_tfont,_lineheight);
_tw2 = _wordwraptext(mostCurrent._txtbottom.getText(),_maxlinewidth);
// The bottom block is raised by its full height above the credits area. For example, with h 600,
// btmheight 12 and two 30-pixel lines, it starts at 528 and its second line is at 558.
_starty2 = (int) (_h-_btmheight-_tw2.nLines*_lineheight);
_drawwordwraptext(_c,_tw2.strText,_fsize,(float) (_w/2.0),_starty2,_tfont,_lineheight);
// The file names are cleared together with handing over the canvas before apreview is started.
mostCurrent._apreview._bmpgenerated = _c;
mostCurrent._apreview._strcompletefilename = "";
mostCurrent._apreview._strfilename = "";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._apreview.getObject()));
return "";
}
public static String  _btnrotateleft_click() throws Exception{
// Each click adds -90 or +90 to the running angle, and the image view shows the result.
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(_rotate((float) (-90)).getObject()));
return "";
}
public static String  _btnrotateright_click() throws Exception{
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(_rotate((float) (90)).getObject()));
return "";
}
/**
 * Must run after _pnlactionbar has been added with its 50-dip height, since that height is passed
 * to the action bar. The title and subtitle are moved right by the bar height plus 5 dip to leave
 * room for the back button. The two buttons raise Home_Click / Home_LongClick and Preview_Click /
 * Preview_LongClick, which reach the handlers below.
 */
public static String  _createactionbar() throws Exception{
mostCurrent._ab._initialize(mostCurrent.activityBA,mostCurrent._pnlactionbar,Common.True,Common.True,mostCurrent._pnlactionbar.getHeight(),amake.getObject());
mostCurrent._ab._setbackground((android.graphics.drawable.Drawable)(mostCurrent._global._getactionbarbackground(mostCurrent.activityBA).getObject()));
mostCurrent._ab._title.setLeft((int) (mostCurrent._ab._aspanel().getHeight()+Common.DipToCurrent((int) (5))));
mostCurrent._ab._title.setText((Object)(mostCurrent._global._app_name));
mostCurrent._ab._title.setTextColor(Common.Colors.White);
mostCurrent._ab._subtitle.setLeft((int) (mostCurrent._ab._aspanel().getHeight()+Common.DipToCurrent((int) (5))));
mostCurrent._ab._subtitle.setText((Object)("New Meme"));
mostCurrent._ab._subtitle.setTextColor(Common.Colors.White);
mostCurrent._ab._title.setTextSize((float) (18));
mostCurrent._ab._subtitle.setTextSize((float) (14));
mostCurrent._ab._addbutton((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ic_ab_back.png").getObject()),"", (byte) 5, (short) 1,"Home_Click","Home_LongClick");
mostCurrent._ab._addbutton((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ic_ab_preview.png").getObject()),"", (byte) 5, (short) -1,"Preview_Click","Preview_LongClick");
return "";
}
// Draws each non-empty line centered at x, with a shadow offset by 2 pixels.
public static String  _drawwordwraptext(anywheresoftware.b4a.objects.drawable.CanvasWrapper _c,String _text,int _fsize,float _x,float _y,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tfont,int _lineheight) throws Exception{
int _clrshadow = 0;
int _clrtext = 0;
anywheresoftware.b4a.objects.collections.List _ls = null;
int _i = 0;
String _mk = "";
float _nx = 0f;
float _ny = 0f;
_clrshadow = 0;
_clrtext = 0;
if (mostCurrent._optlight.getChecked()) { 
_clrshadow = Common.Colors.Black;
_clrtext = Common.Colors.White;
 }else {
_clrshadow = Common.Colors.White;
_clrtext = Common.Colors.Black;
 };
// Blank lines are skipped and do not advance y, so the block is drawn without gaps.
_ls = new anywheresoftware.b4a.objects.collections.List();
_ls = _split(_text,Common.CRLF);
{
final int step9 = 1;
final int limit9 = (int) (_ls.getSize()-1);
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9)) ) {
_mk = BA.ObjectToString(_ls.Get(_i));
_mk = _mk.trim();
if (_mk.length()==0) { 
continue;};
// The shadow is drawn first, 2 pixels right and down, so the text is painted over it.
_nx = (float) (_x+2);
_ny = (float) (_y+2);
_c.DrawText(mostCurrent.activityBA,_mk,_nx,_ny,(android.graphics.Typeface)(_tfont.getObject()),(float) (_fsize),_clrshadow,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_c.DrawText(mostCurrent.activityBA,_mk,_x,_y,(android.graphics.Typeface)(_tfont.getObject()),(float) (_fsize),_clrtext,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_y = (float) (_y+_lineheight);
 }
};
return "";
}
/**
 * Raised on every creation: it sets the size offset to 20, creates fresh view wrappers, takes the
 * output size from _nselectedimage and resets the angle, so each new instance starts from the
 * unrotated image.
 */
public static String  _globals() throws Exception{
_font_size_inc = (int) (20);
mostCurrent._pnlactionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ab = new com.at.meme.maker.clsactionbar();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._txttop = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtbottom = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtcredits = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._optlight = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._optdark = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblfontsize = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._skfontsize = new anywheresoftware.b4a.objects.SeekBarWrapper();
// Reading the width requires _nselectedimage to hold a loaded bitmap by now.
_img_w = _nselectedimage.getWidth();
_img_h = _nselectedimage.getHeight();
_img_angle = (int) (0);
return "";
}
/**
 * The back button and the Back menu item both finish the activity; the long clicks only show a
 * toast.
 */
public static String  _home_click(com.at.meme.maker.clsactionbar _ab,anywheresoftware.b4a.objects.ConcreteViewWrapper _b) throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _home_longclick(com.at.meme.maker.clsactionbar _ab,anywheresoftware.b4a.objects.ConcreteViewWrapper _b) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Back",Common.False);
return "";
}
public static String  _mnuback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * The menu entries and the action bar preview button only delegate to the button handlers, so each
 * action has a single code path.
 */
public static String  _mnupreview_click() throws Exception{
_btnmake_click();
return "";
}
public static String  _mnurotateleft_click() throws Exception{
_btnrotateleft_click();
return "";
}
public static String  _mnurotateright_click() throws Exception{
_btnrotateright_click();
return "";
}
public static String  _preview_click(com.at.meme.maker.clsactionbar _ab,anywheresoftware.b4a.objects.ConcreteViewWrapper _b) throws Exception{
_btnmake_click();
return "";
}
public static String  _preview_longclick(com.at.meme.maker.clsactionbar _ab,anywheresoftware.b4a.objects.ConcreteViewWrapper _b) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Preview meme...",Common.False);
return "";
}
/**
 * Only creates an empty wrapper; a bitmap must be assigned to it before _globals runs.
 */
public static String  _process_globals() throws Exception{
_nselectedimage = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
// Redraws the selected image at the accumulated rotation angle.
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _rotate(float _degree) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rct = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b0 = null;
int _w = 0;
int _h = 0;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_rct = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_b0 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Always starts from the original image rather than the bitmap on screen, and applies the total
// angle. For example, left then left gives -180, and right then left gives 0, which is the
// original again. The output keeps the _img_w by _img_h size.
_b0 = _nselectedimage;
_img_angle = (int) (_img_angle+_degree);
_w = _img_w;
_h = _img_h;
_b.InitializeMutable(_w,_h);
_c.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_rct.Initialize((int) (0),(int) (0),_w,_h);
_c.DrawColor(Common.Colors.Transparent);
_c.DrawBitmapRotated((android.graphics.Bitmap)(_b0.getObject()),(android.graphics.Rect)(Common.Null),(android.graphics.Rect)(_rct.getObject()),_img_angle);
return _c.getBitmap();
}
/**
 * The label shows the bar value plus the offset, for example 10 shows 30.
 */
public static String  _skfontsize_valuechanged(int _value,boolean _userchanged) throws Exception{
mostCurrent._lblfontsize.setText((Object)(mostCurrent._skfontsize.getValue()+_font_size_inc));
return "";
}
// Splits s at every occurrence of a single-character delimiter.
public static anywheresoftware.b4a.objects.collections.List  _split(String _s,String _delimeter) throws Exception{
anywheresoftware.b4a.objects.collections.List _ls = null;
String _k = "";
int _i = 0;
String _mk = "";
_ls = new anywheresoftware.b4a.objects.collections.List();
_ls.Initialize();
_k = _s;
// Each match cuts off the text before it and skips one character past it. For example, "a b c"
// gives ["a","b","c"], "a  b" gives ["a","","b"], text with no delimiter gives a one-item list,
// and "" gives [""].
_i = _k.indexOf(_delimeter);
while (_i>-1) {
_mk = _k.substring((int) (0),_i);
_k = _k.substring((int) (_i+1));
_ls.Add((Object)(_mk));
_i = _k.indexOf(_delimeter);
 }
;
_ls.Add((Object)(_k));
return _ls;
}
// Breaks text into lines of at most maxLineWidth characters and counts the lines.
public static com.at.meme.maker.amake._textwordwrap  _wordwraptext(String _text,int _maxlinewidth) throws Exception{
com.at.meme.maker.amake._textwordwrap _tw = null;
anywheresoftware.b4a.objects.collections.List _ls = null;
int _i = 0;
String _mk = "";
String _strtext = "";
String _temp = "";
_tw = new com.at.meme.maker.amake._textwordwrap();
_tw.Initialize();
_ls = new anywheresoftware.b4a.objects.collections.List();
_i = 0;
_ls = _split(_text," ");
_strtext = "";
_mk = "";
_temp = "";
// nLines starts at 1, so even empty text counts as one line.
_tw.nLines = (int) (1);
{
final int step8 = 1;
final int limit8 = (int) (_ls.getSize()-1);
// temp holds the current line. A word that keeps it below the limit is added with a trailing
// space; the word that reaches the limit stays on the current line, and a break follows unless it
// is the last word. With a limit of 10, "one two three four" gives "one two three", a break, then
// "four ", for 2 lines. Lines can therefore run longer than the limit, and empty words add just a
// space.
for (_i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
_mk = BA.ObjectToString(_ls.Get(_i));
_mk = _mk.trim();
_temp = _temp+_mk;
if (_temp.length()<_maxlinewidth) { 
_strtext = _strtext+_mk+" ";
_temp = _temp+" ";
 }else {
_strtext = _strtext+_mk;
if (_i!=_ls.getSize()-1) { 
_strtext = _strtext+Common.CRLF;
_tw.nLines = (int) (_tw.nLines+1);};
_temp = "";
 };
 }
};
_tw.strText = _strtext;
return _tw;
}
/**
 * Result of _wordwraptext: the text with line breaks in it and the number of lines. Initialize
 * gives empty text and 0 lines, and _wordwraptext then sets the line count to 1 before counting
 * breaks.
 */
public static class _textwordwrap{
public boolean IsInitialized;
public String strText;
public int nLines;
public void Initialize() {
IsInitialized = true;
strText = "";
nLines = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
