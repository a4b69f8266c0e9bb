/*
 * Click handler for a card image in the battle view; it opens the card through the activity unless
 * the battle is in a selection state.
 */
package com.melronia.epichero.android;

import android.view.View;

import com.melronia.epichero.cards.PowerInfo;

final class BattleCardClickListener implements View.OnClickListener {
	final BattleEffectView owner;
	final PowerInfo card;

	BattleCardClickListener(final BattleEffectView owner, final PowerInfo card) {
		super();
		this.owner = owner;
		this.card = card;
	}

	@Override
	public final void onClick(final View image) {
		// While the battle is selecting, the click is ignored.
		if (!owner.battle.isSelecting()) {
			owner.activity.showCard(card);
		}
	}
}
