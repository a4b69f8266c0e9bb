/*
 * Positive-button handler for mass sacrifice. It removes every bag card whose rarity matches the
 * chosen option, rolls a reward for each card removed, reselects a card, saves the hero and
 * re-enables the sacrifice button.
 */
package com.melronia.epichero;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import com.melronia.epichero.cards.PowerInfo;

final class MassSacrificeListener implements DialogInterface.OnClickListener {
  final MainMidPanel owner;
  final MainMidPanel owner2;

  MassSacrificeListener(MainMidPanel owner, MainMidPanel owner2) {
    this.owner = owner;
    this.owner2 = owner2;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    if (owner.dialog.getButton(-1).isEnabled()) {
      owner.dialog.getButton(-1).setEnabled(false);
      owner.dialog.getButton(-2).setEnabled(false);
      // Maps the option text to a rarity: Common 0, Legendary 1, Mythical 2, Godlike 3, and -1 for
      // any other text.
      int rarity = owner.pendingText.equals("Sacrifice All Common Cards") ? 0
          : owner.pendingText.equals("Sacrifice All Legendary Cards") ? 1
          : owner.pendingText.equals("Sacrifice All Mythical Cards")   ? 2
          : owner.pendingText.equals("Sacrifice All Godlike Cards")    ? 3 : -1;
      // The loop walks a copy, so removing cards from the bag's collection inside the loop does
      // not disturb the iterator.
      ArrayList remove = new ArrayList<>();
      remove.addAll(owner.hero.getBag().getCollection());
      Iterator i = remove.iterator();
      while (i.hasNext()) {
        PowerInfo c = (PowerInfo) i.next();
        if (c.getRarity() == rarity) {
          owner.hero.getBag().getCollection().remove(c);
          Random r = new Random();
          // luck is 1..100, so each removed card has a 50 in 100 chance (51..100) to adjust the
          // bag's values.
          int luck = r.nextInt(100) + 1;
          if (luck > 50) {
            int g = 0;
            // Bounds per rarity: 0 gives 1..100, 1 gives 100..299, 2 gives 300..599, 3 gives
            // 600..999; e.g. rarity 2 with nextInt returning 10 adds 310.
            switch (c.getRarity()) {
              case 0: g = r.nextInt(100) + 1; break;
              case 1: g = r.nextInt(200) + 100; break;
              case 2: g = r.nextInt(300) + 300; break;
              case 3: g = r.nextInt(400) + 600; break;
            }
            owner.hero.getBag().adjustValues(g);
          }
        }
      }
      // Moves the selection back one place, stopping at 0; e.g. index 3 becomes 2.
      owner.activity.selectCard(owner.cardIndex > 0 ? owner.cardIndex - 1 : 0, true);
      owner.profileStore.saveHero(owner.hero, owner2);
      owner.sacrificeButton.setEnabled(true);
    }
  }
}
