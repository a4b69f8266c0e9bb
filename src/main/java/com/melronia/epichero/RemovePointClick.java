/*
 * Spends one level point to advance the current power's research by one step; with no points the
 * tap only disables the button.
 */
package com.melronia.epichero;

import android.view.View;

final class RemovePointClick implements android.view.View.OnClickListener {
    final MainMidPanel host;

    RemovePointClick(MainMidPanel mainmidpanel) {
        host = mainmidpanel;
    }

    public final void onClick(View view) {
        if(host.usePointsButton.isEnabled()) {
            host.usePointsButton.setEnabled(false);
            // Level 0 fails this check, so the point count cannot drop below zero here.
            if(host.hero.getActions().getLevel() > 0) {
                host.hero.getActions().setLevel(host.hero.getActions().getLevel() - 1);
                host.hero.getActions().advanceResearch(host.currentPower, host.powerId);
            }
        }
    }

}
