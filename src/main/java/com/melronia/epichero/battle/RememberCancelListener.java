/*
 * Handles the dialog's negative button by disabling both buttons and showing a short cancellation
 * toast; unlike UnitPowerCancelListener, it makes no clear calls afterwards.
 */
package com.melronia.epichero.battle;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

final class RememberCancelListener implements DialogInterface.OnClickListener {
	
	//Instance Variables
	final BattleScreen battle;
	
	//Constructors
	RememberCancelListener(final BattleScreen bs) {
		battle = bs;
	}
	
	//OnClickListener Implementation
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// The enabled check keeps a repeated press from showing the toast again.
		if (BattleScreen.current.currentDialog.getButton(AlertDialog.BUTTON_NEGATIVE).isEnabled()) {
			BattleScreen.current.currentDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setEnabled(false);
			BattleScreen.current.currentDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
			Toast.makeText(BattleScreen.current.activity.getApplicationContext(), "Remember Power Canceled", Toast.LENGTH_SHORT).show();
		}
	}
}
