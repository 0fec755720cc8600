/*
 * Prints the app screen, then the widget's drawable name and total after adding it and after each
 * of three taps, then the app screen once more.
 */
package raltavio.jp.geocities;

import android.content.res.Resources;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The start: runs the app as a phone would, with HomeScreen as the home screen, and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeScreen.class)
public class PhoneExample {

	@Test
	public void run() throws InterruptedException {
		ActivityController<WlariatDroidMain> app = Robolectric.buildActivity(WlariatDroidMain.class).setup();
		TextView text = app.get().findViewById(R.id.TextView01);
		System.out.println("app screen:" + text.getText());
		HomeScreen home = HomeScreen.get();
		int id = home.add();
		Resources res = app.get().getResources();
		// shown gives a drawable resource id, and getResourceEntryName turns it into its name for
		// printing.
		System.out.println("widget added: " + res.getResourceEntryName(home.shown(id)) + ", total " + HomeScreen.total());
		for (int i = 1; i <= 3; i++) {
			home.tap(id);
			System.out.println("tap " + i + ": " + res.getResourceEntryName(home.shown(id)) + ", total " + HomeScreen.total());
		}
		// Pausing and resuming makes the activity read the total again, so the second print shows
		// the count the taps raised.
		app.pause().resume();
		System.out.println("app screen:" + text.getText());
	}
}
