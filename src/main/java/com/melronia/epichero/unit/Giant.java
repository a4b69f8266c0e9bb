/*
 * Returns one unit card's fixed data from StatDiff overrides plus tier-dependent stats; penalties
 * hold PowerDeadly under key 15 and bonuses are empty. getStats reads getTier() once and derives
 * max health and three growth values from it.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerDeadly;

import java.util.HashMap;

public final class Giant extends StatDiff {

	private final int nameRes;
	private final int loreRes;

	public Giant() {
		nameRes = R.string.name_unit_giant;
		loreRes = R.string.lore_unit_giant;
	}

	@Override
	public final int getNameResId() {
		return nameRes;
	}

	@Override
	public final Integer getImageResId() {
		return R.drawable.unit_giant;
	}

	@Override
	public final float getBonusValue() {
		return 4.0f;
	}

	@Override
	public final int getCardId() {
		return 2075;
	}

	@Override
	public final int getLoreResId() {
		return loreRes;
	}

	@Override
	public final int getRarity() {
		return 2;
	}

	@Override
	public final HashMap getBonuses() {
		HashMap powers = new HashMap<>();
		return powers;
	}

	@Override
	public final HashMap getPenalties() {
		HashMap powers = new HashMap<>();
		// A new map and a new power object are built on every call, so returned maps share
		// nothing.
		powers.put(15, new PowerDeadly());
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
		// Tier 3: max health 52500, attack growth 450, defense growth 3 * 65 * 3 = 585, health
		// growth 360.
		unitStats.setMaxHealth(level * 17500);
		unitStats.setAttack(750);
		unitStats.setDefense(210);
		// Parry, hit and critical strike are negative and passed through as is.
		unitStats.setParry(-10);
		unitStats.setHit(-10);
		unitStats.setCriticalStrike(-5);
		unitStats.setBlock(15);
		unitStats.setCounter(6);
		unitStats.setUnstoppableStrike(28);
		unitStats.setAttackSpeed(0);
		unitStats.setComboAttack(6);
		unitStats.setAttackGrowth(level * 50 * level);
		unitStats.setDefenseGrowth(level * 65 * level);
		unitStats.setHealthGrowth(level * (level * 40));
		unitStats.setExperience(0);
		// Placed after setMaxHealth because it copies that value.
		unitStats.setHealth(unitStats.getMaxHealth());
		return unitStats;
	}
}
