/*
 * Colour helpers: _gradienttopbottom fades clr1 at the top into clr2 at the bottom, passing
 * cornerRadius through as pixels, so 0 gives square corners. _getlabelcolor returns the fixed grey
 * (60,60,60).
 */
package com.at.meme.maker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class moddrawables {
public static anywheresoftware.b4a.objects.drawable.GradientDrawableWrapper  _gradienttopbottom(BA _ba,int _clr1,int _clr2,int _cornerradius) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawableWrapper _gd = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawableWrapper();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_clr1,_clr2});
_gd.setCornerRadius((float) (_cornerradius));
return _gd;
}
public static int  _getlabelcolor(BA _ba) throws Exception{
return Common.Colors.RGB((int) (60),(int) (60),(int) (60));
}
}
