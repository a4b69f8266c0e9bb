/*
 * Describes one unit card by overriding StatDiff: resource ids, card id, rarity, bonus value, an
 * empty bonus map and PowerDeterminedStrikes as its only penalty. getStats turns the tier into max
 * health and squared-tier growth, with every other stat fixed.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerDeterminedStrikes;

import java.util.HashMap;

public final class GiantEagle extends StatDiff {

	/**
	 * Assigned once in the constructor.
	 */
	private final int nameRes;
	private final int loreRes;

	public GiantEagle() {
		nameRes = R.string.name_unit_giant_eagle;
		loreRes = R.string.lore_unit_giant_eagle;
	}

	@Override
	public final int getNameResId() {
		return nameRes;
	}

	@Override
	public final Integer getImageResId() {
		return R.drawable.unit_giant_eagle;
	}

	@Override
	public final float getBonusValue() {
		return 4.0f;
	}

	@Override
	public final int getCardId() {
		return 2037;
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
		// Key 9 per call in a new map, so changing the returned map never affects later calls.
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
		int level = getTier();
		unitStats.reset();
		// Tier 2: max health 4900, attack growth 2 * 35 * 2 = 140, defense growth 100, health
		// growth 120.
		unitStats.setMaxHealth(level * 2450);
		unitStats.setAttack(285);
		unitStats.setDefense(45);
		unitStats.setParry(10);
		unitStats.setHit(12);
		unitStats.setCriticalStrike(10);
		unitStats.setBlock(0);
		unitStats.setCounter(0);
		unitStats.setUnstoppableStrike(14);
		unitStats.setAttackSpeed(5);
		unitStats.setComboAttack(0);
		unitStats.setAttackGrowth(level * 35 * level);
		unitStats.setDefenseGrowth(level * 25 * level);
		unitStats.setHealthGrowth(level * (level * 30));
		unitStats.setExperience(0);
		// Depends on max health being set first; the unit starts at full health.
		unitStats.setHealth(unitStats.getMaxHealth());
		return unitStats;
	}
}
