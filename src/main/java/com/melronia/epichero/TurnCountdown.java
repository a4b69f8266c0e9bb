package com.melronia.epichero;

/**
 * Counts down the turn timer and marks the turn ready once it runs out.
 */
final class TurnCountdown implements Runnable {
	private final Hero held;


	TurnCountdown(Hero held) {
		this.held = held;
	}

	@Override
	public final void run() {
		if (!this.held.finished && this.held.active) {
			// Once lockTurn clears turnReady, the turn becomes ready again after turnDuration
			// counts down in 100 ms steps.
			if (!this.held.turnReady) {
				if (this.held.turnTimer > 0) {
					this.held.turnTimer -= 100;
					this.held.mainHandler.postDelayed(this, 100);
				} else {
					this.held.turnReady = true;
					this.held.mainHandler.postDelayed(this, 100);
				}
			} else {
				// While ready, the timer is held full so each lock starts a full countdown.
				this.held.turnTimer = this.held.turnDuration;
				this.held.mainHandler.postDelayed(this, 100);
			}
		}
	}
}
