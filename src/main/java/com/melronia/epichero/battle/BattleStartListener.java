/*
 * Begins the player's drawing phase when the draw button is tapped: it sets queuedActions to the
 * player's turn duration, shows the draw progress, schedules damageTick 100 ms later, draws a
 * random card and refreshes the action count with its current value.
 */
package com.melronia.epichero.battle;

import android.view.View;

final class BattleStartListener implements android.view.View.OnClickListener {
	
	//Instance Variables
	final BattleScreen battle;
	
	//Constructors
	BattleStartListener(final BattleScreen bs) {
		battle = bs;
	}
	
	//OnClickListener Implementation
	@Override
	public final void onClick(final View view) {
		if (BattleScreen.current.drawButton.isEnabled()) {
			BattleScreen.current.drawButton.setEnabled(false);
			System.gc();
			BattleScreen.current.queuedActions = BattleScreen.current.player.getTurnDuration();
			BattleScreen.current.drawProgress.setVisibility(View.VISIBLE);
			BattleScreen.current.battleArea.postDelayed(BattleScreen.current.damageTick, 100);
			BattleScreen.drawRandomCard(BattleScreen.current.player, false);
			// Discard is offered only when the player's team is non-empty.
			if (BattleScreen.current.player.getTeam().size() > 0) {
				BattleScreen.current.discardButton.setEnabled(true);
			}
			BattleScreen.current.activity.setActionCount(BattleScreen.current.activity.getActionCount(), false);
		}
	}
}
