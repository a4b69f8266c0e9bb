/*
 * Long-click counterpart of the card click handler, with the same selection check.
 */
package com.melronia.epichero.android;

import android.view.View;

import com.melronia.epichero.cards.PowerInfo;

final class BattleCardLongClickListener implements View.OnLongClickListener {
	final BattleEffectView owner;
	final PowerInfo card;

	BattleCardLongClickListener(final BattleEffectView owner,
			final PowerInfo card) {
		super();
		this.owner = owner;
		this.card = card;
	}

	@Override
	public final boolean onLongClick(final View image) {
		if (!owner.battle.isSelecting()) {
			owner.activity.showCard(card);
		}

		// Returning true consumes the long press, so the plain click listener does not also fire
		// for it.
		return true;
	}
}
