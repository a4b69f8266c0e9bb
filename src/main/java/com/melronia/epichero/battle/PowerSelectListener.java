/*
 * Stores the tapped item's index in selectedIndex on the active battle screen and enables the
 * positive button; ChoiceConfirmListener then reads that index to pick from its choices.
 */
package com.melronia.epichero.battle;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class PowerSelectListener implements DialogInterface.OnClickListener {
	
	//Instance Variables
	final BattleScreen battle;
	
	//Constructors
	PowerSelectListener(final BattleScreen bs) {
		battle = bs;
	}
	
	//OnClickListener Implementation
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		BattleScreen.current.currentDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
		BattleScreen.current.selectedIndex = which;
	}
}
