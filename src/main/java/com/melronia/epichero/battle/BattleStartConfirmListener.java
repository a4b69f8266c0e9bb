/*
 * Starts the battle when the dialog's positive button is pressed: it disables both buttons, stamps
 * the start time, starts the battle timers and shows a short toast.
 */
package com.melronia.epichero.battle;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.widget.Toast;

final class BattleStartConfirmListener implements DialogInterface.OnClickListener {
	
	//Instance Variables
	final BattleScreen battle;
	
	//Constructors
	BattleStartConfirmListener(final BattleScreen bs) {
		battle = bs;
	}
	
	//OnClickListener Implementation
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// The enabled check together with disabling both buttons means repeated presses start the
		// battle only once.
		if (BattleScreen.current.currentDialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled()) {
			BattleScreen.current.currentDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
			BattleScreen.current.currentDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setEnabled(false);
			// elapsedRealtime counts from boot including deep sleep, so this stamp is not moved by
			// wall-clock changes; it is set before the timers start.
			BattleScreen.current.startTime = SystemClock.elapsedRealtime();
			BattleScreen.current.startBattleTimers();
			final Context context = BattleScreen.current.activity.getApplicationContext();
			final Toast toast = Toast.makeText(context, "The battle has begun!", Toast.LENGTH_SHORT);
			toast.show();
		}
	}
}
