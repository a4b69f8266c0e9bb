package com.melronia.epichero.battle;

//Starts the opponent's action unless the battle has been restored
final class SecondaryActionRunnable implements Runnable {

	//Instance Variables
	final BattleScreen battle;

	//Constructors
	SecondaryActionRunnable(final BattleScreen bs) {
		battle = bs;
	}

	//Runnable Implementation
	@Override
	public final void run() {
		// Same guard as the player's runnable, applied to the opponent's timer.
		if (!battle.restored && battle.opponent != null) {
			battle.opponent.startTimer();
		}
	}
}
