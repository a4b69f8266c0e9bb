package com.melronia.epichero.research;

import com.melronia.epichero.AlphaActivity;

import java.util.Timer;
import java.util.TimerTask;

public final class NextPowerPointCounter {
    final TimerTask counterTask;

    final AlphaActivity activity;

    final ResearchManager power;

    /**
     * Time until the next step. Becomes periodMs after the first step.
     */
    long nextStepMs;

    /** Time between steps after the first one. */
    final long periodMs;

    /** Start time of the current step, advanced by each step. */
    long startTime;

    /** The time that has elapsed since startTime. */
    long elapsed;

    private Timer timer;

    /**
     * Rank level of the current power when the counter was started. While paused, progress is only
     * reset if the current power still has this rank level.
     */
    int pointsAtStart;

    boolean stopped;

    public NextPowerPointCounter(long nextStepMs, long periodMs, ResearchManager power, AlphaActivity activity) {
        counterTask = new CounterTask(this);
        this.activity = activity;
        this.power = power;
        this.nextStepMs = nextStepMs;
        this.periodMs = periodMs;
        stopped = false;
    }

    private long getPeriod() {
        // Timer period is the smaller of nextStepMs and 1000. It is fixed at start, even after
        // nextStepMs becomes periodMs.
        return nextStepMs < 1000 ? nextStepMs : 1000;
    }

    public final void stop() {
        // Sets a flag and cancels the timer, which also ends its thread.
        stopped = true;
        if (timer != null) timer.cancel();
    }

    public final void start() {
        // elapsed is measured against System.currentTimeMillis(), so progress time is read as a
        // wall-clock timestamp.
        startTime = power.getResearchTimer().getProgressTime();
        pointsAtStart = power.getResearchTimer().getCurrentPowerPoint().getRankLevel();
        timer = new Timer();
        new StringBuilder("NextPowerPointCounter period: ").append(getPeriod());
        AlphaActivity.debugLog();
        // A non-positive nextStepMs schedules nothing. Otherwise the first tick runs at once.
        if (getPeriod() > 0) timer.scheduleAtFixedRate(counterTask, 0, getPeriod());
    }
}
