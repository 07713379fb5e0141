/*
 * Process-wide values: main runs _process_globals once per process to set the app name and clear
 * both flags. _getactionbarbackground gives a square-cornered gradient from grey (66,66,66) down
 * to (20,20,20).
 */
package com.at.meme.maker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class global {
public static String _app_name = "";
public static boolean _debug_mode = false;
public static boolean _isclosing = false;
public static anywheresoftware.b4a.objects.drawable.GradientDrawableWrapper  _getactionbarbackground(BA _ba) throws Exception{
return moddrawables._gradienttopbottom(_ba,Common.Colors.RGB((int) (66),(int) (66),(int) (66)),Common.Colors.RGB((int) (20),(int) (20),(int) (20)),(int) (0));
}
public static String  _process_globals() throws Exception{
_app_name = "Meme Maker";
_debug_mode = Common.False;
_isclosing = Common.False;
return "";
}
}
