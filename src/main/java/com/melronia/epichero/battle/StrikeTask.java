/*
 * Resolves one delayed strike of a unit on another unit, queued by BattleUnit.attackUnit 500 ms
 * after the animation. It rolls to hit against parry, then to block, then for Destroy Unit, and
 * otherwise deals calculateDamage. It stores the clamped health and updates the defender's bar,
 * and at zero health asks the listener to remove the defender from its row on the proper side. A
 * defender still alive may then answer through attackUnit, whose strikes carry counter = true, so
 * they never set off another counter.
 */
package com.melronia.epichero.battle;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.UnitStats;

import java.util.Random;

	final class StrikeTask implements Runnable {
		final BattleUnit attacker, defender;
		final boolean counter;
		/**
		 * This is the unit that the defender's counter aims at; attackUnit passes the attacker
		 * itself.
		 */
		final BattleUnit ca;
		
		StrikeTask(BattleUnit attacker, BattleUnit defender, boolean iC, BattleUnit unit) {
			this.attacker = attacker;
			this.defender = defender;
			counter = iC;
			ca = unit;
		}
		
        @Override
        public void run() {
        	//roll to hit
        	UnitStats defStats = defender.stats;
			// Hit -20 (80 with the base of 100) against parry 75 still hits on a 10% roll, because the floor is 10.
			int hit = 100 + attacker.stats.getHit() - defStats.getParry();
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
					new StringBuilder().append(attacker.name).append(" is blocked by ").append(defender.getDisplayName()).append(".");
					AlphaActivity.debugLog();
				} else {
					// Destroy Unit is the chance, out of 100, that an unblocked strike sets health
					// to 0 without rolling damage.
					if((new Random().nextInt(100) + 1) <= attacker.stats.getDestroyUnit()) {
						new StringBuilder().append(attacker.name).append(" completely destroys ").append(defender.getDisplayName()).append("!");
						AlphaActivity.debugLog();
						hit = 0;
					} else {
						int damage = attacker.calculateDamage(defStats);
						new StringBuilder().append(defender.getDisplayName()).append(" for ").append(damage).append(" damage!");
						hit = defStats.getHealth() - damage;
						AlphaActivity.debugLog();
						if(hit <= 0)
							hit = 0;
					}
					new StringBuilder().append(defender.getDisplayName()).append("'s health went from ").append(defStats.getHealth()).append(" to ").append(hit).append(".");
					AlphaActivity.debugLog();
					// Unlike the leader strikes, health is stored already floored at 0.
					defStats.setHealth(hit);
					// This is scaled to 0-1000 for the bar: 300 of 1200 health gives 250.
					int newHealth = (int) ((defStats.getHealth() / (double)defStats.getMaxHealth()) * 1000);
					// getProgressBar reads the defender's view, so the defender must have one
					// attached.
					if(defender.getProgressBar() != null)
						defender.getProgressBar().setProgress(newHealth);
					if(attacker.listener != null && defender.getProgressBar() != null)
						BattleScreen.setBarColor(defender.getProgressBar(), newHealth);
					// The row is found by position in the attacker's enemy army first, then its
					// own. The opponentSide flag picks which screen side is cleared.
					if(defStats.getHealth() <= 0) {
						//remove the dead unit from whichever row holds it
						if(attacker.enemyArmy.getAttackSkills().containsKey(defender.getPosition())) {
							if(attacker.opponentSide) {
			    				if(attacker.listener != null)
			    					attacker.listener.removePlayerFrontUnit(defender);
							} else {
								if(attacker.listener != null)
			    					attacker.listener.removeOpponentFrontUnit(defender);
							}
		    			} else if(attacker.enemyArmy.getDefenseSkills().containsKey(defender.getPosition())) {
		    				if(attacker.opponentSide) {
		    					if(attacker.listener != null)
			    					attacker.listener.removePlayerRearUnit(defender);
		    				} else {
		    					if(attacker.listener != null)
			    					attacker.listener.removeOpponentRearUnit(defender);
		    				}
		    			} else if(attacker.ownArmy.getAttackSkills().containsKey(defender.getPosition())) {
		    				if(attacker.opponentSide) {
		    					if(attacker.listener != null)
			    					attacker.listener.removeOpponentFrontUnit(defender);
		    				} else {
		    					if(attacker.listener != null)
			    					attacker.listener.removePlayerFrontUnit(defender);
		    				}
		    			} else if(attacker.ownArmy.getDefenseSkills().containsKey(defender.getPosition())) {
		    				if(attacker.opponentSide) {
		    					if(attacker.listener != null)
			    					attacker.listener.removeOpponentRearUnit(defender);
		    				} else {
		    					if(attacker.listener != null)
			    					attacker.listener.removePlayerRearUnit(defender);
		    				}
		    			}
					}
				}
			} else {
				//enemy dodges
				new StringBuilder().append(attacker.name).append(" misses ").append(defender.getDisplayName()).append(".");
				AlphaActivity.debugLog();
			}
			//a surviving defender may strike back, unless this strike was itself a counter
			if(attacker.listener != null && !attacker.listener.isBattleOver() && !counter && defStats.getHealth() > 0) {
				int counterHit = defStats.getCounter();
				Random r2 = new Random();
				if((r2.nextInt(100) + 1) <= counterHit) {
					// Counter 25 answers on rolls 1-25 with a full attackUnit, so Combo Attack can
					// add extra strikes to the reply.
					defender.attackUnit(ca, true);
					new StringBuilder().append(defender.getDisplayName()).append(" counter-attacks!");
					AlphaActivity.debugLog();
				}
			}
			
        }
    }
