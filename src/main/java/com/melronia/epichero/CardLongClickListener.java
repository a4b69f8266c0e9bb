/*
 * Long-pressing a card view shows that card through the owner panel's activity; returning true
 * marks the long press as handled.
 */
package com.melronia.epichero;

import android.view.View;

import com.melronia.epichero.cards.PowerInfo;

final class CardLongClickListener implements View.OnLongClickListener {
  final MainMidPanel owner;
  final PowerInfo card;

  CardLongClickListener(MainMidPanel owner, PowerInfo card) {
    this.owner = owner;
    this.card = card;
  }

  @Override
  public final boolean onLongClick(View v) {
    owner.activity.showCard(card);
    return true;
  }
}
