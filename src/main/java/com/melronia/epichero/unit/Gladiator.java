/*
 * Provides the constant data of one unit card as a StatDiff subclass, with no bonus powers and a
 * single penalty power, plus a stats builder driven by getTier(). Each call of the map and stats
 * getters returns a new object.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerDeterminedStrikes;

import java.util.HashMap;

public final class Gladiator extends StatDiff {

	/**
	 * Final resource ids chosen in the constructor and never changed.
	 */
	private final int nameRes;
	private final int loreRes;

	public Gladiator() {
		nameRes = R.string.name_unit_gladiator;
		loreRes = R.string.lore_unit_gladiator;
	}

	@Override
	public final int getNameResId() {
		return nameRes;
	}

	@Override
	public final Integer getImageResId() {
		return R.drawable.unit_gladiator;
	}

	@Override
	public final float getBonusValue() {
		return 4.0f;
	}

	@Override
	public final int getCardId() {
		return 2009;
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
		return powers;
	}

	@Override
	public final HashMap getPenalties() {
		HashMap powers = new HashMap<>();
		// A new PowerDeterminedStrikes under key 9 is built on every call.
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
		// Tier 3 gives max health 8400, and since attack, defense and health growth share the
		// factor 23, all three equal 3 * 23 * 3 = 207.
		int level = getTier();
		unitStats.reset();
		unitStats.setMaxHealth(level * 2800);
		unitStats.setAttack(265);
		unitStats.setDefense(59);
		unitStats.setParry(15);
		unitStats.setHit(10);
		unitStats.setCriticalStrike(0);
		unitStats.setBlock(10);
		unitStats.setCounter(15);
		unitStats.setUnstoppableStrike(0);
		unitStats.setAttackSpeed(10);
		unitStats.setComboAttack(5);
		unitStats.setAttackGrowth(level * 23 * level);
		unitStats.setDefenseGrowth(level * 23 * level);
		unitStats.setHealthGrowth(level * (level * 23));
		unitStats.setExperience(0);
		// Must run after setMaxHealth, which it reads back.
		unitStats.setHealth(unitStats.getMaxHealth());
		return unitStats;
	}
}
