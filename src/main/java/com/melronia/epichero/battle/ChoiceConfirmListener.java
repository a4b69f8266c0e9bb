/*
 * Confirms a power choice: it takes the power at battle.selectedIndex from choices, finds that
 * power among the values of pendingUnit's unit map, stores the found position as selectedIndex and
 * then calls selectDefaultPower.
 */
package com.melronia.epichero.battle;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.melronia.epichero.research.ActivePower;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class ChoiceConfirmListener implements DialogInterface.OnClickListener {
	
	//Instance Variables
	final BattleScreen battle;
	final ArrayList choices;
	
	//Constructors
	ChoiceConfirmListener(final BattleScreen bs, final ArrayList choices) {
		battle = bs;
		this.choices = choices;
	}
	
	//OnClickListener Implementation
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		if (BattleScreen.current.currentDialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled()) {
			BattleScreen.current.currentDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
			BattleScreen.current.currentDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setEnabled(false);
			// selectedIndex here is the list index that PowerSelectListener set; the loop below
			// overwrites it with the map position.
			battle.selectedPower = (ActivePower) choices.get(battle.selectedIndex);
			int i = 0;
			// Values are compared by reference in the map's iteration order, e.g. a match at the
			// third entry gives 2; if nothing matches, selectedIndex keeps the list index.
			final Iterator<Map.Entry> it = ((Set<Map.Entry>) BattleScreen.current.pendingUnit.getUnits().entrySet()).iterator();
			while (it.hasNext()) {
				final Map.Entry entry = it.next();
				if (entry.getValue() == BattleScreen.current.selectedPower) {
					BattleScreen.current.selectedIndex = i;
					break;
				}
				i += 1;
			}
			BattleScreen.current.selectDefaultPower();
		}
	}
}
