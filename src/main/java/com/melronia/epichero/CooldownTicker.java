/*
 * A self-reposting 100 ms tick on the main handler for one slot. While canAct is false, the slot's
 * roll counts down by 100 and canAct turns true once it is no longer positive. While canAct is
 * true, the roll is held at value. Ticking stops for good once the host is finished or inactive.
 */
package com.melronia.epichero;

final class CooldownTicker implements Runnable {
    final Hero host;
    final int index;
    final int value;

    CooldownTicker(Hero hero, int i, int i2) {
        this.host = hero;
        this.index = i;
        this.value = i2;
    }

    @Override
    public final void run() {
        if (!this.host.finished && this.host.active) {
            if (!this.host.canAct[this.index]) {
                if (this.host.rolls[this.index] > 0) {
                    int[] rollValues = this.host.rolls;
                    int i = this.index;
                    // Example: 250 becomes 150, 50, then -50, and the next tick sets canAct.
                    rollValues[i] = rollValues[i] - 100;
                    this.host.mainHandler.postDelayed(this, 100);
                    return;
                }
                this.host.canAct[this.index] = true;
                this.host.mainHandler.postDelayed(this, 100);
                return;
            }
            this.host.rolls[this.index] = this.value;
            this.host.mainHandler.postDelayed(this, 100);
        }
    }
}
