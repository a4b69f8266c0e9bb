/*
 * Advances research progress for a NextPowerPointCounter on the UI thread. Each tick recomputes
 * elapsed from startTime. When the counter is stopped or the research timer is paused, it cancels
 * the task, after first resetting progress and advancing research if the current power still has
 * its starting rank level. Otherwise, once elapsed reaches nextStepMs, it either restarts research
 * and saves the hero, or moves startTime forward one step and advances research.
 */
package com.melronia.epichero.research;

import com.melronia.epichero.AlphaActivity;

final class CounterTick implements Runnable {
    final NextPowerPointCounter owner;

    CounterTick(NextPowerPointCounter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.elapsed = System.currentTimeMillis() - owner.startTime;
        if (owner.stopped || owner.power.getResearchTimer().isPaused()) {
            if (owner.power.getResearchTimer().isPaused() && owner.pointsAtStart == owner.power.getResearchTimer().getCurrentPowerPoint().getRankLevel()) {
                owner.power.getResearchTimer().setProgressTime(owner.startTime);
                owner.power.getResearchTimer().getCurrentPowerPoint().setChance(0);
                owner.power.advanceResearch(owner.power.getResearchTimer().getCurrentPowerPoint(), owner.power.getResearchTimer().getCurrentIndex());
            }
            new StringBuilder("elapsed ").append(owner.elapsed);
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            owner.counterTask.cancel();
        }
        else if (owner.elapsed >= owner.nextStepMs) {
            // Once two full periods have passed, the points earned are awarded directly and the
            // research restarted instead of stepping.
            if (owner.elapsed >= owner.periodMs + owner.periodMs) {
                owner.power.getResearchTimer().startResearch(owner.power.getResearchTimer().getCurrentPowerPoint());
                owner.activity.getMainMidPanel().getProfileStore().saveHero(owner.activity.getMainMidPanel().getHero(), owner.activity.getMainMidPanel());
                owner.counterTask.cancel();
            } else {
                AlphaActivity.debugLog();
                // Example: with nextStepMs 3000 and periodMs 10000, the first step fires at
                // elapsed 3000 and moves startTime by 3000; each later step comes 10000 ms after
                // the previous one.
                owner.startTime = owner.startTime + owner.nextStepMs;
                owner.power.getResearchTimer().setProgressTime(owner.startTime);
                owner.power.getResearchTimer().getCurrentPowerPoint().setChance(0);
                owner.power.advanceResearch(owner.power.getResearchTimer().getCurrentPowerPoint(), owner.power.getResearchTimer().getCurrentIndex());
                owner.nextStepMs = owner.periodMs;
            }
        }
    }
}
