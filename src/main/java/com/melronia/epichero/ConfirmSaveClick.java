/*
 * Start-research handler: it disables the button, starts the current power's research on the
 * hero's research timer, clears any dayText animation, refreshes the activity's views and shows
 * the power panel.
 */
package com.melronia.epichero;

import android.view.View;

final class ConfirmSaveClick implements android.view.View.OnClickListener {
    final MainMidPanel host;

    ConfirmSaveClick(MainMidPanel mainmidpanel) {
        host = mainmidpanel;
    }

    public final void onClick(View view) {
        if(host.startResearchButton.isEnabled()) {
            host.startResearchButton.setEnabled(false);
            host.hero.getActions().getResearchTimer().beginResearch(host.currentPower, host.powerId);
            host.dayText.clearAnimation();
            host.activity.refreshViews();
            host.showPowerPanel();
        }
    }
}
