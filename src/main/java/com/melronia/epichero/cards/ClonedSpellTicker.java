/*
 * Runnable bound to a cloned TimedSpell that lowers its remainingMillis by 100 per run and reposts
 * itself on the spell's handler; once time is used up it calls removeAll and clears active, and
 * while paused or inactive it stops without reposting.
 */
package com.melronia.epichero.cards;

// Same countdown as SpellTicker, used by cloned spells.
final class ClonedSpellTicker implements Runnable {
    final TimedSpell owner;

    ClonedSpellTicker(final TimedSpell owner) {
        super();
        this.owner = owner;
    }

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
