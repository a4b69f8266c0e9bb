/*
 * Handles the unequip button: the selected card leaves the hero's equipped list and returns to the
 * collection, then its display is refreshed and the hero is saved with peer passed to saveHero.
 */
package com.melronia.epichero;

import android.view.View;

import com.melronia.epichero.cards.PowerInfo;

final class ActiveAddClick implements android.view.View.OnClickListener {
    final MainMidPanel host;
    final MainMidPanel peer;

    ActiveAddClick(MainMidPanel mainmidpanel, MainMidPanel mainmidpanel1) {
        host = mainmidpanel;
        peer = mainmidpanel1;
    }

    public final void onClick(View view) {
        if(host.unequipButton.isEnabled()) {
            // Disabling before the change makes repeat taps fail the isEnabled check above, so the
            // card cannot be moved twice.
            host.unequipButton.setEnabled(false);
            host.hero.getBag().getCollection().add(host.selectedCard);
            host.hero.getBag().getEquipped().remove(host.selectedCard);
            host.refreshCard(host.selectedCard);
            host.profileStore.saveHero(host.hero, peer);
        }
    }
}
