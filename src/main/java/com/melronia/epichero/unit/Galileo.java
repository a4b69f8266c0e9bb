/*
 * Provides one unit card's static values to StatDiff callers: resource ids, card id, rarity, bonus
 * value and a stats object scaled by getTier(). Its penalty map carries two powers and its bonus
 * map none.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerDeterminedStrikes;
import com.melronia.epichero.power.PowerSuperiorIntellect;

import java.util.HashMap;

public final class Galileo extends StatDiff {

	private final int nameRes;
	private final int loreRes;

	public Galileo() {
		nameRes = R.string.name_unit_galileo;
		loreRes = R.string.lore_unit_galileo;
	}

	@Override
	public final int getNameResId() {
		return nameRes;
	}

	@Override
	public final Integer getImageResId() {
		return R.drawable.epic_galileo;
	}

	@Override
	public final float getBonusValue() {
		return 3.5f;
	}

	@Override
	public final int getCardId() {
		return 3022;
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
		// Keys 8 and 9 differ, so both powers stay in the map; putting a second power under an
		// existing key would replace the first.
		powers.put(8, new PowerSuperiorIntellect());
		powers.put(9, new PowerDeterminedStrikes());
		return powers;
	}

	@Override
	public final boolean isActive() {
		// Returns true, while the other units in these files return false here.
		return true;
	}

	@Override
	public final UnitStats getStats() {
		UnitStats unitStats = new UnitStats();
		int level = getTier();
		unitStats.reset();
		// With tier 3, max health is 6900 and the squared-tier growths are 405 attack, 342 defense
		// and 360 health.
		unitStats.setMaxHealth(level * 2300);
		unitStats.setAttack(168);
		unitStats.setDefense(55);
		unitStats.setParry(10);
		unitStats.setHit(15);
		unitStats.setCriticalStrike(8);
		unitStats.setBlock(5);
		unitStats.setCounter(18);
		unitStats.setUnstoppableStrike(0);
		unitStats.setAttackSpeed(12);
		unitStats.setComboAttack(0);
		unitStats.setAttackGrowth(level * 45 * level);
		unitStats.setDefenseGrowth(level * 38 * level);
		unitStats.setHealthGrowth(level * (level * 40));
		unitStats.setExperience(0);
		unitStats.setHealth(unitStats.getMaxHealth());
		return unitStats;
	}
}
