/*
 * Discards the selected card on a tap, disabling the discard button first so one tap removes one
 * card; BattleStartListener re-enables it when the player has a team.
 */
package com.melronia.epichero.battle;

import android.view.View;

final class SecondButtonClickListener implements android.view.View.OnClickListener {
	
	//Instance Variables
	final BattleScreen battle;
	
	//Constructors
	SecondButtonClickListener(final BattleScreen bs) {
		battle = bs;
	}
	
	//OnClickListener Implementation
	@Override
	public final void onClick(final View view) {
		if (BattleScreen.current.discardButton.isEnabled()) {
			BattleScreen.current.discardButton.setEnabled(false);
			BattleScreen.current.removeSelectedCard();
		}
	}
}
