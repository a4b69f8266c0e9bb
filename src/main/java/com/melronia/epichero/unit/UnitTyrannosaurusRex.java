/*
 * Supplies constant identity values for one unit card, an empty bonus map and a single penalty
 * power in maps rebuilt on each call. getStats resets a new UnitStats and reads the tier once from
 * getTier(). It sets max health to 15625 times that tier and each growth to 45 times its square,
 * and it applies flat combat values. Current health is copied from max health at the end.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerDeadly;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class UnitTyrannosaurusRex extends StatDiff {
	private final int nameResId;
	private final int loreResId;

	public UnitTyrannosaurusRex() {
		nameResId = R.string.name_unit_tyrannosaurus_rex;
		loreResId = R.string.lore_unit_tyrannosaurus_rex;
	}

	@Override
	public float getBonusValue() {
		return 4.5f;
	}

	@Override
	public int getCardId() {
		return 2019; 
	}

	@Override
	public Integer getImageResId() {
		return R.drawable.unit_tyrannosaurus_rex;
	}

	@Override
	public int getLoreResId() {
		return R.string.lore_unit_tyrannosaurus_rex;
	}

	@Override
	public int getNameResId() {
		return R.string.name_unit_tyrannosaurus_rex;
	}
	
	@Override
	public int getRarity() {
		return 2;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap bonuses = new HashMap<>();
		// A new empty map is returned on each call, so callers may add to it safely without
		// affecting other calls.
		return bonuses;
	}

	@Override
	public HashMap getPenalties() {
		HashMap penalties = new HashMap<>();
		// This single raw-typed entry holds a new PowerDeadly for each call.
		penalties.put(15, new PowerDeadly());
		return penalties;
	}

	@Override
	public UnitStats getStats() {
		UnitStats statDiff = new UnitStats();
		int level = getTier();
		// Reset comes before the setters, so the values below define the returned stats.
		statDiff.reset();
		
		// Level 2 gives 31250. Level 0 gives 0 health and zero growths.
		statDiff.setMaxHealth(15625 * level);
		// Attack and the values down to attack speed are flat and ignore level.
		statDiff.setAttack(700);
		statDiff.setDefense(150);
		statDiff.setHit(0);
		statDiff.setCriticalStrike(10);
		statDiff.setParry(0);
		statDiff.setBlock(0);
		statDiff.setUnstoppableStrike(7);
		statDiff.setCriticalDamage(25);
		statDiff.setCounter(10);
		statDiff.setAttackSpeed(0);
		// Quadratic in level: level 2 gives 180 for each growth.
		statDiff.setAttackGrowth(45 * level * level);
		statDiff.setDefenseGrowth(45 * level * level);
		statDiff.setHealthGrowth(45 * level * level);
		statDiff.setExperience(0);
		// This must follow setMaxHealth, because it copies that value; at level 0 health is
		// therefore 0.
		statDiff.setHealth(statDiff.getMaxHealth());
		return statDiff;
	}

	@Override
	public boolean isActive() {
		// This returns a constant for every tier and call.
		return false;
	}

}
