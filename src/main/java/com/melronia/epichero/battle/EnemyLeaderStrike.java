/*
 * Resolves one delayed strike on the enemy leader: a hit roll against parry, a block roll, damage
 * from calculateDamage, the leader's health bar, and victory and battle end at zero health, then a
 * possible counter. attackLeader posts it 500 ms after the animation with the attacker as both
 * attacker and defender, so defender is the unit the counter aims at.
 */
package com.melronia.epichero.battle;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.UnitStats;

import java.util.Random;

	final class EnemyLeaderStrike implements Runnable {
		final BattleUnit attacker, defender;
		final boolean counter;
		
		EnemyLeaderStrike(BattleUnit attacker, boolean iC, BattleUnit naw) {
			this.attacker = attacker;
			counter = iC;
			defender = naw;
		}
		
        @Override
        public void run() {
			int hit = 0;
			UnitStats defStats = attacker.enemyArmy.getStats();
			// The chance is a base of 100 plus Hit minus Parry, floored at 10: Hit 0 against Parry
			// 30 lands on rolls 1-70.
			hit = 100 + attacker.stats.getHit() - defStats.getParry();
			if(hit < 10)
				hit = 10;
			Random r = new Random();
			if((r.nextInt(100) + 1) <= hit) {
				//see if it's blocked
				hit = defStats.getBlock();
				if(hit > 90)
					hit = 90;
				hit -= attacker.stats.getUnstoppableStrike();
				Random r2 = new Random();
				if((r2.nextInt(100) + 1) <= hit) {
					//the attack was blocked!
					new StringBuilder().append(attacker.name).append(" is blocked by ").append(attacker.enemyArmy.getName()).append(".");
					AlphaActivity.debugLog();
				} else {
					int damage = attacker.calculateDamage(defStats);
					new StringBuilder().append(attacker.enemyArmy.getName()).append(" for ").append(damage).append(" damage!");
					hit = defStats.getHealth() - damage;
					AlphaActivity.debugLog();
					if(hit <= 0)
						hit = 0;
					new StringBuilder().append(attacker.enemyArmy.getName()).append("'s health went from ").append(defStats.getHealth()).append(" to ").append(hit).append(".");
					AlphaActivity.debugLog();
					// Health is stored unclamped here, so it may drop below zero until the check
					// below sets it to 0.
					defStats.setHealth(defStats.getHealth() - damage);
					// The bar runs from 0 to 1000: 250 health out of 1000 gives 250.
					hit = (int) ((defStats.getHealth() / (double)defStats.getMaxHealth()) * 1000);
					attacker.enemyArmy.getHealthBar().setProgress(hit);
					if(attacker.listener != null)
						BattleScreen.setBarColor(attacker.enemyArmy.getHealthBar(), hit);
					
					if(defStats.getHealth() <= 0) {
						defStats.setHealth(0);
						attacker.enemyArmy.getHealthBar().setProgress(0);
						// setVictory is called only when the attacker is on the player's side.
						// endBattle is called in both cases.
						if(!attacker.opponentSide && attacker.listener != null) {
	        				attacker.listener.setVictory();
	        			}
						if(attacker.listener != null)
							attacker.listener.endBattle();
	    			}
				}
			} else {
				//enemy dodges
				new StringBuilder().append(attacker.name).append(" misses ").append(attacker.enemyArmy.getName()).append(".");
				AlphaActivity.debugLog();
			}
			//the leader may strike back, unless this strike was itself a counter
			if(attacker.listener != null && !attacker.listener.isBattleOver() && !counter) {
				// The counter chance is the leader's Counter stat against a 1-100 roll, and the
				// reply goes through the enemy army's tryApplyEffect aimed at defender.
				int counterHit = defStats.getCounter();
				Random r2 = new Random();
				if((r2.nextInt(100) + 1) <= counterHit) {
					attacker.enemyArmy.tryApplyEffect(defender, true);
					new StringBuilder().append(attacker.enemyArmy.getName()).append(" counter-attacks!");
					AlphaActivity.debugLog();
				}
			}
        }
    }
