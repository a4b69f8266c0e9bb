/*
 * Timer-thread task that, on each run, posts a new CounterTick for its counter to the activity's
 * UI thread.
 */
package com.melronia.epichero.research;

import java.util.TimerTask;

final class CounterTask extends TimerTask {
    final NextPowerPointCounter owner;

    CounterTask(NextPowerPointCounter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activity.runOnUiThread(new CounterTick(owner));
    }
}
