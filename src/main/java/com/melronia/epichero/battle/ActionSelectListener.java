/*
 * Records the tapped item's index in pendingCount on the active battle screen and enables the
 * positive button, so confirming is possible only after a choice is made.
 */
package com.melronia.epichero.battle;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class ActionSelectListener implements DialogInterface.OnClickListener {
	
	//Instance Variables
	final BattleScreen battle;
	
	//Constructors
	ActionSelectListener(final BattleScreen bs) {
		battle = bs;
	}
	
	//OnClickListener Implementation
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		BattleScreen.current.currentDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
		BattleScreen.current.pendingCount = which;
	}
}
