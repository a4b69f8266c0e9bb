/*
 * Holds the fixed data of one unit card as a StatDiff subclass: name, lore and image resource ids,
 * card id, rarity, bonus value and an inactive flag. Powers come back as freshly built
 * integer-keyed maps, empty for bonuses and with one entry for penalties.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerMultipleStrikes;

import java.util.HashMap;

public final class Fury extends StatDiff {

	private final int nameRes;
	private final int loreRes;

	public Fury() {
		nameRes = R.string.name_unit_fury;
		loreRes = R.string.lore_unit_fury;
	}

	@Override
	public final int getNameResId() {
		return nameRes;
	}

	@Override
	public final Integer getImageResId() {
		return R.drawable.unit_fury;
	}

	@Override
	public final float getBonusValue() {
		return 4.0f;
	}

	@Override
	public final int getCardId() {
		return 2069;
	}

	@Override
	public final int getLoreResId() {
		return loreRes;
	}

	@Override
	public final int getRarity() {
		return 3;
	}

	@Override
	public final HashMap getBonuses() {
		HashMap powers = new HashMap<>();
		return powers;
	}

	@Override
	public final HashMap getPenalties() {
		HashMap powers = new HashMap<>();
		// Each call builds a new PowerMultipleStrikes under key 16, so no power object is shared
		// between returned maps.
		powers.put(16, new PowerMultipleStrikes());
		return powers;
	}

	@Override
	public final boolean isActive() {
		return false;
	}

	/**
	 * Builds a new stats object on every call, so callers never share one. Every value below is
	 * fixed except the ones scaled by getTier().
	 */
	@Override
	public final UnitStats getStats() {
		UnitStats unitStats = new UnitStats();
		int level = getTier();
		unitStats.reset();
		// Max health is linear in the tier: tier 2 gives 152000, and tier 0 gives 0.
		unitStats.setMaxHealth(76000 * level);
		unitStats.setAttack(4900);
		unitStats.setDefense(950);
		unitStats.setParry(15);
		unitStats.setHit(5);
		unitStats.setCriticalStrike(0);
		unitStats.setBlock(0);
		unitStats.setCounter(8);
		unitStats.setUnstoppableStrike(10);
		unitStats.setAttackSpeed(7);
		unitStats.setComboAttack(4);
		// Growth values scale with the square of the tier; tier 2 yields 420 for attack and
		// defense and 380 for health.
		unitStats.setAttackGrowth(level * 105 * level);
		unitStats.setDefenseGrowth(level * 105 * level);
		unitStats.setHealthGrowth(level * (level * 95));
		unitStats.setExperience(0);
		// Must follow setMaxHealth, since it copies the value already stored, so the unit starts
		// at full health.
		unitStats.setHealth(unitStats.getMaxHealth());
		return unitStats;
	}
}
