/*
 * Timer tick that posts a CountdownUpdater to the activity's UI thread, where the text views may
 * be changed.
 */
package com.melronia.epichero.research;

import java.util.TimerTask;

final class CountdownTask extends TimerTask {
	
	final CountdownDisplay display;
	
	CountdownTask(CountdownDisplay display) {
		this.display = display;
	}
	
	@Override
	public final void run() {
		display.activity.runOnUiThread(new CountdownUpdater(display));
	}
	
}
