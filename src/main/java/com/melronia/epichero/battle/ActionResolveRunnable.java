/*
 * Resolves the player's timed spell. It picks targets, puts heroes that are hit into results and
 * living units into attackers, starts the matching animations, then hands the spell and both lists
 * to the player's queueEffect. Spells of power 8 or less use the targets list, while stronger ones
 * look only at actorId. The results and attackers lists passed in are filled in place, so the
 * caller's list objects grow.
 */
package com.melronia.epichero.battle;

import java.util.ArrayList;
import java.util.Iterator;

import com.melronia.epichero.cards.TimedSpell;

//Collects the targets of the player's turn and queues its effect
final class ActionResolveRunnable implements Runnable {

	//Instance Variables
	final BattleScreen battle;
	final TimedSpell turn;
	final ArrayList targets;
	final ArrayList results;
	final ArrayList attackers;
	final int actorId;

	//Constructors
	ActionResolveRunnable(final BattleScreen bs, final TimedSpell turn, final ArrayList targets, final ArrayList results, final ArrayList attackers, final int actorId) {
		battle = bs;
		this.turn = turn;
		this.targets = targets;
		this.results = results;
		this.attackers = attackers;
		this.actorId = actorId;
	}

	//Runnable Implementation
	@Override
	public final void run() {
		// Odd powers 3 through 13 count as melee, e.g. power 5 or 9 gives true and power 4 gives
		// false; the flag is used only in the animateSpellToUnit calls.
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
		
		// Power 8 or less walks every id in targets; a higher power resolves just the one actorId,
		// so power 9 ignores targets entirely.
		if (turn.getPower() <= 8) {
			final Iterator<Integer> it = targets.iterator();
			while (it.hasNext()) {
				final Integer id = it.next();
				// Ids are checked against the player's and opponent's positions before the
				// unit map.
				if (id == battle.player.getPosition()) {
					results.add(battle.player);
				} else if (id == battle.opponent.getPosition()) {
					results.add(battle.opponent);
					battle.animateHeroBeam(battle.player, battle.opponent);
				} else {
					if (battle.unitsById.containsKey(id)) {
						final BattleUnit target = (BattleUnit) battle.unitsById.get(id);
						// Units at zero or negative health, and ids absent from unitsById, are
						// skipped without adding anything to either list.
						if (target.stats.getHealth() > 0) {
							attackers.add(target);
							battle.animateSpellToUnit(battle.player, target, isMelee);
						}
					}
				}
			}
		} else {
			if (actorId == battle.player.getPosition()) {
				results.add(battle.player);
			} else if (actorId == battle.opponent.getPosition()) {
				results.add(battle.opponent);
				battle.animateHeroBeam(battle.player, battle.opponent);
			} else {
				if (battle.unitsById.containsKey(actorId)) {
					final BattleUnit target = ((BattleUnit) battle.unitsById.get(actorId));
					if (target.stats.getHealth() > 0) {
						attackers.add(target);
						battle.animateSpellToUnit(battle.player, target, isMelee);
					}
				}
			}
		}
		// Runs even when nothing was added, so queueEffect may receive empty lists.
		battle.player.queueEffect(turn, results, attackers);
	}
}
