/*
 * Calls resetSelection on the active battle screen on every tap; it has no enabled guard, so each
 * repeated tap resets again.
 */
package com.melronia.epichero.battle;

import android.view.View;

final class ReturnClickListener implements android.view.View.OnClickListener {
	
	//Instance Variables
	final BattleScreen battle;
	
	//Constructors
	ReturnClickListener(final BattleScreen bs) {
		battle = bs;
	}
	
	//OnClickListener Implementation
	@Override
	public final void onClick(final View view) {
		BattleScreen.current.resetSelection();
	}
}
