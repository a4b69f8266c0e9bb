/*
 * Pauses the battle and shows the pause dialog on a tap, disabling the pause button first so the
 * pause runs once per tap until the button is re-enabled.
 */
package com.melronia.epichero.battle;

import android.view.View;

final class ConfirmClickListener implements android.view.View.OnClickListener {
	
	//Instance Variables
	final BattleScreen battle;
	
	//Constructors
	ConfirmClickListener(final BattleScreen bs) {
		battle = bs;
	}
	
	//OnClickListener Implementation
	@Override
	public final void onClick(final View view) {
		if (BattleScreen.current.pauseButton.isEnabled()) {
			BattleScreen.current.pauseButton.setEnabled(false);
			BattleScreen.current.pauseBattle();
			BattleScreen.current.showPauseDialog();
		}
	}
}
