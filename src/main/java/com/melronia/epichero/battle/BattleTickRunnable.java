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
		if (!state.paused && state.active) {
			if (state.elapsed <= 0) {
				final Random rng = new Random();
				// Jitter is the difference of two draws below turnDelay/5, e.g. turnDelay 1000 gives
				// -199..199 ms; turnDelay under 5 makes nextInt throw.
				final int deviation = rng.nextInt(state.turnDelay/5) - rng.nextInt(state.turnDelay/5);
				state.elapsed = (state.turnDelay + deviation);
				// Re-posted before takeTurn, so the ticker keeps running while the turn is taken.
				state.turnHandler.postDelayed(state.turnRunnable, 100);
				state.takeTurn();
			} else {
				state.elapsed -= 100;
				state.turnHandler.postDelayed(state.turnRunnable, 100);
			}
		}
	}
}
