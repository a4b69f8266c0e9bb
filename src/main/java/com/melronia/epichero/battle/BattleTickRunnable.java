package com.melronia.epichero.battle;

import java.util.Random;

final class BattleTickRunnable implements Runnable {
	
	//Instance Variables
	final BattleBase state;
	
	//Constructors
	BattleTickRunnable(final BattleBase bb) {
		state = bb;
	}
	
	//Runnable Implementation
	@Override
	public final void run() {
		if (!state.paused2 && state.running) {
			if (state.elapsedTime <= 0) {
				final Random rng = new Random();
				// Jitter is the difference of two draws below delay2/5, e.g. delay2 1000 gives
				// -199..199 ms; delay2 under 5 makes nextInt throw.
				final int deviation = rng.nextInt(state.delay2/5) - rng.nextInt(state.delay2/5);
				state.elapsedTime = (state.delay2 + deviation);
				// Re-posted before takeTurn, so the ticker keeps running while the turn is taken.
				state.handler.postDelayed(state.ticker, 100);
				state.takeTurn();
			} else {
				state.elapsedTime -= 100;
				state.handler.postDelayed(state.ticker, 100);
			}
		}
	}
}
