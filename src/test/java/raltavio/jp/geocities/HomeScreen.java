/*
 * Robolectric shadow that the tests and the example drive through add, tap, image, shown and
 * total. Both add and tap end in deliver, which pulls the next started-service intent and runs it
 * on one AppWidgetService. It then waits on the thread that updateAppWidget last recorded and
 * idles the main looper. The volatile drawing field is the state the two sides share: the shadow's
 * updateAppWidget sets it from the spin thread, and deliver clears it before each start and joins
 * it afterwards.
 */
package raltavio.jp.geocities;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RemoteViews;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The home screen's stand-in for the tests and the example. Robolectric's widget manager has no
 * updateAppWidget(ComponentName, RemoteViews), the form this app calls, and its startService only
 * records the intent: this delivers it to AppWidgetService, as Android would, and waits for the spin.
 */
@Implements(AppWidgetManager.class)
public class HomeScreen extends ShadowAppWidgetManager {

	/**
	 * Built on the first delivery and kept, so every later intent reaches the same service
	 * instance, as with one running service.
	 */
	private ServiceController<AppWidgetService> service;
	/** The last thread other than the main one that drew the widget, or null. */
	public volatile Thread drawing;

	@Implementation
	protected void updateAppWidget(ComponentName provider, RemoteViews views) {
		// Only off-main-thread updates are recorded, which is how deliver learns that a spin
		// thread exists to wait for.
		if (Looper.myLooper() != getMainLooper()) {
			drawing = Thread.currentThread();
		}
		// Forwards to the id-array form that the shadow does implement, covering every id bound to
		// this provider.
		updateAppWidget(getAppWidgetIds(provider), views);
	}

	public static HomeScreen get() {
		return (HomeScreen) shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
	}

	public static int total() {
		// Reads "CLR" from "PrefrencesFile", giving 0 when nothing has been stored yet.
		return RuntimeEnvironment.getApplication().getSharedPreferences("PrefrencesFile", Context.MODE_PRIVATE).getInt("CLR", 0);
	}

	/** Adds the widget and delivers the start that its provider asks for. */
	public int add() throws InterruptedException {
		int id = createWidget(WlariatDroid.class, R.layout.appwidget);
		deliver();
		return id;
	}

	/** Taps the widget's image and delivers what the tap starts. */
	public Intent tap(int id) throws InterruptedException {
		image(id).performClick();
		return deliver();
	}

	public ImageView image(int id) {
		return getViewFor(id).findViewById(R.id.imageview1);
	}

	public int shown(int id) {
		return shadowOf(image(id).getDrawable()).getCreatedFromResId();
	}

	private Intent deliver() throws InterruptedException {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		// Cleared before the start so that a thread from an earlier spin is not taken for this
		// one.
		drawing = null;
		if (service == null) {
			service = Robolectric.buildService(AppWidgetService.class, intent).create();
		}
		service.withIntent(intent).startCommand(0, 0);
		// The spin commits the total and draws its frames on its own thread: wait for it to end.
		for (int i = 0; i < 500 && drawing == null; i++) {
			// Up to 500 polls of 10 ms, about five seconds; if no thread has drawn by then,
			// deliver goes on without a join.
			Thread.sleep(10);
		}
		if (drawing != null) {
			// Joining waits for the whole spin to finish, not just its first frame, so the total
			// and the last image are final.
			drawing.join();
		}
		// Runs any main-thread work the spin queued before the caller reads the views.
		shadowOf(getMainLooper()).idle();
		return intent;
	}
}
