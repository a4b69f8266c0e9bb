/*
 * Tracks research toward a power's next rank. The current power's chance holds the fraction of one
 * interval already done, progressTime marks when that fraction was last brought up to date, and
 * the interval comes from the hero's intelligence. startResearch catches up on ranks earned while
 * away and beginResearch switches research to a power; both start a NextPowerPointCounter for the
 * next rank, and refreshCountdown shows the time left for all remaining ranks.
 */
package com.melronia.epichero.research;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.Hero;

public final class ResearchTimer {
	
	private final AlphaActivity activity;
	private Power currentPowerPoint;
	/**
	 * Stays -1 until a power is chosen, and accumulateProgress does nothing while it is -1.
	 */
	private int currentIndex;
	private CountdownDisplay countdownDisplay;
	private NextPowerPointCounter countdown;
	private int multiplier;
	/**
	 * The time up to which the current power's chance already counts progress.
	 */
	private long progressTime;
	private double rate;
	private boolean paused;
	private final Hero game;
	private final ResearchManager manager;

	public ResearchTimer(Hero game, AlphaActivity activity, ResearchManager res) {
		
		this.activity = activity;
		this.game = game;
		manager = res;
		multiplier = 1;
		progressTime = 0;
		currentPowerPoint = null;
		countdownDisplay = new CountdownDisplay(activity);
		countdown = new NextPowerPointCounter(0, 0, res, activity);
		currentIndex = -1;
		paused = true;
		
	}

	/**
	 * rate is the intelligence bonus in percent / 100, so interval = 6 h / (1 + intelligence/100).
	 * Intelligence 0 gives 21,600,000 ms and 100 gives 3 h. This also updates the rate field.
	 */
	private long computeIntervalMillis() {
		rate = game.getStats().getIntelligence() / 100d;
		return (long) ((6.0 / (multiplier + rate)) * 60 * 60 * 1000);
		
	}
	
	/**
	 * Adds the fraction of an interval passed since progressTime to chance and moves progressTime
	 * to now. For example, 5,400,000 ms at a 21,600,000 ms interval adds 0.25.
	 */
	private void accumulateProgress() {
		long now = System.currentTimeMillis();
		long interval = computeIntervalMillis();
		if (currentIndex != -1) {
			if (! paused) {
				long progress = now - progressTime;
				currentPowerPoint.setChance((progress / (double) interval) + currentPowerPoint.getChance());
				progressTime += progress;
			}
		}
	}

	public final long getProgressTime() {
		return progressTime;
	}

	public final void setProgressTime(long progressTime) {
		this.progressTime = progressTime;
	}

	// Applies the ranks earned since progressTime, then resumes or finishes the research.
	public final void startResearch(Power power) {
		long now = System.currentTimeMillis();
		long progress = now - progressTime;
		new StringBuilder("System.currentTimeMillis()").append(System.currentTimeMillis());
		AlphaActivity.debugLog();
		new StringBuilder("dateTimeResearchInitiatedForNextPowerPoint").append(progressTime);
		AlphaActivity.debugLog();
		AlphaActivity.debugLog();
		long interval = computeIntervalMillis();
		AlphaActivity.debugLog();
		// Counts whole intervals elapsed. progressTime later moves forward by all of them, even
		// those beyond maxRanks.
		int ranks = (int) (progress / interval);
		AlphaActivity.debugLog();
		currentPowerPoint = power;
		currentIndex = power.getPowerId();
		int maxRanks = power.getRankSize() - power.getRankOffset();
		AlphaActivity.debugLog();
		int appliedRanks = ranks;
		if (ranks > maxRanks) {
			appliedRanks = maxRanks;
		}
		AlphaActivity.debugLog();
		for(int i = 0; i < appliedRanks; i++) {
			power.setRank(power.getRank() + 1);
			AlphaActivity.debugLog();
		}
		AlphaActivity.debugLog();
		progressTime += (ranks * interval);
		new StringBuilder("new dateTimeResearchInitiatedForNextPowerPoint").append(progressTime);
		AlphaActivity.debugLog();
		new StringBuilder("powerCurrentlyBeingResearched.getNextPowerPointResearchProgressPercentage() ").append(currentPowerPoint.getChance());
		AlphaActivity.debugLog();
		AlphaActivity.debugLog();
		// Leftover time plus the stored chance may fill one more rank. For example, 15 h away at a
		// 6 h interval gives 2 ranks; the 3 h left (0.5) plus a chance of 0.6 reaches 1.1, so a
		// third rank is granted. progressTime then sits 3 h ahead of now, and the next
		// accumulateProgress lowers chance to 0.1.
		if (appliedRanks < maxRanks && ((progress - (ranks * interval)) / (double) interval) + currentPowerPoint.getChance() >= 1.0) {
			appliedRanks++;
			power.setRank(power.getRank() + 1);
			AlphaActivity.debugLog();
			progressTime += interval;
		}
		if (appliedRanks < maxRanks) {
			AlphaActivity.debugLog();
			int index = power.getPowerId();
			countdown.stop();
			// This is skipped if the timer was paused, but refreshCountdown repeats it after
			// paused is cleared, so chance is up to date before the remaining time is computed.
			accumulateProgress();
			paused = false;
			currentPowerPoint = power;
			currentIndex = index;
			refreshCountdown();
			interval = computeIntervalMillis();
			// Time to the next rank: at a 21,600,000 ms interval and a chance of 0.1, this is
			// 19,440,000 ms.
			long time = (long) (interval - (interval * currentPowerPoint.getChance()));
			countdown = new NextPowerPointCounter(time, interval, manager, activity);
			countdown.start();
		} else {
			currentPowerPoint.setChance(0d);
			paused = true;
			countdownDisplay.stop();
			activity.getMainMidPanel().showFinishedTimer();
			AlphaActivity.debugLog();
		}
		activity.refreshViews();
	}

	public final void beginResearch(Power power, int index) {
		countdown.stop();
		long time = System.currentTimeMillis();
		// Runs while the previous power is still current, so that power, not the new one, is
		// credited with the time up to now.
		accumulateProgress();
		paused = false;
		currentPowerPoint = power;
		currentIndex = index;
		progressTime = time;
		refreshCountdown();
		long interval = computeIntervalMillis();
		time = (long) (interval - (interval * currentPowerPoint.getChance()));
		countdown = new NextPowerPointCounter(time, interval, manager, activity);
		countdown.start();
		activity.getMainMidPanel().getProfileStore().saveHero(game, activity.getMainMidPanel());
	}

	public final void setPaused(boolean paused) {
		this.paused = paused;
	}

	public final NextPowerPointCounter getCountdown() {
		return countdown;
	}
	
	public final void setCurrent(Power power, int index) {
		currentPowerPoint = power;
		currentIndex = index;
	}

	public final Power getCurrentPowerPoint() {
		return currentPowerPoint;
	}

	public final int getCurrentIndex() {
		return currentIndex;
	}

	public final CountdownDisplay getCountdownDisplay() {
		return countdownDisplay;
	}

	public final boolean isPaused() {
		return paused;
	}
	
	public final void refreshCountdown() {
		accumulateProgress();
		long interval = computeIntervalMillis();
		// The total time for all remaining ranks, less the part already done. For example, 3 ranks
		// at 21,600,000 ms with a chance of 0.25 gives 59,400,000 ms, shown as 00:16:30:00.
		long time = (long) (((currentPowerPoint.getRankSize() - currentPowerPoint.getRankOffset()) * interval) - (interval * currentPowerPoint.getChance()));
		countdownDisplay.stop();
		// A fresh display is built because each display can be started only once.
		countdownDisplay = new CountdownDisplay(activity);
		countdownDisplay.startCountdown(time);
	}

}
