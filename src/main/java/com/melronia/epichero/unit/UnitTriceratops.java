/*
 * Provides constant identity data for one unit card, an empty bonus map and a single penalty
 * power, with both maps built anew on each call. getStats resets a fresh UnitStats and multiplies
 * max health by the tier from getTier(). Attack and defense growth use one factor and health
 * growth a larger one, each times the tier squared. The combat values are flat, and health is set
 * to max health last.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerStoneskin;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class UnitTriceratops extends StatDiff {
	private final int nameResId;
	private final int loreResId;

	public UnitTriceratops() {
		nameResId = R.string.name_unit_triceratops;
		loreResId = R.string.lore_unit_triceratops;
	}

	@Override
	public float getBonusValue() {
		return 4.5f;
	}

	@Override
	public int getCardId() {
		return 2042; 
	}

	@Override
	public Integer getImageResId() {
		return R.drawable.unit_triceratops;
	}

	@Override
	public int getLoreResId() {
		return R.string.lore_unit_triceratops;
	}

	@Override
	public int getNameResId() {
		return R.string.name_unit_triceratops;
	}
	
	@Override
	public int getRarity() {
		return 2;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap bonuses = new HashMap<>();
		// A new empty map is returned on each call.
		return bonuses;
	}

	@Override
	public HashMap getPenalties() {
		HashMap penalties = new HashMap<>();
		// This one raw-typed entry holds a new PowerStoneskin for each call.
		penalties.put(10, new PowerStoneskin());
		return penalties;
	}

	@Override
	public UnitStats getStats() {
		UnitStats statDiff = new UnitStats();
		int level = getTier();
		// Reset precedes every setter, so the values below are what the method returns.
		statDiff.reset();
		
		// Level 2 gives 34000.
		statDiff.setMaxHealth(17000 * level);
		statDiff.setAttack(500);
		statDiff.setDefense(425);
		statDiff.setHit(-10);
		statDiff.setCriticalStrike(-5);
		statDiff.setParry(-10);
		// Block is the largest flat value here, at 25, while hit and parry are negative.
		statDiff.setBlock(25);
		statDiff.setUnstoppableStrike(10);
		statDiff.setCriticalDamage(15);
		statDiff.setCounter(0);
		statDiff.setAttackSpeed(0);
		// Level 3 gives 360 attack and defense growth, and 495 health growth.
		statDiff.setAttackGrowth(40 * level * level);
		statDiff.setDefenseGrowth(40 * level * level);
		statDiff.setHealthGrowth(55 * level * level);
		statDiff.setExperience(0);
		// This must stay after setMaxHealth, because it reads that value back to start at full
		// health.
		statDiff.setHealth(statDiff.getMaxHealth());
		return statDiff;
	}

	@Override
	public boolean isActive() {
		// This returns a constant regardless of tier.
		return false;
	}

}
