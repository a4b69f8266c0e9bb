package com.melronia.epichero;

import com.melronia.epichero.cards.TimedSpell;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Puts a timed spell in place on the host after a 5500 ms delay counted down in 100 ms reposts, so
 * it acts on the 56th run. Once the delay is over and the battle is still on, each non-stackable
 * effect that is inactive, or has the same display name as the new spell, is stopped. It is
 * gathered in pendingQueue and removed. The spell then gets its targets, joins effects and starts
 * against the opponent. Stackable effects are never replaced. An inactive host drops the task, and
 * a finished host keeps it reposting until the battle ends.
 */
final class DelayedTurnTask implements Runnable {
    final Hero host;
    final TimedSpell spell;
    final ArrayList firstTargets;
    final ArrayList secondTargets;
    final Hero caster;
    private long remainingDelay;
    private boolean started;

    DelayedTurnTask(Hero hero, TimedSpell timedSpell, ArrayList arrayList, ArrayList arrayList2, Hero hero2) {
        this.host = hero;
        this.spell = timedSpell;
        this.firstTargets = arrayList;
        this.secondTargets = arrayList2;
        this.caster = hero2;
        this.started = false;
    }

    @Override
    public final void run() {
        if(!this.started) {
            this.remainingDelay = 5500;
            this.started = true;
        }

        if(!this.host.finished) {
            if(!this.host.active) {
                return;
            }
            else if(this.remainingDelay > 0) {
                this.remainingDelay -= 100;
                this.host.backgroundHandler.postDelayed(this, 100);
            }
            else if(this.host.listener != null && !this.host.listener.isBattleOver()) {
                Iterator it = this.host.effects.iterator();
                while(true) {
                    if(!it.hasNext()) {
                        break;
                    }

                    Object entry = it.next();
                    if(!((TimedSpell) entry).isStackable()) {
                        // Names are compared as resolved strings, so different resource ids with
                        // equal text count as the same spell.
                        if(!((TimedSpell) entry).isActive() || AlphaActivity.instance.getString(((TimedSpell) entry).getNameResId()).equals(AlphaActivity.instance.getString(this.spell.getNameResId()))) {
                            this.host.pendingQueue.add(entry);
                            ((TimedSpell) entry).stop();
                        }
                        else {
                            continue;
                        }
                    }
                }

                it = this.host.pendingQueue.iterator();
                while(it.hasNext()) {
                    this.host.effects.remove(it.next());
                }

                // Emptied so the next delayed spell does not remove these effects again.
                this.host.pendingQueue.clear();
                this.spell.setTargets(this.firstTargets, this.secondTargets);
                this.host.effects.add(this.spell);
                if(this.host.opponent != null) {
                    this.spell.start(this.caster, this.host.opponent);
                }
            }
        }
        else if(this.host.listener != null && !this.host.listener.isBattleOver()) {
            this.host.backgroundHandler.postDelayed(this, 100);
        }
    }
}
