/*
 * Supplies one unit card's values to StatDiff callers: identifiers, rarity, bonus value, empty
 * bonuses, UnbelievableMightPower as its penalty and stats scaled by getTier(). Only getStats
 * depends on the tier; the other getters return constants or new maps with fixed content.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.UnbelievableMightPower;

import java.util.HashMap;

public final class Glyptodont extends StatDiff {

	private final int nameRes;
	private final int loreRes;

	public Glyptodont() {
		nameRes = R.string.name_unit_glyptodont;
		loreRes = R.string.lore_unit_glyptodont;
	}

	@Override
	public final int getNameResId() {
		return nameRes;
	}

	@Override
	public final Integer getImageResId() {
		return R.drawable.unit_glyptodont;
	}

	@Override
	public final float getBonusValue() {
		return 4.0f;
	}

	@Override
	public final int getCardId() {
		return 2076;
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
		// Key 13, with a fresh power per call.
		powers.put(13, new UnbelievableMightPower());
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
		// Tier 2: max health 6600, attack growth 2 * 18 * 2 = 72, defense growth 112, health
		// growth 2 * (2 * 35) = 140.
		unitStats.setMaxHealth(level * 3300);
		unitStats.setAttack(125);
		unitStats.setDefense(110);
		// Parry, hit and critical strike go in negative; attack speed below is 0.
		unitStats.setParry(-10);
		unitStats.setHit(-5);
		unitStats.setCriticalStrike(-5);
		unitStats.setBlock(15);
		unitStats.setCounter(15);
		unitStats.setUnstoppableStrike(20);
		unitStats.setAttackSpeed(0);
		unitStats.setComboAttack(0);
		unitStats.setAttackGrowth(level * 18 * level);
		unitStats.setDefenseGrowth(level * 28 * level);
		unitStats.setHealthGrowth(level * (level * 35));
		unitStats.setExperience(0);
		// Copies the max health just set, so the order with setMaxHealth matters.
		unitStats.setHealth(unitStats.getMaxHealth());
		return unitStats;
	}
}
