package com.melronia.epichero.research;

// Polls every 100 ms and saves once the delay set by the last advance has run out.
final class ResearchTicker implements Runnable {
	
	final ResearchManager manager;
	
	ResearchTicker(ResearchManager manager) {
		this.manager = manager;
	}
	
	@Override
	public final void run() {
		// Starting from 1000, the save happens on about the tenth run. Clearing pendingTick lets
		// the next advance post a fresh ticker.
		manager.delayRemaining -= 100;
		if (manager.delayRemaining <= 0) {
			manager.activity.getMainMidPanel().getProfileStore().saveHero(manager.game, manager.activity.getMainMidPanel());
			manager.pendingTick = false;
		} else {
			manager.activity.getHandler().postDelayed(this, 100);
		}
	}
	
}
