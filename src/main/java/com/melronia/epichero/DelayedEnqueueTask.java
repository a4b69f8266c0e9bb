/*
 * Puts a new active power in place on the host after a 500 ms delay. The delay is counted down in
 * 100 ms reposts on the background handler. When the delay is over, the task locks the caster,
 * clears and drops every summon that is inactive or shares the new power's id, sets the targets,
 * adds the power, and applies it from caster to opponent. An inactive host drops the task. A
 * finished host keeps it reposting until the battle ends.
 */
package com.melronia.epichero;

import com.melronia.epichero.research.ActivePower;
import java.util.ArrayList;
import java.util.Iterator;

final class DelayedEnqueueTask implements Runnable {
    final Hero host;
    final Hero caster;
    final ActivePower newPower;
    final ArrayList firstTargets;
    final ArrayList secondTargets;
    private long remainingDelay;
    private boolean started;

    DelayedEnqueueTask(Hero hero, Hero hero2, ActivePower activePower, ArrayList arrayList, ArrayList arrayList2) {
        this.host = hero;
        this.caster = hero2;
        this.newPower = activePower;
        this.firstTargets = arrayList;
        this.secondTargets = arrayList2;
        this.started = false;
    }

    @Override
    public final void run() {
        // The delay is set on the first run only, so reposts keep counting down. With 500 and
        // steps of 100, the work happens on the sixth run.
        if (!this.started) {
            this.remainingDelay = 500;
            this.started = true;
        }
        if (!this.host.finished) {
            // Returns without reposting, so this pending power is lost.
            if (!this.host.active) {
                return;
            }
            if (this.remainingDelay <= 0) {
                synchronized (this.caster) {
                    if (!(this.host.listener == null || this.host.listener.isBattleOver())) {
                        // Matches are collected in history and removed afterwards, which avoids
                        // changing summons while iterating over it.
                        Iterator it = this.host.summons.iterator();
                        while (it.hasNext()) {
                            ActivePower power = (ActivePower) it.next();
                            if (!power.isActive() || power.getPowerId() == this.newPower.getPowerId()) {
                                this.host.history.add(power);
                                power.clear();
                            }
                        }

                        it = this.host.history.iterator();

                        while (it.hasNext()) {
                            ActivePower power2 = (ActivePower) it.next();
                            this.host.summons.remove(power2);
                        }
                        // history is cleared so the next enqueue starts from an empty list.
                        this.host.history.clear();

                        this.newPower.setTargets(this.firstTargets, this.secondTargets);
                        this.host.summons.add(this.newPower);

                        if (this.host.opponent != null) {
                            this.newPower.apply(this.caster, this.host.opponent);
                        }
                    }
                }
            } else {
                this.remainingDelay -= 100;
                this.host.backgroundHandler.postDelayed(this, 100);
            }
        } else if (this.host.listener != null && !this.host.listener.isBattleOver()) {
            this.host.backgroundHandler.postDelayed(this, 100);
        }
    }
}
