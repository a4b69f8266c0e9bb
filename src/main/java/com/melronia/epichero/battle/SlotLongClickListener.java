/*
 * Shows the power info for slot index of either side's hero on a long press, except during target
 * selection; returning true consumes the press, so no ordinary click follows it.
 */
package com.melronia.epichero.battle;

import android.view.View;

import com.melronia.epichero.Hero;

final class SlotLongClickListener implements android.view.View.OnLongClickListener {
	
	//Instance Variables
	final BattleScreen battle;
	final Hero unit;
	final int index;
	
	//Constructors
	SlotLongClickListener(final BattleScreen bs, final Hero unit, final int index) {
		battle = bs;
		this.unit = unit;
		this.index = index;
	}
	
	//OnLongClickListener Implementation
	@Override
	public final boolean onLongClick(final View view) {
		if (!BattleScreen.current.selectingTarget) {
			BattleScreen.current.activity.showPowerInfo(unit.getActions().getSlots()[index]);
		}
		return true;
	}
}
