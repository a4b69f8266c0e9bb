/*
 * Tick posted every 100 ms on ActivePower's Handler; while active and unpaused it takes 100 ms off
 * remainingMs and reposts itself, and it removes the effects once nothing remains.
 */
package com.melronia.epichero.research;

final class EffectTimeoutTask implements Runnable {
    final ActivePower owner;

    EffectTimeoutTask(ActivePower owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if(!this.owner.paused && owner.active) {
            if(this.owner.remainingMs <= 0) {
                owner.removeEffects();
                owner.active = false;
            }
            else {
                this.owner.remainingMs -= 100;
                owner.handler.postDelayed(this, 100);
            }
        }
    }
}
