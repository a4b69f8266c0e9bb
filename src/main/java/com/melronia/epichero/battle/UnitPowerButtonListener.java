/*
 * Plays the pending card as a unit in the front line when the front line text is tapped. It builds
 * a BattleUnit for the player against the opponent and, if placeUnitFront accepts it, removes the
 * card, resets selection, announces the play and adds the card to earnedCards at most once.
 */
package com.melronia.epichero.battle;

import android.view.View;

import com.melronia.epichero.cards.StatDiff;

final class UnitPowerButtonListener implements android.view.View.OnClickListener {
	
	//Instance Variables
	final BattleScreen battle;
	
	//Constructors
	UnitPowerButtonListener(final BattleScreen bs) {
		battle = bs;
	}
	
	//OnClickListener Implementation
	@Override
	public final void onClick(final View view) {
		if (BattleScreen.current.frontLineText.isEnabled()) {
			BattleScreen.current.frontLineText.setEnabled(false);
			// pendingCard must be a StatDiff, or the cast throws ClassCastException.
			final BattleUnit bu = new BattleUnit(BattleScreen.current, (StatDiff) BattleScreen.current.pendingCard, false, BattleScreen.current.player, BattleScreen.current.opponent);
			final boolean success = BattleScreen.current.placeUnitFront(bu);
			// If placeUnitFront refuses, the front line text stays disabled and nothing is removed
			// or recorded.
			if (success) {
				BattleScreen.current.removeSelectedCard();
				BattleScreen.current.resetSelection();
				BattleScreen.current.showCardPlayed(BattleScreen.current.player, BattleScreen.current.pendingCard);
				if (!BattleScreen.current.earnedCards.contains(BattleScreen.current.pendingCard)) {
					BattleScreen.current.earnedCards.add(BattleScreen.current.pendingCard);
				}
			}
		}
	}
}
