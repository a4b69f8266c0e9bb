/*
 * Defines one unit card as a StatDiff subclass with no bonus powers and one penalty power,
 * PowerFinesse under key 6. getStats builds fresh values each call: the tier multiplies max health
 * and the tier squared multiplies each growth.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerFinesse;

import java.util.HashMap;

public final class GaulSoldier extends StatDiff {

	/**
	 * Resource ids fixed in the constructor; the getters only return them.
	 */
	private final int nameRes;
	private final int loreRes;

	public GaulSoldier() {
		nameRes = R.string.name_unit_gaul_soldier;
		loreRes = R.string.lore_unit_gaul_soldier;
	}

	@Override
	public final int getNameResId() {
		return nameRes;
	}

	@Override
	public final Integer getImageResId() {
		return R.drawable.unit_gaul_soldier;
	}

	@Override
	public final float getBonusValue() {
		return 3.0f;
	}

	@Override
	public final int getCardId() {
		return 2072;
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
		powers.put(6, new PowerFinesse());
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
		// Tier 2 gives 1200 max health, attack and defense growth 60 each, and health growth 2 *
		// (2 * 10) = 40.
		unitStats.setMaxHealth(level * 600);
		unitStats.setAttack(75);
		unitStats.setDefense(13);
		// Parry is set negative here, the only negative rating for this unit.
		unitStats.setParry(-5);
		unitStats.setHit(5);
		unitStats.setCriticalStrike(5);
		unitStats.setBlock(5);
		unitStats.setCounter(8);
		unitStats.setUnstoppableStrike(8);
		unitStats.setAttackSpeed(5);
		unitStats.setComboAttack(0);
		unitStats.setAttackGrowth(level * 15 * level);
		unitStats.setDefenseGrowth(level * 15 * level);
		unitStats.setHealthGrowth(level * (level * 10));
		unitStats.setExperience(0);
		// Reads the max health set above, so it must stay after setMaxHealth.
		unitStats.setHealth(unitStats.getMaxHealth());
		return unitStats;
	}
}
