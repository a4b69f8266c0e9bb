/*
 * Polls every 250 ms on the main handler while the host is active and not finished. Each poll
 * gathers the current team values into four slots that default to -1. Any slot that differs from
 * the previous poll gets its power icon shown and its roll reset to 0. The fresh array then
 * becomes the baseline for the next comparison.
 */
package com.melronia.epichero;

import com.melronia.epichero.research.ActivePower;

final class StatusPoller implements Runnable {
    final Hero host;

    StatusPoller(Hero hero) {
        this.host = hero;
    }

    @Override
    public final void run() {
        if (!this.host.finished && this.host.active) {
            int[] freshStatuses = new int[]{-1, -1, -1, -1};
            Hero.copyTeamValues(this.host, freshStatuses);
            // pendingIndices must have at most four entries, or indexing freshStatuses fails.
            for (int slot = 0; slot < this.host.pendingIndices.length; slot++) {
                if (this.host.pendingIndices[slot] != freshStatuses[slot]) {
                    ActivePower widget = this.host.actions.getSlots()[slot];
                    if (this.host.listener != null) {
                        this.host.listener.showPowerIcon(slot, widget, this.host.opponentSide);
                    }
                    this.host.rolls[slot] = 0;
                }
            }
            this.host.pendingIndices = freshStatuses;
            this.host.mainHandler.postDelayed(this, 250);
        }
    }
}
