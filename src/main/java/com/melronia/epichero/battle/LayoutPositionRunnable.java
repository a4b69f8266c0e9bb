/*
 * Places the front and rear line texts over the hero front and rear layouts. Each text gets its
 * layout's width and height, and a left and top margin equal to that layout's on-screen position.
 */
package com.melronia.epichero.battle;

import android.widget.RelativeLayout;

import com.melronia.epichero.AlphaActivity;

final class LayoutPositionRunnable implements Runnable {
	
	//Instance Variables
	final BattleScreen battle;
	
	//Constructors
	LayoutPositionRunnable(final BattleScreen bs) {
		battle = bs;
	}
	
	//Runnable Implementation
	@Override
	public final void run() {
		final int[] location = new int[2];
		battle.heroFrontLayout.getLocationOnScreen(location);
		new StringBuilder().append(location[0]).append(":").append(location[1]);
		AlphaActivity.debugLog();
		final int[] location2 = new int[2];
		battle.heroRearLayout.getLocationOnScreen(location2);
		new StringBuilder().append(location2[0]).append(":").append(location2[1]);
		AlphaActivity.debugLog();
		final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(battle.heroFrontLayout.getWidth(), battle.heroFrontLayout.getHeight());
		// Screen coordinates serve as margins, e.g. a layout at screen x 40, y 300 gives margins
		// 40 and 300, while the right and bottom margins are fixed at 3; before layout, sizes and
		// positions read as 0.
		lp.setMargins(location[0], location[1], 3, 3);
		battle.frontLineText.setLayoutParams(lp);
		final RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(battle.heroRearLayout.getWidth(), battle.heroRearLayout.getHeight());
		lp2.setMargins(location2[0], location2[1], 3, 3);
		battle.rearLineText.setLayoutParams(lp2);
	}
}
