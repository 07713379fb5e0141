// Stand-in for the B4A core library, which no registry serves: written from this project's calls.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** A view; its position and size are the ones AddView gave it, readable before any layout pass. */
public class ViewWrapper<T extends View> {
	public static int lastId;
	protected T view;
	protected BA ba;
	protected String eventName;

	protected void init(BA ba, String eventName, T view) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		this.view = view;
		view.setId(++lastId);
	}
	/** Raises eventName + event through ba; a view made with an empty event name raises nothing. */
	protected void raise(String event, Object... params) {
		if (eventName.length() > 0)
			ba.raiseEvent(view, eventName + event, params);
	}
	public T getObject() {
		return view;
	}
	public void setObject(T view) {
		this.view = view;
	}
	private BALayout.LayoutParams position() {
		return (BALayout.LayoutParams) view.getLayoutParams();
	}
	public int getLeft() {
		return position().left;
	}
	public int getTop() {
		return position().top;
	}
	public int getWidth() {
		return view.getLayoutParams().width;
	}
	public int getHeight() {
		return view.getLayoutParams().height;
	}
	public void setLeft(int left) {
		position().left = left;
		view.requestLayout();
	}
	public void setHeight(int height) {
		view.getLayoutParams().height = height;
		view.requestLayout();
	}
	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
	public void setBackground(Drawable background) {
		view.setBackground(background);
	}
}
