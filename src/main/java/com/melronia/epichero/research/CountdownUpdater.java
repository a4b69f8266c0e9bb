/*
 * Runs one countdown step on the UI thread. Once a full second has passed since the display's
 * lastTickTime, it decrements seconds, borrows from minutes, hours and days when a field drops
 * below zero, and redraws only the fields it changes. When the days run out the research ends: the
 * task is cancelled and the research timer is paused with its progress cleared.
 */
package com.melronia.epichero.research;

import com.melronia.epichero.AlphaActivity;

final class CountdownUpdater implements Runnable {
	
	final CountdownDisplay display;
	
	CountdownUpdater(CountdownDisplay display) {
		this.display = display;
	}
	
	@Override
	public final void run() {
		display.elapsedMillis = System.currentTimeMillis()
				- display.lastTickTime;
		// This is checked before the elapsed time, so a stopped display cancels its task on the
		// next tick even within the same second.
		if (display.stopped) {
			AlphaActivity.debugLog();
			display.tickTask.cancel();
		} else if (display.elapsedMillis >= 1000) {
			// Moving lastTickTime forward by exactly one second, not to now, lets late ticks catch
			// up on later runs instead of losing time.
			display.lastTickTime += 1000;
			display.seconds--;
			if (display.seconds >= 0) {
				display.secondView.setText(":"
						+ display.formatter.format(display.seconds)
						.toString());
			} else {
				// Borrow example: at 00:01:00, seconds become 59 and minutes become 0, which shows
				// as 00:00:59.
				display.seconds = 59;
				display.secondView.setText(":"
						+ display.formatter.format(display.seconds)
						.toString());
				display.minutes--;
				if (display.minutes >= 0) {
					display.minuteView.setText(":"
							+ display.formatter.format(display.minutes).toString());
				} else {
					display.minutes = 59;
					display.minuteView.setText(":"
							+ display.formatter.format(display.minutes).toString());
					display.hours--;
					if (display.hours >= 0) {
						display.hourView.setText(":"
								+ display.formatter.format(display.hours).toString());
					} else {
						display.hours = 23;
						display.hourView.setText(":"
								+ display.formatter.format(display.hours).toString());
						display.days--;
						if (display.days >= 0) {
							display.dayView.setText(display.formatter.format(display.days)
									.toString());
						} else {
							// Countdown finished: the researched power point is complete.
							AlphaActivity.debugLog();
							display.tickTask.cancel();
							AlphaActivity.debugLog();
							// The timer is reached through the main panel's hero, not through
							// any field of this display.
							display.activity.updatePowerView(display.activity.getMainMidPanel().getHero().getActions().getResearchTimer().getCurrentPowerPoint());
							display.activity.getMainMidPanel().getHero().getActions().getResearchTimer().setPaused(true);
							display.activity.getMainMidPanel().getHero().getActions().getResearchTimer().getCurrentPowerPoint().setChance(0d);
							display.activity.refreshViews();
							display.activity.getMainMidPanel().showFinishedTimer();
						}
					}
				}
			}
		}
	}
	
}
