/*
 * Opens the retreat confirmation on a tap, first disabling the retreat button so repeated taps are
 * ignored until something re-enables it, as CancelConfirmListener does.
 */
package com.melronia.epichero.battle;

import android.view.View;

final class ButtonClickListener implements android.view.View.OnClickListener {
	
	//Instance Variables
	final BattleScreen battle;
	
	//Constructors
	ButtonClickListener(final BattleScreen bs) {
		battle = bs;
	}
	
	//OnClickListener Implementation
	@Override
	public final void onClick(final View view) {
		if (BattleScreen.current.retreatButton.isEnabled()) {
			BattleScreen.current.retreatButton.setEnabled(false);
			BattleScreen.current.confirmRetreat();
		}
	}
}
