/*
 * Handles a tap on its view by asking the active battle screen, read from the static
 * BattleScreen.current, to show its card previews.
 */
package com.melronia.epichero.battle;

import android.view.View;

final class ActionClickListener implements android.view.View.OnClickListener {
	
	//Instance Variables
	final BattleScreen battle;
	
	//Constructors
	ActionClickListener(final BattleScreen bs) {
		battle = bs;
	}
	
	//OnClickListener Implementation
	@Override
	public final void onClick(final View view) {
		BattleScreen.current.showCardPreviews();
	}
}
