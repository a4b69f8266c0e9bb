/*
 * Supplies the constants of one unit card to StatDiff: identifiers, rarity, bonus value, an empty
 * bonus map, a penalty map with UnbelievableMightPower and a stats builder that reads getTier().
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.UnbelievableMightPower;

import java.util.HashMap;

public final class Gargoyle extends StatDiff {

	private final int nameRes;
	private final int loreRes;

	public Gargoyle() {
		nameRes = R.string.name_unit_gargoyle;
		loreRes = R.string.lore_unit_gargoyle;
	}

	@Override
	public final int getNameResId() {
		return nameRes;
	}

	@Override
	public final Integer getImageResId() {
		return R.drawable.unit_gargoyle;
	}

	@Override
	public final float getBonusValue() {
		return 3.5f;
	}

	@Override
	public final int getCardId() {
		return 2071;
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
		// Built empty on each call rather than shared, so a caller filling it has no effect on
		// later calls.
		return powers;
	}

	@Override
	public final HashMap getPenalties() {
		HashMap powers = new HashMap<>();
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
		// Tier 3: max health 10500, attack growth 225, defense growth 3 * 28 * 3 = 252, health
		// growth 225.
		unitStats.setMaxHealth(level * 3500);
		unitStats.setAttack(285);
		unitStats.setDefense(68);
		// Parry, hit, critical strike, block and counter are all 0 here, leaving unstoppable
		// strike 15 as the only nonzero one among those ratings.
		unitStats.setParry(0);
		unitStats.setHit(0);
		unitStats.setCriticalStrike(0);
		unitStats.setBlock(0);
		unitStats.setCounter(0);
		unitStats.setUnstoppableStrike(15);
		unitStats.setAttackSpeed(10);
		unitStats.setComboAttack(0);
		unitStats.setAttackGrowth(level * 25 * level);
		unitStats.setDefenseGrowth(level * 28 * level);
		unitStats.setHealthGrowth(level * (level * 25));
		unitStats.setExperience(0);
		unitStats.setHealth(unitStats.getMaxHealth());
		return unitStats;
	}
}
