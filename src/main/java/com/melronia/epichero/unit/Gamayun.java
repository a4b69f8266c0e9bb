/*
 * Describes one unit card via StatDiff overrides, with one bonus power, one penalty power and
 * tier-dependent stats. Every getter returns constants except getStats, which builds a new
 * UnitStats on each call.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.SlowPower;
import com.melronia.epichero.power.PowerDeterminedStrikes;

import java.util.HashMap;

public final class Gamayun extends StatDiff {

	private final int nameRes;
	private final int loreRes;

	public Gamayun() {
		nameRes = R.string.name_unit_gamayun;
		loreRes = R.string.lore_unit_gamayun;
	}

	@Override
	public final int getNameResId() {
		return nameRes;
	}

	@Override
	public final Integer getImageResId() {
		return R.drawable.unit_gamayun;
	}

	@Override
	public final float getBonusValue() {
		return 3.5f;
	}

	@Override
	public final int getCardId() {
		return 2070;
	}

	@Override
	public final int getLoreResId() {
		return loreRes;
	}

	@Override
	public final int getRarity() {
		return 1;
	}

	@Override
	public final HashMap getBonuses() {
		HashMap powers = new HashMap<>();
		// A new SlowPower under key 27 per call, so returned maps never share a power instance.
		powers.put(27, new SlowPower());
		return powers;
	}

	@Override
	public final HashMap getPenalties() {
		HashMap powers = new HashMap<>();
		powers.put(9, new PowerDeterminedStrikes());
		return powers;
	}

	@Override
	public final boolean isActive() {
		return false;
	}

	@Override
	public final UnitStats getStats() {
		UnitStats unitStats = new UnitStats();
		// Read once and used for every tier-dependent value below.
		int level = getTier();
		unitStats.reset();
		// Tier 2 gives 3700 max health; attack growth 2 * 25 * 2 = 100, defense growth 80 and
		// health growth 100.
		unitStats.setMaxHealth(level * 1850);
		unitStats.setAttack(210);
		unitStats.setDefense(58);
		unitStats.setParry(20);
		unitStats.setHit(0);
		unitStats.setCriticalStrike(10);
		unitStats.setBlock(10);
		unitStats.setCounter(15);
		unitStats.setUnstoppableStrike(0);
		unitStats.setAttackSpeed(12);
		unitStats.setComboAttack(0);
		unitStats.setAttackGrowth(level * 25 * level);
		unitStats.setDefenseGrowth(level * 20 * level);
		unitStats.setHealthGrowth(level * (level * 25));
		unitStats.setExperience(0);
		// Set after max health so current health starts equal to it.
		unitStats.setHealth(unitStats.getMaxHealth());
		return unitStats;
	}
}
