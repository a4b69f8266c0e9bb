/*
 * Shows the player's info on a long press unless a target is being chosen; it always returns true,
 * consuming the press so no ordinary click follows.
 */
package com.melronia.epichero.battle;

import android.view.View;

final class UnitInfoLongClickListener implements android.view.View.OnLongClickListener {
	
	//Instance Variables
	final BattleScreen battle;
	
	//Constructors
	UnitInfoLongClickListener(final BattleScreen bs) {
		battle = bs;
	}
	
	//OnLongClickListener Implementation
	@Override
	public final boolean onLongClick(final View view) {
		if (!BattleScreen.current.selectingTarget) {
			BattleScreen.current.activity.showUnitInfo(BattleScreen.current.player);
		}
		return true;
	}
}
