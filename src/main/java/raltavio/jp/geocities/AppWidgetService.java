package raltavio.jp.geocities;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import java.util.Random;

public class AppWidgetService extends Service {

	private static final String ACTION_BTNCLICK = "raltavio.jp.AppWidgetService.ACTION_BTNCLICK";
	private static Random rand = new Random();
	private static final String PREFERRENCES_FILE_NAME = "PrefrencesFile";
	int numk =0;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);

		// 初期化
		RemoteViews views = new RemoteViews(getPackageName(), R.layout.appwidget);

		Log.v("tag","ACTION_BTNCLIC222222");
		this.btnClicked(views);
		Intent newintent;
		PendingIntent pending;
		// まず、送るIntentを作成
		newintent = new Intent(this, AppWidgetService.class);
		newintent.setAction(ACTION_BTNCLICK);
		// Tapping the image sends this action through getService, so each tap runs onStartCommand
		// and a new spin.
		pending = PendingIntent.getService(this, 0, newintent, 0);

		// RemotteViewsに対して、クリックとpendingIntentを紐付け
		views.setOnClickPendingIntent(R.id.imageview1, pending);

		// 画面更新
		AppWidgetManager manager = AppWidgetManager.getInstance(this);
		ComponentName widget = new ComponentName(this, WlariatDroid.class);
		manager.updateAppWidget(widget, views);

		return START_STICKY_COMPATIBILITY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}


	Handler handler = new Handler();
	public void btnClicked(final RemoteViews views) {

		final AppWidgetManager manager = AppWidgetManager.getInstance(this);

		final ComponentName widget = new ComponentName(this, WlariatDroid.class);


		// The spin's thread starts from the main looper once onStartCommand has set the tap on views,
		// so the two threads never change views at once.
		handler.post(new Thread(new Runnable() {
		    public void run() {
				final int[] ids1 = {R.drawable.dice1, R.drawable.dice2, R.drawable.dice3, R.drawable.dice4, R.drawable.dice5, R.drawable.dice6};
				final int[] ids2 = {R.drawable.season1, R.drawable.season2, R.drawable.season3, R.drawable.season4, R.drawable.season5, R.drawable.season6};
				final int[] ids3 = {R.drawable.summer01, R.drawable.summer02, R.drawable.summer03, R.drawable.summer04, R.drawable.summer05, R.drawable.summer06};
				final int[] ids4 = {R.drawable.swim01, R.drawable.swim02, R.drawable.swim03, R.drawable.swim04, R.drawable.swim05, R.drawable.swim06};

				// 画像セットの選択と回転回数
				final int dotti = rand(8);
				final int kmoto = rand(6);
				// Each spin runs whole cycles of six frames. For example, kmoto 2 gives 18 frames,
				// which is three cycles.
				final int kaiten = (kmoto+1)*6;

				// The stored total grows by the number of cycles, not frames. A spin of 18 frames
				// adds 3 to "CLR".
				// One spin at a time reads, adds to and writes the total, so two quick taps both count.
				synchronized (AppWidgetService.class) {
				numk = kmoto+1;

				SharedPreferences pre = getSharedPreferences(PREFERRENCES_FILE_NAME, MODE_PRIVATE);
				int num = pre.getInt("CLR", 0);
				num += numk;
				SharedPreferences.Editor editor = pre.edit();
				editor.putInt("CLR", num);
				editor.commit();
				}

			 // Frames are drawn on this thread, not the main one, and each one waits 80 ms. For
			 // example, 18 frames take about 1.44 s.
			 new Runnable() {
				public void run() {
				 for(int i=0;i<kaiten;i++){
						manager.updateAppWidget(widget,views);
						if(dotti ==0){
							views.setImageViewResource(R.id.imageview1, ids2[i%6]);
						}else if(dotti ==1){
							views.setImageViewResource(R.id.imageview1, ids3[i%6]);
						}else if(dotti ==2){
							views.setImageViewResource(R.id.imageview1, ids4[i%6]);
						}else
						views.setImageViewResource(R.id.imageview1, ids1[i%6]);

	        			 try {
	        				  Thread.sleep(80);
	        				  manager.updateAppWidget(widget,views);
	        			 } catch (InterruptedException e) {
	        				  manager.updateAppWidget(widget,views);
	        				  e.printStackTrace();
	        			 }
						}

				}
			 }.run();}})::start);
	 }

	public static int rand(int num) {
		// The unsigned shift clears the sign bit, so the result is always in 0..num-1. For
		// example, rand(6) gives 0 to 5.
		return (rand.nextInt() >>> 1) % num;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
