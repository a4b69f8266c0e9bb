/*
 * Positive-button handler for the equip dialog. It swaps the panel's selected card into the bag in
 * place of the item list at the panel's unequipIndex, refreshes that card's view and saves the
 * hero.
 */
package com.melronia.epichero;

import android.content.DialogInterface;
import android.widget.Toast;

import java.util.ArrayList;

import com.melronia.epichero.cards.Equipment;
import com.melronia.epichero.cards.PowerInfo;

final class EquipConfirmListener implements DialogInterface.OnClickListener {
  final MainMidPanel owner;
  final String[] names;
  final ArrayList items;

  EquipConfirmListener(MainMidPanel owner, String[] names, ArrayList items) {
    this.owner = owner;
    this.names = names;
    this.items = items;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Only the first click acts; disabling both buttons turns later clicks into no-ops.
    if (owner.dialog.getButton(-1).isEnabled()) {
      owner.dialog.getButton(-1).setEnabled(false);
      owner.dialog.getButton(-2).setEnabled(false);
      Toast.makeText(owner.activity.getApplicationContext(), names[owner.unequipIndex] + " Unequipped\n"
          + owner.activity.getString(owner.selectedCard.getNameResId()) + " Equipped", Toast.LENGTH_SHORT)
          .show();
      // names and items must line up by index, since unequipIndex selects both the name shown in
      // the toast and the list replaced here.
      owner.hero.getBag().replaceItem((Equipment) owner.selectedCard, (ArrayList) items.get(owner.unequipIndex));
      owner.refreshCard(owner.selectedCard);
      owner.profileStore.saveHero(owner.hero, owner);
    }
  }
}
