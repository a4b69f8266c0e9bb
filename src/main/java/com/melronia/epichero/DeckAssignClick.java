/*
 * Equip handler for the selected card. The bag's gatherForItem returns a list for the card; if it
 * is non-empty, showUnequipDialog receives it so the player chooses. If it is empty, the card
 * moves straight from the collection to the equipped list, is refreshed and the hero is saved with
 * peer.
 */
package com.melronia.epichero;

import android.view.View;

import com.melronia.epichero.cards.Equipment;
import com.melronia.epichero.cards.PowerInfo;

import java.util.ArrayList;

final class DeckAssignClick implements android.view.View.OnClickListener {
    final MainMidPanel host;
    final MainMidPanel peer;

    DeckAssignClick(MainMidPanel mainmidpanel, MainMidPanel mainmidpanel1) {
        host = mainmidpanel;
        peer = mainmidpanel1;
    }

    public final void onClick(View view) {
        if(host.equipButton.isEnabled()) {
            host.equipButton.setEnabled(false);
            // selectedCard must be an Equipment here, or the cast throws ClassCastException.
            ArrayList arraylist = host.hero.getBag().gatherForItem((Equipment) host.selectedCard);
            if(arraylist.size() != 0) {
                host.showUnequipDialog(arraylist);
            } else {
                host.hero.getBag().getEquipped().add((Equipment) host.selectedCard);
                host.hero.getBag().getCollection().remove(host.selectedCard);
                host.refreshCard(host.selectedCard);
                host.profileStore.saveHero(host.hero, peer);
            }
        }
    }
}
