/*
 * A plain click on an equipment view shows that card through the owner panel's activity.
 */
package com.melronia.epichero;

import android.view.View;

import com.melronia.epichero.cards.PowerInfo;

final class EquipClickListener implements View.OnClickListener {
  final MainMidPanel owner;
  final PowerInfo card;

  EquipClickListener(MainMidPanel owner, PowerInfo card) {
    this.owner = owner;
    this.card = card;
  }

  @Override
  public final void onClick(View v) {
    owner.activity.showCard(card);
  }
}
