/*
 * Drives a hero's attacks as a self-reposting 100 ms tick on the hero's main handler. While the
 * hero is active and not finished, each tick waits out a pause or counts timeLeft down. Once
 * timeLeft reaches zero, it draws a new randomized delay from computeSpeedDelay and calls
 * performAttack.
 */
package com.melronia.epichero;

import java.util.Random;

final class AttackTimer implements Runnable {

	int delay;
	final Hero hero;
	final Random random;
	
	AttackTimer(final Hero hero) {
		this.hero = hero;
		this.random = new Random();
	}
	
	@Override
	public final void run() {
		if (!this.hero.finished && this.hero.active) {
			if (this.hero.paused) {
				this.hero.mainHandler.postDelayed(this, 100);
			} else if (this.hero.timeLeft <= 0) {
				this.delay = this.hero.computeSpeedDelay();
				final int spread = this.delay / 5;
				// vary the delay by up to a fifth either way
				if (spread > 0) {
					// Delay 6000 gives spread 1200 and a timeLeft from 4801 to 7199; a delay under
					// 5 gets no spread, since nextInt needs a positive bound.
					this.hero.timeLeft = this.delay + this.random.nextInt(spread) - this.random.nextInt(spread); 
				} else {
					this.hero.timeLeft = this.delay;
				}
				this.hero.mainHandler.postDelayed(this.hero.attackTimer, 100);
				this.hero.performAttack();
			} else {
				// A speed change during the wait redraws timeLeft from the new delay, restarting
				// the wait instead of finishing the old one.
				if (this.delay != this.hero.computeSpeedDelay()) {
					this.delay = this.hero.computeSpeedDelay();
					final int spread = this.delay / 5;
					if (spread > 0) {
						this.hero.timeLeft = this.delay + this.random.nextInt(spread) - this.random.nextInt(spread); 
					} else {
						this.hero.timeLeft = this.delay;
					}
				}
				this.hero.timeLeft -= 100;
				this.hero.mainHandler.postDelayed(this, 100);
			}
		}
	}

}
