/*
 * Builds an action bar on a panel the caller supplies. _initialize stores the BA, panel, bar
 * height and callback module and adds the two labels, and it must run before _addbutton, which
 * uses all four. Each button gets one listener that sends its click and long click, through
 * CallSubNew3, to the named subs of the callback module. Sizes come from the panel's width at the
 * time of each call, so that width must already be known.
 */
package com.at.meme.maker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class clsactionbar {
private BA ba;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public anywheresoftware.b4a.objects.LabelWrapper _subtitle = null;
public int _height = 0;
public Object _module = null;
// Builds the bar in pnlParent: the title over the subtitle, buttons added later at its edges.
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnlparent,boolean _showtitle,boolean _showsubtitle,int _barheight,Object _callback) throws Exception{
ba = _ba;
_pnl = _pnlparent;
_height = _barheight;
_module = _callback;
// Title and subtitle are added before any button, so buttons are the panel's children from index 2
// on; MemeMakerTest.barButton relies on that order.
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(ba,"");
// The label is the panel width less two bar heights, leaving one button square free at each edge:
// a 360 px panel with a 50 px bar gives a label 260 px wide and 25 px high.
_pnl.AddView((android.view.View)(_title.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (3)),(int) (_pnl.getWidth()-2*_height),(int) (_height/2.0));
_title.setVisible(_showtitle);
_subtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_subtitle.Initialize(ba,"");
_pnl.AddView((android.view.View)(_subtitle.getObject()),Common.DipToCurrent((int) (5)),(int) (_height/2.0),(int) (_pnl.getWidth()-2*_height),(int) (_height/2.0));
_subtitle.setVisible(_showsubtitle);
return "";
}
public String  _setbackground(android.graphics.drawable.Drawable _d) throws Exception{
_pnl.setBackground(_d);
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _aspanel() throws Exception{
return _pnl;
}
// A square button of the bar's height: side 1 at the left edge, -1 at the right; padding in dip around the icon.
public String  _addbutton(android.graphics.Bitmap _icon,String _text,byte _padding,short _side,String _clicksub,String _longclicksub) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _b = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(ba,"");
_btn.setText((Object)(_text));
_btn.setBackground(new android.graphics.drawable.InsetDrawable(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(),_icon),Common.DipToCurrent(_padding)));
// Only side 1 puts the button at x 0; any other value puts it at the panel width less the bar
// height, so with 360 and 50 it sits at x 310, flush right.
_pnl.AddView((android.view.View)(_btn.getObject()),(_side==1) ? 0 : _pnl.getWidth()-_height,(int) (0),_height,_height);
_b = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// This second wrapper around the same view is what the callback subs receive as their button
// argument.
_b.setObject((android.view.View)(_btn.getObject()));
B4AButtonListener bl = new B4AButtonListener(_clicksub, _longclicksub, _b);
_b.getObject().setOnClickListener(bl);
_b.getObject().setOnLongClickListener(bl);
return "";
}
    // A click or long click calls that sub of the module with (this bar, the button).
    private class B4AButtonListener implements android.view.View.OnClickListener, android.view.View.OnLongClickListener {
        private final String clickSub;
        private final String longClickSub;
        private final anywheresoftware.b4a.objects.ConcreteViewWrapper button;
        public B4AButtonListener(String clickSub, String longClickSub, anywheresoftware.b4a.objects.ConcreteViewWrapper button) {
        	this.clickSub = clickSub;
        	this.longClickSub = longClickSub;
        	this.button = button;
        }
        public void onClick(android.view.View v) {
        	Common.CallSubNew3(ba, _module, clickSub, clsactionbar.this, button);
        }
        public boolean onLongClick(android.view.View v) {
        	Common.CallSubNew3(ba, _module, longClickSub, clsactionbar.this, button);
			// Returning true marks the long press as handled, so Android does not also deliver a
			// click for it.
			return true;
        }
    }
}
