/*
 * Ends the battle as a retreat when the dialog's positive button is pressed: it disables both
 * buttons, shows a toast, calls markRestored on the active screen and then calls endBattle.
 */
package com.melronia.epichero.battle;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

final class RetreatConfirmListener implements DialogInterface.OnClickListener {
	
	//Instance Variables
	final BattleScreen battle;
	
	//Constructors
	RetreatConfirmListener(final BattleScreen bs) {
		battle = bs;
	}
	
	//OnClickListener Implementation
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// Disabling both buttons inside the enabled check makes the retreat run once per dialog.
		if (BattleScreen.current.currentDialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled()) {
			BattleScreen.current.currentDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
			BattleScreen.current.currentDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setEnabled(false);
			final Context context = BattleScreen.current.activity.getApplicationContext();
			final Toast toast = Toast.makeText(context, "You have retreated from battle!", Toast.LENGTH_SHORT);
			toast.show();
			BattleScreen.markRestored(BattleScreen.current);
			BattleScreen.current.endBattle();
		}
	}
}
