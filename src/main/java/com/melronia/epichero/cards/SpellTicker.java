package com.melronia.epichero.cards;

// Counts the spell's remaining time down in 100 ms steps and removes its effects when it runs out.
final class SpellTicker implements Runnable {
    final TimedSpell owner;

    SpellTicker(final TimedSpell owner) {
        super();
        this.owner = owner;
    }

    /**
     * A paused or inactive spell returns without reposting, which ends the chain. resume or start
     * must post a new tick.
     */
    @Override
    public final void run() {
        if (!this.owner.paused && this.owner.active) {
            if (this.owner.remainingMillis <= 0L) {
                this.owner.removeAll();
                this.owner.active = false;
            } else {
                final TimedSpell timedSpell = this.owner;
                timedSpell.remainingMillis -= 100L;
                this.owner.handler.postDelayed((Runnable)this, 100L);
            }
        }
    }
}
