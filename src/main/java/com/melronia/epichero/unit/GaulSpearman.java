/*
 * Gives one unit card's fixed data through StatDiff overrides, with a penalty map holding
 * PowerRiposte and an empty bonus map. Stats come from a new UnitStats each call, with max health
 * tied to getTier() linearly and growth quadratically.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerRiposte;

import java.util.HashMap;

public final class GaulSpearman extends StatDiff {

	/**
	 * Final ids from R.string, assigned once in the constructor.
	 */
	private final  int nameRes;
	private final  int loreRes;

	public GaulSpearman() {
		nameRes = R.string.name_unit_gaul_spearman;
		loreRes = R.string.lore_unit_gaul_spearman;
	}

	@Override
	public final int getNameResId() {
		return nameRes;
	}

	@Override
	public final Integer getImageResId() {
		return R.drawable.unit_gaul_spearman;
	}

	@Override
	public final float getBonusValue() {
		return 3.5f;
	}

	@Override
	public final int getCardId() {
		return 2073;
	}

	@Override
	public final int getLoreResId() {
		return loreRes;
	}

	@Override
	public final int getRarity() {
		return 0;
	}

	@Override
	public final HashMap getBonuses() {
		HashMap powers = new HashMap<>();
		return powers;
	}

	@Override
	public final HashMap getPenalties() {
		HashMap powers = new HashMap<>();
		// Key 5; a fresh map and power object are created on every call.
		powers.put(5, new PowerRiposte());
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
		// Tier 4: max health 2000, attack growth 4 * 17 * 4 = 272, defense growth 320, health
		// growth 4 * (4 * 8) = 128.
		unitStats.setMaxHealth(level * 500);
		unitStats.setAttack(100);
		unitStats.setDefense(13);
		unitStats.setParry(0);
		unitStats.setHit(5);
		unitStats.setCriticalStrike(0);
		unitStats.setBlock(0);
		unitStats.setCounter(0);
		unitStats.setUnstoppableStrike(10);
		unitStats.setAttackSpeed(5);
		unitStats.setComboAttack(0);
		unitStats.setAttackGrowth(level * 17 * level);
		unitStats.setDefenseGrowth(level * 20 * level);
		unitStats.setHealthGrowth(level * (level * 8));
		unitStats.setExperience(0);
		// Full health at creation, taken from the max health set earlier.
		unitStats.setHealth(unitStats.getMaxHealth());
		return unitStats;
	}
}
