/*
 * Resolves one delayed strike on this unit's own leader, posted by takeTurn when a forced target
 * equals the own army's position. It follows the same steps as EnemyLeaderStrike with ownArmy as
 * the target: hit and block rolls, damage, the own leader's health bar, then a possible counter
 * from that leader. counter is always false here, so the counter roll runs after every strike
 * while the battle continues. defender is the striking unit, which the counter aims at.
 */
package com.melronia.epichero.battle;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.UnitStats;

import java.util.Random;

	final class OwnLeaderStrike implements Runnable {
		final BattleUnit attacker, defender;
		final boolean counter;
		
		OwnLeaderStrike(BattleUnit attacker, BattleUnit naw) {
			this.attacker = attacker;
			counter = false;
			defender = naw;
		}
		
        @Override
        public void run() {
			int hit = 0;
			UnitStats defStats = attacker.ownArmy.getStats();
			// Hit 20 against Parry 50 gives 70, and any total under 10 becomes 10.
			hit = 100 + attacker.stats.getHit() - defStats.getParry();
			if(hit < 10)
				hit = 10;
			Random r = new Random();
			if((r.nextInt(100) + 1) <= hit) {
				//see if it's blocked
				hit = defStats.getBlock();
				if(hit > 90)
					hit = 90;
				// A negative result, such as Block 10 with Unstoppable Strike 30, never blocks.
				hit -= attacker.stats.getUnstoppableStrike();
				Random r2 = new Random();
				if((r2.nextInt(100) + 1) <= hit) {
					//the attack was blocked!
					new StringBuilder().append(attacker.name).append(" is blocked by ").append(attacker.ownArmy.getName()).append(".");
					AlphaActivity.debugLog();
				} else {
					int damage = attacker.calculateDamage(defStats);
					new StringBuilder().append(attacker.ownArmy.getName()).append(" for ").append(damage).append(" damage!");
					hit = defStats.getHealth() - damage;
					AlphaActivity.debugLog();
					if(hit <= 0)
						hit = 0;
					new StringBuilder().append(attacker.ownArmy.getName()).append("'s health went from ").append(defStats.getHealth()).append(" to ").append(hit).append(".");
					AlphaActivity.debugLog();
					// Health goes down by the full damage and may drop below zero until it is set
					// to 0 below.
					defStats.setHealth(defStats.getHealth() - damage);
					// This is scaled to 0-1000 for the bar, so 500 of 2000 health shows 250.
					hit = (int) ((defStats.getHealth() / (double)defStats.getMaxHealth()) * 1000);
					attacker.ownArmy.getHealthBar().setProgress(hit);
					if(attacker.listener != null)
						BattleScreen.setBarColor(attacker.ownArmy.getHealthBar(), hit);
					
					if(defStats.getHealth() <= 0) {
						defStats.setHealth(0);
						attacker.ownArmy.getHealthBar().setProgress(0);
						// setVictory is called only when the attacker is on the opponent's side, the
						// reverse of EnemyLeaderStrike.
						if(attacker.opponentSide && attacker.listener != null) {
							attacker.listener.setVictory();
	        			}
						if(attacker.listener != null) {
							attacker.listener.endBattle();
						}
	    			}
				}
			} else {
				//enemy dodges
				new StringBuilder().append(attacker.name).append(" misses ").append(attacker.ownArmy.getName()).append(".");
				AlphaActivity.debugLog();
			}
			//the leader may strike back
			if(attacker.listener != null && !attacker.listener.isBattleOver() && !counter) {
				// The own leader's Counter stat is the chance, out of 100, of replying through
				// ownArmy.tryApplyEffect.
				int counterHit = defStats.getCounter();
				Random r2 = new Random();
				if((r2.nextInt(100) + 1) <= counterHit) {
					attacker.ownArmy.tryApplyEffect(defender, true);
					new StringBuilder().append(attacker.ownArmy.getName()).append(" counter-attacks!");
					AlphaActivity.debugLog();
				}
			}
        }
    }
