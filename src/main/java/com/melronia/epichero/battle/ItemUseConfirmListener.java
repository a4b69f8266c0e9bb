/*
 * Adds the chosen power to the hero's actions when the dialog's positive button is pressed, using
 * pendingCount, which ActionSelectListener sets, as the index into choices.
 */
package com.melronia.epichero.battle;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.melronia.epichero.Hero;
import com.melronia.epichero.research.ActivePower;
import com.melronia.epichero.research.Power;

import java.util.ArrayList;

final class ItemUseConfirmListener implements DialogInterface.OnClickListener {
	
	//Instance Variables
	final BattleScreen battle;
	final ArrayList choices;
	final Hero hero;
	
	//Constructors
	ItemUseConfirmListener(final BattleScreen bs, final ArrayList choices, final Hero hero) {
		battle = bs;
		this.choices = choices;
		this.hero = hero;
	}
	
	//OnClickListener Implementation
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// Disabling both buttons inside the enabled check keeps a repeated press from adding the
		// power twice.
		if (BattleScreen.current.currentDialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled()) {
			BattleScreen.current.currentDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
			BattleScreen.current.currentDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setEnabled(false);
			// The chosen element must be an ActivePower and, for addCard, also a Power, or a cast
			// throws ClassCastException.
			final ActivePower action = (ActivePower) choices.get(BattleScreen.current.pendingCount);
			hero.getActions().addCard((Power) action);
		}
	}
}
