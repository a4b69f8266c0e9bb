/*
 * Moves the selected card from the collection into the stock list, selects the card before it and
 * saves the hero with peer.
 */
package com.melronia.epichero;

import android.view.View;

final class InventoryToStorageClick implements android.view.View.OnClickListener {
    final MainMidPanel host;
    final MainMidPanel peer;

    InventoryToStorageClick(MainMidPanel mainmidpanel, MainMidPanel mainmidpanel1) {
        host = mainmidpanel;
        peer = mainmidpanel1;
    }

    public final void onClick(View view) {
        // Disabling first makes repeat taps fail this check, so the card is not moved twice.
        if(host.addToDeckButton.isEnabled()) {
            host.addToDeckButton.setEnabled(false);
            host.hero.getBag().getStock().add(host.selectedCard);
            host.hero.getBag().getCollection().remove(host.selectedCard);
            AlphaActivity alphaactivity = host.activity;
            int i;
            // Selection steps back one index, clamped at 0: cardIndex 1 selects 0, and so does
            // cardIndex 0.
            if(host.cardIndex > 0) {
                i = host.cardIndex - 1;
            } else {
                i = 0;
            }
            alphaactivity.selectCard(i, false);
            host.profileStore.saveHero(host.hero, peer);
        }
    }
}
