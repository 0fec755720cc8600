/*
 * Checks through HomeScreen that adding the widget draws a sixth face and wires a click, that a
 * tap names the click action, spins on another thread and raises the total by one to six, and that
 * rand stays in range.
 */
package raltavio.jp.geocities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeScreen.class)
public class WidgetTest {

	/**
	 * Any of these four drawables counts as a valid final face, so the tests pass whichever image
	 * set the widget draws.
	 */
	private static final List<Integer> SIXTH = Arrays.asList(R.drawable.dice6, R.drawable.season6, R.drawable.summer06, R.drawable.swim06);

	private final HomeScreen home = HomeScreen.get();

	@Test
	public void addingTheWidgetDrawsItAndWiresItsTap() throws InterruptedException {
		int id = home.add();
		assertTrue(home.image(id).hasOnClickListeners());
		assertTrue(SIXTH.contains(home.shown(id)));
	}

	@Test
	public void aTapSpinsAndRaisesTheTotal() throws InterruptedException {
		int id = home.add();
		int before = HomeScreen.total();
		Intent tap = home.tap(id);
		// A non-null value means at least one update came from a thread other than the main one
		// during the tap.
		assertNotNull("frames drawn on the main thread", home.drawing);
		assertEquals("raltavio.jp.AppWidgetService.ACTION_BTNCLICK", tap.getAction());
		// Turns are the difference in the stored total; for example, a total of 4 before and 9
		// after gives 5, inside the accepted range of 1 to 6.
		int turns = HomeScreen.total() - before;
		assertTrue("turns " + turns, turns >= 1 && turns <= 6);
		assertTrue(SIXTH.contains(home.shown(id)));
	}

	@Test
	public void randStaysFromZeroToBelowItsBound() {
		// A thousand draws give a bound of 6 many chances to yield a value outside 0 to 5.
		for (int i = 0; i < 1000; i++) {
			int r = AppWidgetService.rand(6);
			assertTrue("rand " + r, r >= 0 && r < 6);
		}
	}
}
