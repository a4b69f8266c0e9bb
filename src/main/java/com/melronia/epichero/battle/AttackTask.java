/*
 * A repeating 100 ms tick on the unit's Handler that counts the attack timer down and calls
 * takeTurn when the timer runs out. Each tick reschedules itself only while the unit is unpaused,
 * active, has a listener and the battle is not over. Otherwise the chain ends, and startAttack or
 * resume must post it again. While the unit is casting, ticks keep coming but the timer is left
 * untouched.
 */
package com.melronia.epichero.battle;

import com.melronia.epichero.AlphaActivity;

import java.util.Random;

final class AttackTask implements Runnable {
	int attackInverval;
	final BattleUnit battleUnit;
	final Random random;
	AttackTask(BattleUnit newUnit) {
		battleUnit = newUnit;
		random = new Random();
	}
    @Override
    public final void run() {
    	new StringBuilder().append(battleUnit.name).append(" is performing attack task...");
    	AlphaActivity.debugLog();
    	if(!battleUnit.paused && battleUnit.active && battleUnit.listener != null && !battleUnit.listener.isBattleOver()) {
    		if(!battleUnit.casting) {
    			if(battleUnit.attackTimer <= 0) {
            		attackInverval = battleUnit.getAttackInterval();
            		long timeWithDeviation = attackInverval;
            		// The deviation is the difference of two draws below a fifth of the interval:
            		// 3000 ms gives a limit of 600 and a shift from -599 to +599. The check avoids
            		// nextInt(0), which throws.
            		int deviationLimit = attackInverval / 5;
            		if(deviationLimit > 0)
                		timeWithDeviation += (random.nextInt(deviationLimit) - random.nextInt(deviationLimit));
                	//get the next attack interval
            		battleUnit.attackTimer = timeWithDeviation;
                	// The next tick is queued before takeTurn runs, so the loop keeps going while
                	// the strikes are scheduled.
                	battleUnit.handler.postDelayed(battleUnit.attackTask, 100L);
                	battleUnit.takeTurn();
            	} else {
            		//if the attack interval has changed, reset the timer using that value
            		if(attackInverval != battleUnit.getAttackInterval()) {
            			attackInverval = battleUnit.getAttackInterval();
            			long timeWithDeviation = attackInverval;
                		int deviationLimit = attackInverval / 5;
                		if(deviationLimit > 0)
                    		timeWithDeviation += (random.nextInt(deviationLimit) - random.nextInt(deviationLimit));
                		battleUnit.attackTimer = timeWithDeviation;
            		}
            		// This matches the 100 ms post delay, so the timer follows elapsed time in 100
            		// ms steps.
            		battleUnit.attackTimer -= 100;
            		battleUnit.handler.postDelayed(this, 100L);
            	}
    		} else {
    			battleUnit.handler.postDelayed(this, 100L);
    		}
    	}
    }
}
