/*
 * Spends the hero's level points to fill all remaining ranks of the current power in one tap,
 * advancing research once per rank.
 */
package com.melronia.epichero;

import android.view.View;

final class AllocatePointsClick implements android.view.View.OnClickListener {
    final MainMidPanel host;

    AllocatePointsClick(MainMidPanel mainmidpanel) {
        host = mainmidpanel;
    }

    public final void onClick(View view) {
        // pendingRefresh is set before the spend and cleared after it, so a re-entered click
        // during the loop does nothing.
        if(host.jumpRankButton.isEnabled() && !host.pendingRefresh) {
            host.jumpRankButton.setEnabled(false);
            host.pendingRefresh = true;
            // Ranks still needed are rank size minus rank offset: size 5 with offset 2 gives 3.
            int i = host.currentPower.getRankSize() - host.currentPower.getRankOffset();
            // debug message whose logging is stripped from this build
            StringBuilder stringbuilder = new StringBuilder();
            stringbuilder = stringbuilder.append("UnusedPowerPoints ");
            stringbuilder.append(host.hero.getActions().getLevel());
            AlphaActivity.debugLog();
            AlphaActivity.debugLog();
            // With fewer points than ranks needed, nothing is deducted or advanced.
            if(host.hero.getActions().getLevel() >= i) {
                int j = 0;
                // The whole cost is deducted at once; with 3 ranks needed and level 7, level
                // becomes 4 and advanceResearch runs 3 times.
                host.hero.getActions().setLevel(host.hero.getActions().getLevel() - i);
                while(j < i) {
                    host.hero.getActions().advanceResearch(host.currentPower, host.powerId);
                    j++;
                }
            }
            host.pendingRefresh = false;
        }
    }
}
