/*
 * Models one unit card as a StatDiff subclass whose values are constants apart from the stats
 * built from getTier(). Bonuses are empty and penalties hold WildSwingsPower under key 11, each
 * map new per call.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.WildSwingsPower;

import java.util.HashMap;

public final class Ghoul extends StatDiff {

	private final int nameRes;
	private final int loreRes;

	public Ghoul() {
		nameRes = R.string.name_unit_ghoul;
		loreRes = R.string.lore_unit_ghoul;
	}

	@Override
	public final int getNameResId() {
		return nameRes;
	}

	@Override
	public final Integer getImageResId() {
		return R.drawable.unit_ghoul;
	}

	@Override
	public final float getBonusValue() {
		return 3.5f;
	}

	@Override
	public final int getCardId() {
		return 2074;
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
		powers.put(11, new WildSwingsPower());
		return powers;
	}

	@Override
	public final boolean isActive() {
		return false;
	}

	@Override
	public final UnitStats getStats() {
		UnitStats unitStats = new UnitStats();
		// Read once; a tier of 0 makes max health and health both 0.
		int level = getTier();
		unitStats.reset();
		// Tier 2: max health 5800; growth is attack 112, defense 92 and health 2 * (2 * 25) = 100.
		unitStats.setMaxHealth(level * 2900);
		unitStats.setAttack(195);
		unitStats.setDefense(65);
		// Parry, hit and critical strike go in negative and unclamped.
		unitStats.setParry(-5);
		unitStats.setHit(-5);
		unitStats.setCriticalStrike(-5);
		// Block, counter and unstoppable strike stay positive despite the negative ratings above.
		unitStats.setBlock(15);
		unitStats.setCounter(10);
		unitStats.setUnstoppableStrike(10);
		unitStats.setAttackSpeed(5);
		unitStats.setComboAttack(0);
		unitStats.setAttackGrowth(level * 28 * level);
		unitStats.setDefenseGrowth(level * 23 * level);
		unitStats.setHealthGrowth(level * (level * 25));
		unitStats.setExperience(0);
		// Has to follow setMaxHealth, as it copies that value.
		unitStats.setHealth(unitStats.getMaxHealth());
		return unitStats;
	}
}
