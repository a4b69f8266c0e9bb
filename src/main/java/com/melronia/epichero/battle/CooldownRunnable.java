/*
 * Counts down one hero power's cooldown, held in powerCardIds[index] as milliseconds, by reposting
 * itself every 100 ms and subtracting 100 each time, while keeping the matching progress bar
 * updated.
 */
package com.melronia.epichero.battle;

import android.view.View;

import com.melronia.epichero.research.ActivePower;

final class CooldownRunnable implements Runnable {
	
	//Instance Variables
	final BattleScreen battle;
	final ActivePower skill;
	final int index;
	
	//Constructors
	CooldownRunnable(final BattleScreen bs, final int index, final ActivePower skill) {
		battle = bs;
		this.skill = skill;
		this.index = index;
	}
	
	//Runnable Implementation
	@Override
	public final void run() {
		// While paused it reposts without counting, so pauses stretch the cooldown.
		if (battle.paused) {
			battle.battleArea.postDelayed(this, 100);
		} else if (battle.powerCardIds[index] <= 0) {
			battle.heroPowerIcons[index].setAlpha(255);
			battle.heroPowerBars[index].setVisibility(View.GONE);
		} else if (!battle.isBattleOver()) {
			battle.powerCardIds[index] -= 100;
			// Progress is remaining over cooldown scaled to 1000, e.g. 2500 of 5000 ms gives 500.
			final int progress = (int) (((double) battle.powerCardIds[index] / (double) skill.getCooldownMs()) * 1000d);
			battle.heroPowerBars[index].setProgress(progress);
			battle.battleArea.postDelayed(this, 100);
		} else {
			battle.heroPowerBars[index].setVisibility(View.VISIBLE);
		}
	}
}
