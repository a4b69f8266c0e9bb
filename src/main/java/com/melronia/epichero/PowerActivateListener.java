package com.melronia.epichero;

import android.content.DialogInterface;
import android.widget.Toast;

import com.melronia.epichero.research.ActivePower;
import com.melronia.epichero.research.Power;

/**
 * Positive-button handler that swaps powers: it drops the power stored under the panel's
 * deactivateIndex, adds the given ActivePower, updates its view and saves the hero.
 */
final class PowerActivateListener implements DialogInterface.OnClickListener {
  final MainMidPanel owner;
  final ActivePower card;
  final MainMidPanel owner2;

  PowerActivateListener(MainMidPanel owner, ActivePower card, MainMidPanel owner2) {
    this.owner = owner;
    this.card = card;
    this.owner2 = owner2;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Only the first click acts; both buttons are disabled first.
    if (owner.dialog.getButton(-1).isEnabled()) {
      owner.dialog.getButton(-1).setEnabled(false);
      owner.dialog.getButton(-2).setEnabled(false);
      // The name of the power being dropped is looked up before removeByKey below, because
      // afterwards the key no longer finds it. Duration 0 is Toast.LENGTH_SHORT.
      Toast.makeText(
          owner.activity.getApplicationContext(),
          owner.activity.getString(owner.hero.getActions().findByKey(owner.deactivateIndex).getNameResource())
              + " Deactivated\n"
              + owner.activity.getString(card.getNameResource())
              + " Activated",
          0)
          .show();
      owner.hero.getActions().removeByKey(owner.deactivateIndex);
      owner.hero.getActions().addCard((Power) card);
      owner.activity.updatePowerView(card);
      owner.profileStore.saveHero(owner.hero, owner2);
    }
  }
}
