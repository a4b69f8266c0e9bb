/*
 * Supplies a unit card's fixed identity and numbers through StatDiff overrides, with one power in
 * the bonus map and one in the penalty map. getStats is the only method whose result varies,
 * through getTier().
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.RainOfFirePower;
import com.melronia.epichero.power.PowerLuckyStrikes;

import java.util.HashMap;

public final class Fylgja extends StatDiff {

	private final int nameRes;
	private final int loreRes;

	public Fylgja() {
		nameRes = R.string.name_unit_fylgja;
		loreRes = R.string.lore_unit_fylgja;
	}

	@Override
	public final int getNameResId() {
		return nameRes;
	}

	@Override
	public final Integer getImageResId() {
		return R.drawable.unit_fylgja;
	}

	@Override
	public final float getBonusValue() {
		return 4.5f;
	}

	@Override
	public final int getCardId() {
		return 2013;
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
		// Key 24 maps to a new RainOfFirePower; the returned map is created per call, so callers
		// may add or remove entries freely.
		powers.put(24, new RainOfFirePower());
		return powers;
	}

	@Override
	public final HashMap getPenalties() {
		HashMap powers = new HashMap<>();
		powers.put(12, new PowerLuckyStrikes());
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
		// Tier 2: max health 2 * 14000 = 28000, attack growth 2 * 55 * 2 = 220, defense growth
		// 200, health growth 2 * (2 * 40) = 160.
		unitStats.setMaxHealth(level * 14000);
		unitStats.setAttack(900);
		unitStats.setDefense(140);
		unitStats.setParry(15);
		unitStats.setHit(0);
		unitStats.setCriticalStrike(10);
		unitStats.setBlock(0);
		unitStats.setCounter(10);
		unitStats.setUnstoppableStrike(10);
		unitStats.setAttackSpeed(15);
		unitStats.setComboAttack(5);
		unitStats.setAttackGrowth(level * 55 * level);
		unitStats.setDefenseGrowth(level * 50 * level);
		unitStats.setHealthGrowth(level * (level * 40));
		unitStats.setExperience(0);
		// Copies max health into current health, so this line has to stay after setMaxHealth; a
		// new unit starts full.
		unitStats.setHealth(unitStats.getMaxHealth());
		return unitStats;
	}
}
