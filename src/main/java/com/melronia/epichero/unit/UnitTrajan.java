/*
 * Gives constant identity data for one unit card and builds its stats on request. getBonuses
 * returns an empty new map, and getPenalties returns a new map with two powers under distinct
 * keys. getStats resets a fresh UnitStats and multiplies max health by the tier from getTier().
 * Each growth is 40 times the tier squared, and the remaining values are flat. Current health is
 * filled to the maximum last.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerDeterminedStrikes;
import com.melronia.epichero.power.WildSwingsPower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class UnitTrajan extends StatDiff {
	private final int nameResId;
	private final int loreResId;

	public UnitTrajan() {
		nameResId = R.string.name_unit_trajan;
		loreResId = R.string.lore_unit_trajan;
	}

	@Override
	public float getBonusValue() {
		return 4.5f;
	}

	@Override
	public int getCardId() {
		return 3025;
	}

	@Override
	public Integer getImageResId() {
		return R.drawable.epic_trajan;
	}

	@Override
	public int getLoreResId() {
		return R.string.lore_unit_trajan;
	}

	@Override
	public int getNameResId() {
		return R.string.name_unit_trajan;
	}

	@Override
	public int getRarity() {
		return 1;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap bonuses = new HashMap<>();
		// The map is empty and freshly created, so a caller may modify it freely.
		return bonuses;
	}

	@Override
	public HashMap getPenalties() {
		HashMap penalties = new HashMap<>();
		// There are two distinct keys and therefore two entries, with new power instances on each
		// call.
		penalties.put(9, new PowerDeterminedStrikes());
		penalties.put(11, new WildSwingsPower());
		return penalties;
	}

	@Override
	public UnitStats getStats() {
		UnitStats statDiff = new UnitStats();
		int level = getTier();
		// The setters below run after reset, so they define every value returned.
		statDiff.reset();
		
		// Level 2 gives 7000.
		statDiff.setMaxHealth(3500 * level);
		statDiff.setAttack(250);
		statDiff.setDefense(100);
		statDiff.setHit(20);
		statDiff.setCriticalStrike(20);
		statDiff.setParry(20);
		statDiff.setBlock(20);
		// Unstoppable strike is the highest of these flat values at 25; the value is not
		// level-scaled.
		statDiff.setUnstoppableStrike(25);
		statDiff.setCriticalDamage(20);
		statDiff.setCounter(0);
		statDiff.setAttackSpeed(10);
		// Quadratic in level: level 4 gives 640 for each growth.
		statDiff.setAttackGrowth(40 * level * level);
		statDiff.setDefenseGrowth(40 * level * level);
		statDiff.setHealthGrowth(40 * level * level);
		statDiff.setExperience(0);
		// This must follow setMaxHealth, since it copies that value to start at full health.
		statDiff.setHealth(statDiff.getMaxHealth());
		return statDiff;
	}

	@Override
	public boolean isActive() {
		return true;
	}

}
