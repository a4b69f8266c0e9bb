/*
 * Shows a days:hours:minutes:seconds countdown in four of the activity's text views.
 * startCountdown splits the remaining milliseconds into the four int fields, draws them and
 * schedules tickTask on a new Timer every second. Each tick posts a CountdownUpdater to the UI
 * thread, which decrements those same fields and redraws them. stop sets stopped, which the
 * updater checks on its next run.
 */
package com.melronia.epichero.research;

import android.widget.TextView;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;

import java.text.NumberFormat;
import java.util.Timer;
import java.util.TimerTask;

public final class CountdownDisplay {
	
	final TextView dayView;
	final TextView hourView;
	final TextView minuteView;
	final TextView secondView;
	final AlphaActivity activity;
	final NumberFormat formatter = java.text.NumberFormat.getInstance();
	final TimerTask tickTask = new CountdownTask(this);
	long lastTickTime;
	int days;
	int hours;
	int minutes;
	int seconds;
	long elapsedMillis;
	boolean stopped;
	Timer taskExecutor;

	public CountdownDisplay(AlphaActivity activity) {
		this.activity = activity;
		dayView = (TextView) activity.findViewById(R.id.day);
		hourView = (TextView) activity.findViewById(R.id.hour);
		minuteView = (TextView) activity.findViewById(R.id.min);
		secondView = (TextView) activity.findViewById(R.id.sec);
		// Pads single digits, so 7 minutes shows as :07.
		formatter.setMinimumIntegerDigits(2);
		stopped = false;
	}

	/**
	 * Sets the flag and cancels the Timer, so no further ticks run.
	 */
	public final void stop() {
		stopped = true;
		if (taskExecutor != null) {
			taskExecutor.cancel();
		}
	}

	public final void startCountdown(long millis) {
		// The time rounds to the nearest whole second before it is split, so 1,500 ms remaining
		// shows as 2 seconds and 359,600 ms as 00:06:00.
		millis += 500;
		days = (int) (millis / 86400000);
		millis %= 86400000;
		hours = (int) (millis / 3600000);
		millis %= 3600000;
		minutes = (int) (millis / 60000);
		millis %= 60000;
		seconds = (int) (millis / 1000);
		dayView.setText(formatter.format(days).toString());
		hourView.setText(":" + formatter.format(hours).toString());
		minuteView.setText(":" + formatter.format(minutes).toString());
		secondView.setText(":" + formatter.format(seconds).toString());
		lastTickTime = System.currentTimeMillis();
		taskExecutor = new Timer();
		// The first tick runs at once. tickTask is a single TimerTask per display and a TimerTask
		// can be scheduled only once, so each display is started a single time.
		taskExecutor.scheduleAtFixedRate(tickTask, 0, 1000);
	}

}
