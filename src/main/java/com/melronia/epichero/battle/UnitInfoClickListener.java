package com.melronia.epichero.battle;

import android.view.View;

final class UnitInfoClickListener implements android.view.View.OnClickListener {
	
	//Instance Variables
	final BattleScreen battle;
	
	//Constructors
	UnitInfoClickListener(final BattleScreen bs) {
		battle = bs;
	}
	
	//OnClickListener Implementation
	@Override
	public final void onClick(final View view) {
		// While a target is being chosen, a tap picks the player's position id instead of showing
		// info.
		if (BattleScreen.current.selectingTarget) {
			BattleScreen.current.chooseTarget(BattleScreen.current.player.getPosition());
		} else {
			BattleScreen.current.activity.showUnitInfo(BattleScreen.current.player);
		}
	}
}
