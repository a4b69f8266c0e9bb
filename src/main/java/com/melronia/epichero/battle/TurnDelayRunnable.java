/*
 * Starts a hero's timed spell against the state's opponent only if the state has a listener and
 * that listener reports the battle is not over; otherwise the delayed turn is dropped.
 */
package com.melronia.epichero.battle;

import com.melronia.epichero.Hero;
import com.melronia.epichero.cards.TimedSpell;

final class TurnDelayRunnable implements Runnable {
	
	//Instance Variables
	final BattleBase state;
	final TimedSpell turn;
	final Hero hero;
	
	//Constructors
	TurnDelayRunnable(final BattleBase bb, final TimedSpell turn, final Hero hero) {
		state = bb;
		this.turn = turn;
		this.hero = hero;
	}
	
	//Runnable Implementation
	@Override
	public final void run() {
		if (state.listener != null) {
			if (!state.listener.isBattleOver()) {
				turn.start(hero, state.opponent);
			}
		}
	}
}
