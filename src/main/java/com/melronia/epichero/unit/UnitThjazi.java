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
	public int getIconResId() {
		return 3053; 
	}

	@Override
	public Integer getRequiredLevel() {
		return R.drawable.epic_thjazi;
	}

	@Override
	public int getSlotIndex() {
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
	
	/**
	 * There are no bonus powers, so this returns an empty map, never null, and callers need no
	 * null check.
	 */
	@Override
	public HashMap getBonuses() {
		HashMap bonuses = new HashMap<>();
		return bonuses;
	}

	/**
	 * A new map and power object on every call, so a caller's edits do not carry over.
	 */
	@Override
	public HashMap getPenalties() {
		HashMap penalties = new HashMap<>();
		penalties.put(10, new PowerStoneskin());
		return penalties;
	}

	@Override
	public UnitStats getStats() {
		UnitStats statDiff = new UnitStats();
		int level = getLevel();
		statDiff.reset();
		
		// Linear in level: level 4 gives 76100 max health.
		statDiff.setMaxHealth(19025 * level);
		statDiff.setAttack(800);
		statDiff.setDefense(200);
		statDiff.setAccuracy(5);
		statDiff.setCriticalChance(-5);
		statDiff.setEvasion(10);
		statDiff.setBlockChance(5);
		statDiff.setArmorPenetration(5);
		statDiff.setCriticalDamage(20);
		statDiff.setCounterChance(10);
		statDiff.setRegeneration(0);
		// Quadratic in level: level 4 costs 1120 of each resource.
		statDiff.setGoldCost(70 * level * level);
		statDiff.setFoodCost(70 * level * level);
		statDiff.setManaCost(70 * level * level);
		statDiff.setExperience(0);
		// Must follow setMaxHealth so the unit starts at full health.
		statDiff.setHealth(statDiff.getMaxHealth());
		return statDiff;
	}

	@Override
	public boolean isActive() {
		return true;
	}

}
