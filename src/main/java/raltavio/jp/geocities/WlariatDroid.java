/*
 * Widget provider whose update, for any set of ids, runs the base class's update and then starts
 * AppWidgetService once for all of them.
 */
package raltavio.jp.geocities;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

public class WlariatDroid extends AppWidgetProvider {

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		// AppWidgetService draws the widget and wires its tap.
		context.startService(new Intent(context, AppWidgetService.class));
	}
}
