/*
 * Provides constant card data for one unit and builds its level-dependent stats on demand.
 * getStats creates and resets a new UnitStats and reads the tier from getTier(). It multiplies max
 * health by that tier and each growth by the tier squared, and it leaves the remaining combat
 * values flat. The bonus map is empty and the penalty map holds a single power, and both are built
 * fresh on each call.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerStoneskin;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class UnitThjazi extends StatDiff {
	private final int nameResId;
	private final int loreResId;

	public UnitThjazi() {
		nameResId = R.string.name_unit_thjazi;
		loreResId = R.string.lore_unit_thjazi;
	}

	@Override
	public float getBonusValue() {
		return 4.0f;
	}

	@Override
	public int getCardId() {
		return 3053; 
	}

	@Override
	public Integer getImageResId() {
		return R.drawable.epic_thjazi;
	}

	@Override
	public int getLoreResId() {
		return R.string.lore_unit_thjazi;
	}

	@Override
	public int getNameResId() {
		return R.string.name_unit_thjazi;
	}
	
	@Override
	public int getRarity() {
		return 2;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap bonuses = new HashMap<>();
		// The map is empty but new on each call, so callers may add to it without affecting other
		// calls.
		return bonuses;
	}

	@Override
	public HashMap getPenalties() {
		HashMap penalties = new HashMap<>();
		// There is a single raw-typed entry, so a caller reading it must cast both the key and the
		// value.
		penalties.put(10, new PowerStoneskin());
		return penalties;
	}

	@Override
	public UnitStats getStats() {
		UnitStats statDiff = new UnitStats();
		int level = getTier();
		// Every setter below runs after this reset, so the values it leaves are overwritten.
		statDiff.reset();
		
		// Level 3 gives 57075.
		statDiff.setMaxHealth(19025 * level);
		statDiff.setAttack(800);
		statDiff.setDefense(200);
		statDiff.setHit(5);
		// Negative values are passed through unchanged, so this card lowers critical strike by 5.
		statDiff.setCriticalStrike(-5);
		statDiff.setParry(10);
		statDiff.setBlock(5);
		statDiff.setUnstoppableStrike(5);
		statDiff.setCriticalDamage(20);
		statDiff.setCounter(10);
		statDiff.setAttackSpeed(0);
		// Quadratic in level: level 4 gives 1120 for each growth.
		statDiff.setAttackGrowth(70 * level * level);
		statDiff.setDefenseGrowth(70 * level * level);
		statDiff.setHealthGrowth(70 * level * level);
		statDiff.setExperience(0);
		// This must stay after setMaxHealth, because it copies that value, 19025 per level, into
		// current health.
		statDiff.setHealth(statDiff.getMaxHealth());
		return statDiff;
	}

	@Override
	public boolean isActive() {
		return true;
	}

}
