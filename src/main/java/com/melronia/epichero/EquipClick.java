package com.melronia.epichero;

import android.view.View;

import com.melronia.epichero.research.Power;

final class EquipClick implements android.view.View.OnClickListener {
    final MainMidPanel host;
    final MainMidPanel peer;

    EquipClick(MainMidPanel mainmidpanel, MainMidPanel mainmidpanel1) {
        host = mainmidpanel;
        peer = mainmidpanel1;
    }

    public final void onClick(View view) {
        if(host.activateButton.isEnabled()) {
            host.activateButton.setEnabled(false);
            // currentPower must be an ActivePower, or addCard's cast throws ClassCastException. The
            // hero is saved after activating it.
            host.hero.getActions().addCard(host.currentPower);
            host.profileStore.saveHero(host.hero, peer);
        }
    }
}
