package com.melronia.epichero.battle;

import android.view.View;

final class SecondUnitInfoClickListener implements android.view.View.OnClickListener {
	
	//Instance Variables
	final BattleScreen battle;
	
	//Constructors
	SecondUnitInfoClickListener(final BattleScreen bs) {
		battle = bs;
	}
	
	//OnClickListener Implementation
	@Override
	public final void onClick(final View view) {
		// During target selection, a tap targets the opponent's position id; otherwise it shows the
		// opponent's info.
		if (BattleScreen.current.selectingTarget) {
			BattleScreen.current.chooseTarget(BattleScreen.current.opponent.getPosition());
		} else {
			BattleScreen.current.activity.showUnitInfo(BattleScreen.current.opponent);
		}
	}
}
