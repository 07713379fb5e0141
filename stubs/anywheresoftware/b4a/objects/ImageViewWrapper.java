// Stand-in for the B4A core library, which no registry serves: written from this project's calls.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	public void Initialize(BA ba, String eventName) {
		init(ba, eventName, new ImageView(ba.context));
	}
	public void setBitmap(Bitmap bitmap) {
		view.setImageBitmap(bitmap);
	}
	public Bitmap getBitmap() {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}
	/** FILL stretches the bitmap over the view; any other gravity fits it whole, centred. */
	public void setGravity(int gravity) {
		view.setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
	}
}
