/*
 * Cancels a pending unit power from the dialog's negative button. It disables both buttons, shows
 * a toast, and then calls clearAwaitingUnitPower and clearSelecting on the active battle screen.
 */
package com.melronia.epichero.battle;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

final class UnitPowerCancelListener implements DialogInterface.OnClickListener {
	
	//Instance Variables
	final BattleScreen battle;
	
	//Constructors
	UnitPowerCancelListener(final BattleScreen bs) {
		battle = bs;
	}
	
	//OnClickListener Implementation
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// The enabled check makes these steps run once per dialog; the toast is shown before the
		// two clear calls.
		if (BattleScreen.current.currentDialog.getButton(AlertDialog.BUTTON_NEGATIVE).isEnabled()) {
			BattleScreen.current.currentDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setEnabled(false);
			BattleScreen.current.currentDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
			Toast.makeText(BattleScreen.current.activity.getApplicationContext(), "Unit Power Canceled", Toast.LENGTH_SHORT).show();
			BattleScreen.clearAwaitingUnitPower(BattleScreen.current);
			BattleScreen.clearSelecting(BattleScreen.current);
		}
	}
}
