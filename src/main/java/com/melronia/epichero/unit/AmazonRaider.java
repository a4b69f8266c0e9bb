/*
 * Describes one unit card by overriding StatDiff: fixed resource ids, card id, rarity and bonus
 * value, an empty bonus map, a one-entry penalty map and a stats builder. Only getStats depends on
 * state, reading getTier() so max health scales with the tier and growth with its square.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.ViciousAttacksPower;

import java.util.HashMap;

public final class AmazonRaider extends StatDiff {

	/**
	 * Set once in the constructor from R.string and returned unchanged by getNameResId and
	 * getLoreResId.
	 */
	private final int nameRes;
	private final int loreRes;

	public AmazonRaider() {
		nameRes = R.string.name_unit_amazon_raider;
		loreRes = R.string.lore_unit_amazon_raider;
	}

	@Override
	public final int getNameResId() {
		return nameRes;
	}

	@Override
	public final Integer getImageResId() {
		return R.drawable.unit_amazon_raider;
	}

	@Override
	public final float getBonusValue() {
		return 3.5f;
	}

	@Override
	public final int getCardId() {
		return 2044;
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
		// A new empty map on each call, so a caller that fills it changes nothing for later calls.
		HashMap powers = new HashMap<>();
		return powers;
	}

	@Override
	public final HashMap getPenalties() {
		HashMap powers = new HashMap<>();
		powers.put(7, new ViciousAttacksPower());
		return powers;
	}

	@Override
	public final boolean isActive() {
		return false;
	}

	@Override
	public final UnitStats getStats() {
		UnitStats unitStats = new UnitStats();
		// Tier 3 gives max health 3 * 565 = 1695, attack growth 3 * 25 * 3 = 225, defense growth
		// 90 and health growth 180.
		int level = getTier();
		unitStats.reset();
		unitStats.setMaxHealth(level * 565);
		unitStats.setAttack(86);
		unitStats.setDefense(18);
		unitStats.setParry(11);
		unitStats.setHit(0);
		unitStats.setCriticalStrike(5);
		unitStats.setBlock(0);
		unitStats.setCounter(0);
		unitStats.setUnstoppableStrike(0);
		unitStats.setAttackSpeed(10);
		unitStats.setComboAttack(5);
		unitStats.setAttackGrowth(level * 25 * level);
		unitStats.setDefenseGrowth(level * 10 * level);
		unitStats.setHealthGrowth(level * (level * 20));
		unitStats.setExperience(0);
		unitStats.setHealth(unitStats.getMaxHealth());
		return unitStats;
	}
}
