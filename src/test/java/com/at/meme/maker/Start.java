/*
 * Reuses MemeMakerTest.launch, so the picture shows the screen after the same chooser round trip
 * as the tests. The qualifier fixes a 360 by 760 dp screen.
 */
package com.at.meme.maker;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The app's start under Robolectric, its host here: the README's start command runs it, the test suite does not.
// It launches main, answers the image chooser with the file -Dimage names, lets the meme screen lay out and
// saves a PNG picture of that screen.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class Start {
	@Test
	public void start() throws Exception {
		// -Dimage must name a file that decodes as an image; otherwise launch returns null and
		// get() fails here.
		View screen = MemeMakerTest.launch(new File(System.getProperty("image"))).get().getWindow().getDecorView();
		// A full simulated second lets layout and posted work settle before drawing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		File out = new File("target/meme-screen.png").getAbsoluteFile();
		try (FileOutputStream stream = new FileOutputStream(out)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
		System.out.println("Meme screen: " + out);
	}
}
