/*
 * Positive-button handler for single-card sacrifice. It removes the panel's selected card, gives a
 * 50 in 100 chance of adjusting the bag's values by an amount set by rarity, reports the result,
 * reselects a card, saves the hero and re-enables the sacrifice button.
 */
package com.melronia.epichero;

import android.content.DialogInterface;
import android.widget.Toast;

import java.util.Random;

final class SacrificeListener implements DialogInterface.OnClickListener {
  final MainMidPanel owner;
  final MainMidPanel owner2;

  SacrificeListener(MainMidPanel owner, MainMidPanel owner2) {
    this.owner = owner;
    this.owner2 = owner2;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    if (owner.dialog.getButton(-1).isEnabled()) {
      owner.dialog.getButton(-1).setEnabled(false);
      owner.dialog.getButton(-2).setEnabled(false);
      // This dialog also has a neutral (-3) button, and it is disabled too so no button acts after
      // confirming.
      owner.dialog.getButton(-3).setEnabled(false);
      owner.hero.getBag().getCollection().remove(owner.selectedCard);
      Random r = new Random();
      // g is 1..100, so 51..100 (half the outcomes) grants the bonus.
      int g = r.nextInt(100) + 1;
      if (g > 50) {
        String grow = "";
        int strength = 0;
        // Rarity sets both the word and the bounds: 0 slightly 1..100, 1 marginally 100..299, 2
        // considerably 300..599, 3 significantly 600..999. Any other rarity leaves strength 0 and
        // the word empty.
        switch (owner.selectedCard.getRarity()) {
          case 0: grow = "slightly"; strength = r.nextInt(100) + 1; break;
          case 1: grow = "marginally"; strength = r.nextInt(200) + 100; break;
          case 2: grow = "considerably"; strength = r.nextInt(300) + 300; break;
          case 3: grow = "significantly"; strength = r.nextInt(400) + 600; break;
        }
        owner.hero.getBag().adjustValues(strength);
        Toast.makeText(
            owner.activity.getApplicationContext(),
            owner.activity.getString(owner.selectedCard.getNameResId())
                + " has been sacrificed for divine favor.  "
                + "All of your cards have grown in strength " + grow + "!",
            1)
            .show();
      } else {
        Toast.makeText(
            owner.activity.getApplicationContext(),
            "\"" + owner.activity.getString(owner.selectedCard.getNameResId())
                + "\" has been sacrificed for divine favor.  "
                + "Unfortunately, nothing seemed to happen.",
            1)
            .show();
      }
      // The selected card was removed, so the one before it is selected; e.g. index 0 stays 0 and
      // index 4 becomes 3.
      owner.activity.selectCard(
          owner.cardIndex > 0 ? owner.cardIndex - 1 : 0, false);
      owner.profileStore.saveHero(owner.hero, owner2);
      owner.sacrificeButton.setEnabled(true);
    }
  }
}
