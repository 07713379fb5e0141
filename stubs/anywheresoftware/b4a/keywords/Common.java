// Stand-in for the B4A core library, which no registry serves: written from this project's calls.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Color;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/** The keywords that B4A code calls without an object. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	/** Set by BALayout.setDeviceScale. */
	public static float Density = 1;

	public static class Colors {
		public static final int Black = Color.BLACK;
		public static final int White = Color.WHITE;
		public static final int Transparent = Color.TRANSPARENT;

		public static int RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}
	}
	public static class Gravity {
		public static final int TOP = android.view.Gravity.TOP;
		public static final int CENTER = android.view.Gravity.CENTER;
		public static final int FILL = android.view.Gravity.FILL;
	}
	public static class Typeface {
		public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
		public static final int STYLE_BOLD = android.graphics.Typeface.BOLD;

		public static android.graphics.Typeface CreateNew(android.graphics.Typeface typeface, int style) {
			return android.graphics.Typeface.create(typeface, style);
		}
		public static android.graphics.Typeface LoadFromAssets(String fileName) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
		}
	}
	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}
	}
	public static int DipToCurrent(int length) {
		return Math.round(length * Density);
	}
	/** percent of the width of ba's layout. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}
	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize2(dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName)));
		return b;
	}
	/**
	 * This stub accepts only a Class, so a String or an Intent fails the cast here, whereas B4A's
	 * StartActivity also takes an activity name as a String or an Intent.
	 */
	public static void StartActivity(BA ba, Object activity) {
		ba.context.startActivity(new Intent(ba.context, (Class<?>) activity));
	}
	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}
	/** Calls sub of the activity module component (its class) through that module's processBA. */
	public static Object CallSubNew3(BA ba, Object component, String sub, Object argument1, Object argument2) {
		try {
			BA target = (BA) ((Class<?>) component).getField("processBA").get(null);
			return target.raiseEvent(component, sub, argument1, argument2);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
