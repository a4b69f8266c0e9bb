/*
 * Handles a tap on power slot index of a hero: for the opponent's side it shows that slot's power
 * info, and for the player's side it selects the power; taps are ignored while a target is being
 * chosen.
 */
package com.melronia.epichero.battle;

import android.view.View;

import com.melronia.epichero.Hero;

final class SlotClickListener implements android.view.View.OnClickListener {
	
	//Instance Variables
	final BattleScreen battle;
	final Hero unit;
	final int index;
	
	//Constructors
	SlotClickListener(final BattleScreen bs, final Hero unit, final int index) {
		battle = bs;
		this.unit = unit;
		this.index = index;
	}
	
	//OnClickListener Implementation
	@Override
	public final void onClick(final View view) {
		if (!BattleScreen.current.selectingTarget) {
			if (unit.isOpponentSide()) {
				BattleScreen.current.activity.showPowerInfo(unit.getActions().getSlots()[index]);
			} else {
				BattleScreen.current.selectPower(index);
			}
		}
	}
}
