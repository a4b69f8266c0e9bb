/*
 * Returns constant identity data for one unit card, with no bonuses and one penalty power in maps
 * that are rebuilt on each call. getStats resets a new UnitStats and scales max health by the tier
 * from getTier(). The growths scale by the square of that tier, and every other combat value is
 * flat. Health is set last from max health, so the unit starts full.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.UnstoppablePower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class UnitTitan extends StatDiff {
	private final int nameResId;
	private final int loreResId;

	public UnitTitan() {
		nameResId = R.string.name_unit_titan;
		loreResId = R.string.lore_unit_titan;
	}

	@Override
	public float getBonusValue() {
		return 4.5f;
	}

	@Override
	public int getCardId() {
		return 2125; 
	}

	@Override
	public Integer getImageResId() {
		return R.drawable.unit_titan;
	}

	@Override
	public int getLoreResId() {
		return R.string.lore_unit_titan;
	}

	@Override
	public int getNameResId() {
		return R.string.name_unit_titan;
	}
	
	@Override
	public int getRarity() {
		return 3;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap bonuses = new HashMap<>();
		// A new empty map is made on each call, so callers cannot affect later results through it.
		return bonuses;
	}

	@Override
	public HashMap getPenalties() {
		HashMap penalties = new HashMap<>();
		// This raw-typed single entry must be cast by any caller that reads it.
		penalties.put(17, new UnstoppablePower());
		return penalties;
	}

	@Override
	public UnitStats getStats() {
		UnitStats statDiff = new UnitStats();
		int level = getTier();
		// Each setter below overwrites the state that reset leaves.
		statDiff.reset();
		
		// Level 3 gives 300000.
		statDiff.setMaxHealth(100000 * level);
		statDiff.setAttack(6000);
		statDiff.setDefense(1500);
		statDiff.setHit(-5);
		statDiff.setCriticalStrike(0);
		statDiff.setParry(-5);
		statDiff.setBlock(0);
		statDiff.setUnstoppableStrike(0);
		statDiff.setCriticalDamage(30);
		statDiff.setCounter(0);
		statDiff.setAttackSpeed(0);
		// Level 2 gives 480 attack and health growth, and 500 defense growth.
		statDiff.setAttackGrowth(120 * level * level);
		statDiff.setDefenseGrowth(125 * level * level);
		statDiff.setHealthGrowth(120 * level * level);
		statDiff.setExperience(0);
		// This must stay after setMaxHealth, because it reads that value back.
		statDiff.setHealth(statDiff.getMaxHealth());
		return statDiff;
	}

	@Override
	public boolean isActive() {
		// This returns a constant, so it is the same for every tier and call.
		return false;
	}

}
