/*
 * A per-power 100 ms loop: while the slot is ready it keeps the cooldown at its full value. Once
 * playPower clears ready, it subtracts 100 per tick, so 1500 ms takes 15 ticks, and it marks the
 * slot ready on the following tick.
 */
package com.melronia.epichero.battle;

final class CooldownTask implements Runnable {
	final BattleUnit battleUnit;
	final int skillId, maximumValue;
	
	CooldownTask(BattleUnit battleUnit, int skillId, int maximumValue) {
		this.battleUnit = battleUnit;
		this.skillId = skillId;
		this.maximumValue = maximumValue;
	}

	@Override
	public void run() {
		if(!battleUnit.paused && battleUnit.active && battleUnit.listener != null && !battleUnit.listener.isBattleOver()) {
			if(battleUnit.ready[skillId]) {
				battleUnit.cooldowns[skillId] = maximumValue;
				battleUnit.handler.postDelayed(this, 100L);
			} else {
				if(battleUnit.cooldowns[skillId] > 0) {
					battleUnit.cooldowns[skillId] -= 100;
					battleUnit.handler.postDelayed(this, 100L);
				} else {
					battleUnit.ready[skillId] = true;
					battleUnit.handler.postDelayed(this, 100L);
				}
			}
		}
	}
	
}
