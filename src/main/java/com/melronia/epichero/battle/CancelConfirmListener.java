/*
 * Handles the dialog's negative button by disabling both of its buttons and re-enabling the
 * retreat button, which ButtonClickListener disables before asking to retreat, so the player can
 * ask again.
 */
package com.melronia.epichero.battle;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class CancelConfirmListener implements DialogInterface.OnClickListener {
	
	//Instance Variables
	final BattleScreen battle;
	
	//Constructors
	CancelConfirmListener(final BattleScreen bs) {
		battle = bs;
	}
	
	//OnClickListener Implementation
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// The enabled check makes a second press do nothing.
		if (BattleScreen.current.currentDialog.getButton(AlertDialog.BUTTON_NEGATIVE).isEnabled()) {
			BattleScreen.current.currentDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setEnabled(false);
			BattleScreen.current.currentDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
			BattleScreen.current.retreatButton.setEnabled(true);
		}
	}
}
