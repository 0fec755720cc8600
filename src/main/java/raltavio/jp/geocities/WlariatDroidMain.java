/*
 * Shows the spin total that AppWidgetService adds to under the "CLR" key, read from the shared
 * preferences file with 0 as the default. The value is read on creation and again on each resume,
 * so returning to this screen shows later spins. Destroying the activity stops that service.
 */
package raltavio.jp.geocities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

public class WlariatDroidMain extends Activity {
	/**
	 * Must match the file name AppWidgetService writes to, or the total reads as 0.
	 */
	private static final String PREFERRENCES_FILE_NAME = "PrefrencesFile";
	private TextView text1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.main);

		SharedPreferences pre = getSharedPreferences( PREFERRENCES_FILE_NAME, MODE_PRIVATE);
		int num = pre.getInt("CLR", 0);

		 text1 = (TextView) this.findViewById(R.id.TextView01);
		 text1.setTextSize(12);
		 text1.setTextColor(0xCC081700);
		 text1.setText(" total rotation: " + num);

	}
	@Override
	   protected void onResume(){
		super.onResume();


		// onResume also runs right after onCreate, so the first display reads the value twice.
		SharedPreferences pre = getSharedPreferences( PREFERRENCES_FILE_NAME, MODE_PRIVATE);
		int num = pre.getInt("CLR", 0);

		 text1 = (TextView) this.findViewById(R.id.TextView01);
		 text1.setTextSize(12);
		 text1.setTextColor(0xCC081700);
		 text1.setText(" total rotation: " + num);

	}
	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {

		Intent intent = new Intent(this, AppWidgetService.class);
		stopService(intent);

		super.onDestroy();

	}


}
