// Stand-in for the B4A core library, which no registry serves: written from this project's calls.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.BA;

/** Draws on a mutable bitmap; text sizes are in the bitmap's pixels, for drawing and measuring alike. */
public class CanvasWrapper {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	private Canvas canvas;
	private BitmapWrapper bitmap;

	public void Initialize2(Bitmap b) {
		bitmap = new BitmapWrapper();
		bitmap.bitmap = b;
		canvas = new Canvas(b);
	}
	public void DrawColor(int color) {
		canvas.drawColor(color);
	}
	public void DrawBitmap(Bitmap b, Rect src, Rect dest) {
		canvas.drawBitmap(b, src, dest, paint);
	}
	/** Draws b into dest, turned by degrees about dest's centre. */
	public void DrawBitmapRotated(Bitmap b, Rect src, Rect dest, float degrees) {
		canvas.save();
		canvas.rotate(degrees, dest.exactCenterX(), dest.exactCenterY());
		canvas.drawBitmap(b, src, dest, paint);
		canvas.restore();
	}
	/**
	 * The size goes to the paint as bitmap pixels and ba is never used here, unlike B4A, which
	 * multiplies the text size by the screen density.
	 */
	public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float textSize, int color, Paint.Align align) {
		setFont(typeface, textSize);
		paint.setColor(color);
		paint.setTextAlign(align);
		canvas.drawText(text, x, y, paint);
	}
	public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
		setFont(typeface, textSize);
		return paint.measureText(text);
	}
	public float MeasureStringHeight(String text, Typeface typeface, float textSize) {
		setFont(typeface, textSize);
		Rect bounds = new Rect();
		paint.getTextBounds(text, 0, text.length(), bounds);
		return bounds.height();
	}
	private void setFont(Typeface typeface, float textSize) {
		paint.setTypeface(typeface);
		paint.setTextSize(textSize);
	}
	public BitmapWrapper getBitmap() {
		return bitmap;
	}

	public static class BitmapWrapper {
		private Bitmap bitmap;

		public void InitializeMutable(int width, int height) {
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		}
		/** Decodes the stream and closes it; not initialized when it holds no image. */
		public void Initialize2(InputStream in) throws IOException {
			try (in) {
				bitmap = BitmapFactory.decodeStream(in);
			}
		}
		public boolean IsInitialized() {
			return bitmap != null;
		}
		public Bitmap getObject() {
			return bitmap;
		}
		public int getWidth() {
			return bitmap.getWidth();
		}
		public int getHeight() {
			return bitmap.getHeight();
		}
	}
	public static class RectWrapper {
		private Rect rect;

		public void Initialize(int left, int top, int right, int bottom) {
			rect = new Rect(left, top, right, bottom);
		}
		public Rect getObject() {
			return rect;
		}
	}
}
