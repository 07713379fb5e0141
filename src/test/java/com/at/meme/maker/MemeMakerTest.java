/*
 * Drives the app end to end under Robolectric. launch starts main, answers its chooser and builds
 * amake from the intent main started, keeping it in the static shown so the next launch destroys
 * it first. makeMeme follows a click on to apreview and returns the bitmap shown there. The
 * drawing tests compare rows of that bitmap with the unedited image to tell where text landed.
 */
package com.at.meme.maker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** Drives the app as a user would: main's chooser, then amake's own views, menu and action bar. */
@RunWith(RobolectricTestRunner.class)
public class MemeMakerTest {
	static final int GREY = Color.rgb(128, 128, 128);

	/** A 200x200 grey PNG with a red top-left quarter. */
	static File image() throws IOException {
		Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		b.eraseColor(GREY);
		Paint red = new Paint();
		red.setColor(Color.RED);
		// (50,50) is red and (150,50) grey, which the rotation test uses to tell orientation.
		new Canvas(b).drawRect(0, 0, 100, 100, red);
		File f = File.createTempFile("meme", ".png");
		f.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(f)) {
			// PNG is lossless, so the decoded image holds exactly GREY and RED.
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return f;
	}
	static ActivityController<amake> shown;

	/** Starts main, answers its chooser with image (null: cancelled), and lays out the meme screen it opens, if any. */
	static ActivityController<amake> launch(File image) {
		if (shown != null)
			shown.pause().stop().destroy();
		shown = null;
		// setup runs main's onCreate, which opens the chooser, so its intent is already queued
		// here.
		main m = Robolectric.buildActivity(main.class).setup().get();
		Intent chooser = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
		assertEquals("image/*", chooser.getType());
		// receiveResult goes through main.onActivityResult, the path a real chooser answer takes.
		if (image == null)
			shadowOf(m).receiveResult(chooser, Activity.RESULT_CANCELED, null);
		else
			shadowOf(m).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
		assertTrue(m.isFinishing());
		Intent started = shadowOf(m).getNextStartedActivity();
		// Nothing was started: the chooser was cancelled or the file did not decode.
		if (started == null)
			return null;
		assertEquals(amake.class.getName(), started.getComponent().getClassName());
		shown = Robolectric.buildActivity(amake.class, started).setup();
		idle();
		return shown;
	}
	static void idle() {
		// Runs what the main looper has queued for the next 100 ms of simulated time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}
	static Menu menu(amake a) {
		RoboMenu m = new RoboMenu(a);
		// Each call builds a new menu, so no items carry over from earlier calls.
		a.onCreateOptionsMenu(m);
		return m;
	}
	static void clickMenu(amake a, String title) {
		Menu m = menu(a);
		for (int i = 0; i < m.size(); i++)
			if (m.getItem(i).getTitle().equals(title))
				((RoboMenuItem) m.getItem(i)).click();
	}
	/** The action bar's buttons: 0 Back, 1 Preview (after the title and subtitle). */
	static View barButton(amake a, int index) {
		// Title and subtitle are children 0 and 1, so buttons start at 2.
		return ((ViewGroup) a._pnlactionbar.getObject()).getChildAt(2 + index);
	}
	/** Makes the meme through click, and returns what apreview shows. */
	static Bitmap makeMeme(amake a, Runnable click) {
		click.run();
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(apreview.class.getName(), started.getComponent().getClassName());
		apreview p = Robolectric.buildActivity(apreview.class, started).setup().get();
		assertTrue(p._imgpreview.getObject().isAttachedToWindow());
		assertSame(apreview._bmpgenerated.getBitmap().getObject(), p._imgpreview.getBitmap());
		return p._imgpreview.getBitmap();
	}
	static boolean differs(Bitmap meme, Bitmap plain, int top, int bottom) {
		// Rows run from top to bottom, excluded, across the full width, so (0, 45) covers rows 0
		// to 44.
		for (int y = top; y < bottom; y++)
			for (int x = 0; x < meme.getWidth(); x++)
				if (meme.getPixel(x, y) != plain.getPixel(x, y))
					return true;
		return false;
	}

	@Test
	public void launchHandsThePickedImageToTheMemeScreenAndNothingElse() throws IOException {
		amake a = launch(image()).get();
		assertEquals(200, a._imageview1.getBitmap().getWidth());
		assertEquals(Color.RED, a._imageview1.getBitmap().getPixel(50, 50));
		assertNull(launch(null));
		File text = File.createTempFile("meme", ".png");
		text.deleteOnExit();
		// A .png file holding text fails to decode, so no screen opens.
		Files.writeString(text.toPath(), "no image");
		assertNull(launch(text));
	}
	@Test
	public void memeScreenShowsBarFieldsAndMenu() throws IOException {
		amake a = launch(image()).get();
		assertEquals("Meme Maker", a._ab._title.getText());
		assertEquals("New Meme", a._ab._subtitle.getText());
		assertEquals(0, barButton(a, 0).getLeft());
		assertEquals(a._pnlactionbar.getObject().getWidth(), barButton(a, 1).getRight());
		assertEquals("Top Text...", a._txttop.getObject().getHint().toString());
		assertEquals("Bottom Text...", a._txtbottom.getObject().getHint().toString());
		assertEquals("Created by...", a._txtcredits.getObject().getHint().toString());
		assertEquals(60, a._skfontsize.getObject().getMax());
		// Value 4 shows 24 here, and 10 shows 30 in the next test; both fit value plus 20.
		assertEquals(4, a._skfontsize.getValue());
		assertEquals("24", a._lblfontsize.getText());
		assertTrue(a._optlight.getChecked());
		assertFalse(a._optdark.getChecked());
		assertEquals(ImageView.ScaleType.FIT_XY, a._imageview1.getObject().getScaleType());
		assertTrue(a._imageview1.getObject().getWidth() > 0);
		Menu m = menu(a);
		assertEquals(4, m.size());
		assertEquals("Preview", m.getItem(0).getTitle());
		assertEquals("Back", m.getItem(3).getTitle());
	}
	@Test
	public void seekBarSetsTheFontSizeLabel() throws IOException {
		amake a = launch(image()).get();
		a._skfontsize.getObject().setProgress(10);
		assertEquals("30", a._lblfontsize.getText());
	}
	@Test
	public void darkFontUnchecksLightAndDrawsBlackText() throws IOException {
		amake a = launch(image()).get();
		a._txttop.setText("HELLO");
		Bitmap light = makeMeme(a, () -> clickMenu(a, "Preview"));
		// Clicking the dark option must uncheck the light one.
		a._optdark.getObject().performClick();
		assertFalse(a._optlight.getChecked());
		Bitmap dark = makeMeme(a, () -> clickMenu(a, "Preview"));
		int textPixels = 0;
		// Where the light version has white in the top 50 rows, the dark one must have red below
		// 16. The base there is red (255) or grey (128), so only dark text passes; more than 20
		// such pixels proves text was drawn.
		for (int y = 0; y < 50; y++)
			for (int x = 0; x < 200; x++)
				if (light.getPixel(x, y) == Color.WHITE) {
					assertTrue(Color.red(dark.getPixel(x, y)) < 16);
					textPixels++;
				}
		assertTrue(textPixels > 20);
	}
	@Test
	public void rotateTurnsTheImageAndBack() throws IOException {
		amake a = launch(image()).get();
		for (int i = 0; i < a._sv.getPanel().getObject().getChildCount(); i++) {
			View v = a._sv.getPanel().getObject().getChildAt(i);
			if (v instanceof TextView && ((TextView) v).getText().toString().equals("Rotate Right"))
				v.performClick();
		}
		// A clockwise quarter turn moves the red quarter from top-left to top-right; Rotate Left
		// turns it back.
		assertEquals(GREY, a._imageview1.getBitmap().getPixel(50, 50));
		assertEquals(Color.RED, a._imageview1.getBitmap().getPixel(150, 50));
		clickMenu(a, "Rotate Left");
		assertEquals(Color.RED, a._imageview1.getBitmap().getPixel(50, 50));
		assertEquals(GREY, a._imageview1.getBitmap().getPixel(150, 50));
	}
	@Test
	public void makeMemeDrawsTopBottomAndCreditsOnlyWhenGiven() throws IOException {
		amake a = launch(image()).get();
		Bitmap plain = a._imageview1.getBitmap();
		a._txttop.setText("TOP");
		a._txtbottom.setText("BOTTOM");
		a._txtcredits.setText("Bob");
		Bitmap meme = makeMeme(a, () -> barButton(a, 1).performClick());
		assertEquals(200, meme.getWidth());
		assertEquals(200, meme.getHeight());
		// Top text lies in rows 0-44, rows 45-144 stay untouched, bottom text falls in 145-174 and
		// credits in 180-199; rows 175-179 go unchecked.
		assertTrue(differs(meme, plain, 0, 45));
		assertFalse(differs(meme, plain, 45, 145));
		assertTrue(differs(meme, plain, 145, 175));
		assertTrue(differs(meme, plain, 180, 200));
		a._txttop.setText("");
		a._txtbottom.setText("");
		assertTrue(differs(makeMeme(a, () -> clickMenu(a, "Preview")), plain, 180, 200));
		a._txtcredits.setText("  ");
		// Credits of only spaces count as none, so the whole meme equals the plain image.
		assertFalse(differs(makeMeme(a, () -> clickMenu(a, "Preview")), plain, 0, 200));
	}
	@Test
	public void backClosesTheScreenAndLongPressesShowToasts() throws IOException {
		amake a = launch(image()).get();
		// A long press shows the button's label as a toast instead of acting.
		barButton(a, 0).performLongClick();
		assertEquals("Back", ShadowToast.getTextOfLatestToast());
		barButton(a, 1).performLongClick();
		assertEquals("Preview meme...", ShadowToast.getTextOfLatestToast());
		barButton(a, 0).performClick();
		assertTrue(a.isFinishing());
		amake b = launch(image()).get();
		clickMenu(b, "Back");
		assertTrue(b.isFinishing());
	}
	@Test
	public void resumeClosesTheScreenOnlyWhenTheAppIsClosing() throws IOException {
		ActivityController<amake> a = launch(image());
		a.pause().resume();
		idle();
		assertFalse(a.get().isFinishing());
		global._isclosing = true;
		try {
			a.pause().resume();
			idle();
			assertTrue(a.get().isFinishing());
		} finally {
			// Cleared in finally so the flag is false again even when an assertion fails.
			global._isclosing = false;
		}
	}
	@Test
	public void wordWrapBreaksAfterTheWordThatReachesTheWidth() throws Exception {
		// At width 8 the first line runs on to 11 characters before the break. Every word keeps a
		// following space except where the newline replaces it, and nLines counts 2.
		amake._textwordwrap tw = amake._wordwraptext("aaa bbb ccc ddd", 8);
		assertEquals("aaa bbb ccc\nddd ", tw.strText);
		assertEquals(2, tw.nLines);
		tw = amake._wordwraptext("hi", 8);
		assertEquals("hi ", tw.strText);
		assertEquals(1, tw.nLines);
		// _split keeps empty fields: two adjacent newlines give an empty third part, and a string
		// with no separator comes back whole.
		assertEquals(4, amake._split("a\nb\n\nc", "\n").getSize());
		assertEquals("", amake._split("a\nb\n\nc", "\n").Get(2));
		assertEquals("abc", amake._split("abc", "\n").Get(0));
	}
}
