package com.melronia.epichero.battle;

//Starts the player's action unless the battle has been restored
final class PrimaryActionRunnable implements Runnable {

	//Instance Variables
	final BattleScreen battle;

	//Constructors
	PrimaryActionRunnable(final BattleScreen bs) {
		battle = bs;
	}

	//Runnable Implementation
	@Override
	public final void run() {
		// Does nothing once the battle is restored or while there is no player.
		if (!battle.restored && battle.player != null) {
			battle.player.startTimer();
		}
	}
}
