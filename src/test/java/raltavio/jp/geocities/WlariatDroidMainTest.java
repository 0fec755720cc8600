/*
 * Checks that the activity's text is " total rotation: " followed by the stored "CLR" value: 0
 * when nothing is stored, and 7 after 7 is written and the activity is paused and resumed.
 */
package raltavio.jp.geocities;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WlariatDroidMainTest {

	@Test
	public void showsTheSavedTotalAndReadsItAgainOnResume() {
		ActivityController<WlariatDroidMain> app = Robolectric.buildActivity(WlariatDroidMain.class).setup();
		TextView text = app.get().findViewById(R.id.TextView01);
		assertEquals(" total rotation: 0", text.getText().toString());

		// commit writes synchronously, so the value is already stored when resume reads it.
		app.get().getSharedPreferences("PrefrencesFile", Context.MODE_PRIVATE).edit().putInt("CLR", 7).commit();
		app.pause().resume();
		assertEquals(" total rotation: 7", text.getText().toString());
	}
}
