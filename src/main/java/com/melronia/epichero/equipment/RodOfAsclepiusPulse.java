/*
 * Runs as a self-rescheduling callback on a view: each run while the hero is unfinished and active
 * subtracts 100 from a countdown and reposts itself 100 ms later. When the countdown reaches zero
 * it reapplies the rod's Health value to the hero's stats and then to each defense and attack
 * skill. countdown starts at 6000 and is reset from a Random.
 */
package com.melronia.epichero.equipment;

import android.widget.ImageView;

import com.melronia.epichero.battle.BattleUnit;
import com.melronia.epichero.Hero;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class RodOfAsclepiusPulse implements Runnable {

	final RodOfAsclepius owner;
	final Hero hero;
	final Hero target;
	final ArrayList targets;
	final ImageView view;

	private int countdown;
	private final Random random;

	RodOfAsclepiusPulse(RodOfAsclepius owner, Hero hero, Hero target, ArrayList targets,
			ImageView view) {
		this.owner = owner;
		this.hero = hero;
		this.target = target;
		this.targets = targets;
		this.view = view;
		// Starting at 6000, the first effect lands on the 61st run, after 60 decrements, about six
		// seconds after bind.
		this.countdown = 6000;
		this.random = new Random();
	}

	@Override
	public final void run() {
		if (!hero.isFinished()) {
			// If the hero is unfinished but not active, nothing is reposted and this pulse stops.
			if (hero.isActive()) {
				// Counts down in 100 ms steps, then reapplies the effect after 3 to 6 seconds
				if (countdown <= 0) {
					// nextInt(3000) gives 0 to 2999; a draw of 0 sets 3000, which takes 30
					// decrements before the next effect.
					countdown = 3000 + random.nextInt(3000);
					// Reposted before the effects run, so the schedule continues past this
					// application.
					view.postDelayed(this, 100);

					// One raw list with every skill value from both maps, passed to each
					// applyEffect call below.
					ArrayList skills = new ArrayList();
					for (Map.Entry skill : (Set<Map.Entry>) hero.getDefenseSkills()
							.entrySet()) {
						skills.add(skill.getValue());
					}
					for (Map.Entry skill : (Set<Map.Entry>) hero.getAttackSkills()
							.entrySet()) {
						skills.add(skill.getValue());
					}
					owner.applyEffect(hero, target, targets, skills, hero.getStats(), owner.statIds[0],
							owner.statValues[0], true);

					for (Map.Entry skill : (Set<Map.Entry>) hero.getDefenseSkills()
							.entrySet()) {
						// Each skill value is cast to BattleUnit so its own stats receive the same
						// Health value.
						owner.applyEffect(hero, target, targets, skills, ((BattleUnit) skill.getValue()).getStats(),
								owner.statIds[0], owner.statValues[0], true);
					}

					for (Map.Entry skill : (Set<Map.Entry>) hero.getAttackSkills()
							.entrySet()) {
						owner.applyEffect(hero, target, targets, skills, ((BattleUnit) skill.getValue()).getStats(),
								owner.statIds[0], owner.statValues[0], true);
					}
				} else {
					countdown -= 100;
					view.postDelayed(this, 100);
				}
			}
		} else if (hero.isActive()) {
			// A paused battle keeps the pulse waiting; once the battle is over it ends.
			view.postDelayed(this, 100);
		}
	}
}
