/*
 * Resolves a timed spell for one BattleBase side, in the same way as ActionResolveRunnable. Heroes
 * that are hit go into results and living units into attackers, animations start from
 * opponentState, and the spell and both lists then go to state.queueEffect. When state has no
 * listener nothing happens, and queueEffect is not called.
 */
package com.melronia.epichero.battle;

import java.util.ArrayList;
import java.util.Iterator;

import com.melronia.epichero.cards.TimedSpell;

final class TurnResolveRunnable implements Runnable {
	
	//Instance Variables
	final BattleBase state;
	final BattleBase opponentState;
	final TimedSpell turn;
	final ArrayList targets;
	final ArrayList results;
	final ArrayList attackers;
	final int actorId;
	
	//Constructors
	TurnResolveRunnable(final BattleBase bb, final TimedSpell turn, final ArrayList targets, final ArrayList results, final BattleBase opponentState, final ArrayList attackers, final int actorId) {
		state = bb;
		this.turn = turn;
		this.targets = targets;
		this.results = results;
		this.opponentState = opponentState;
		this.attackers = attackers;
		this.actorId = actorId;
	}
	
	//Runnable Implementation
	@Override
	public final void run() {
		if (state.listener != null) {
			// Odd powers from 3 to 13 set isMelee, e.g. 7 is melee and 8 is not; isMelee is passed
			// only to animateSpellToUnit.
			boolean isMelee = false;
		    switch (turn.getPower()) {
		        case 3: {
		        	isMelee = true;
		            break;
		        }
		        case 5: {
		        	isMelee = true;
		            break;
		        }
		        case 7: {
		        	isMelee = true;
		            break;
		        }
		        case 9: {
		        	isMelee = true;
		            break;
		        }
		        case 11: {
		        	isMelee = true;
		            break;
		        }
		        case 13: {
		        	isMelee = true;
		            break;
		        }
		    }
			
			// Power 8 or less checks every id in targets, while higher powers look only at
			// actorId, e.g. power 10 ignores targets.
			if (turn.getPower() <= 8) {
				final Iterator<Integer> it = targets.iterator();
				while (it.hasNext()) {
					final Integer id = it.next();
					// A hit on this side's own id records opponentState as the result.
					if (id == state.getPosition()) {
						results.add(opponentState);
					} else if (id == state.opponent.getPosition()) {
						// A hit on the opponent's position records state.opponent and draws a hero
						// beam to it from opponentState.
						results.add(state.opponent);
						state.listener.animateHeroBeam(opponentState, state.opponent);
					} else {
						if (state.listener.getUnitMap().containsKey(id)) {
							final BattleUnit target = (BattleUnit) state.listener.getUnitMap().get(id);
							// Ids missing from the listener's unit map, and units with health 0 or
							// less, add nothing.
							if (target.stats.getHealth() > 0) {
								attackers.add(target);
								state.listener.animateSpellToUnit(opponentState, target, isMelee);
							}
						}
					}
				}
			} else {
				if (actorId == state.getPosition()) {
					results.add(opponentState);
				} else if (actorId == state.opponent.getPosition()) {
					results.add(state.opponent);
					state.listener.animateHeroBeam(opponentState, state.opponent);
				} else {
					if (state.listener.getUnitMap().containsKey(actorId)) {
						final BattleUnit target = (BattleUnit) state.listener.getUnitMap().get(actorId);
						if (target.stats.getHealth() > 0) {
							attackers.add(target);
							state.listener.animateSpellToUnit(opponentState, target, isMelee);
						}
					}
				}
			}
			// queueEffect runs even when both lists stayed empty.
			state.queueEffect(turn, results, attackers);
		}
	}
}
