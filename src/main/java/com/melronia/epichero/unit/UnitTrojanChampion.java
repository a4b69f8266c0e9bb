/*
 * Defines constant card data for one unit and builds its stats from the tier. getBonuses returns
 * an empty new map, and getPenalties returns a new map holding one power. getStats resets a fresh
 * UnitStats, scales max health linearly and the three growths quadratically by the tier, and sets
 * flat combat values. Health is filled from max health as the last step.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerDeterminedStrikes;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class UnitTrojanChampion extends StatDiff {
	private final int nameResId;
	private final int loreResId;

	public UnitTrojanChampion() {
		nameResId = R.string.name_unit_trojan_champion;
		loreResId = R.string.lore_unit_trojan_champion;
	}

	@Override
	public float getBonusValue() {
		return 4.5f;
	}

	@Override
	public int getCardId() {
		return 2126; 
	}

	@Override
	public Integer getImageResId() {
		return R.drawable.unit_trojan_champion;
	}

	@Override
	public int getLoreResId() {
		return R.string.lore_unit_trojan_champion;
	}

	@Override
	public int getNameResId() {
		return R.string.name_unit_trojan_champion;
	}

	@Override
	public int getRarity() {
		return 1;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap bonuses = new HashMap<>();
		// The map is empty and created on each call, so edits by one caller stay local.
		return bonuses;
	}

	@Override
	public HashMap getPenalties() {
		HashMap penalties = new HashMap<>();
		// There is one entry, and callers must cast its Integer key and power value.
		penalties.put(9, new PowerDeterminedStrikes());
		return penalties;
	}

	@Override
	public UnitStats getStats() {
		UnitStats statDiff = new UnitStats();
		// Read once so health and all growths use one level value.
		int level = getTier();
		// Every setter below runs after this reset, so each one replaces what reset left.
		statDiff.reset();
		
		// Level 3 gives 8400.
		statDiff.setMaxHealth(2800 * level);
		statDiff.setAttack(205);
		statDiff.setDefense(74);
		statDiff.setHit(0); 
		statDiff.setCriticalStrike(0);  
		// Parry and block are the only nonzero defensive values here, and they are flat across
		// tiers.
		statDiff.setParry(5); 
		statDiff.setBlock(10);
		statDiff.setUnstoppableStrike(0);
		statDiff.setCriticalDamage(10);
		statDiff.setCounter(0);
		statDiff.setAttackSpeed(0);
		// Level 5 gives 650 attack, 700 defense and 700 health growth.
		statDiff.setAttackGrowth(26 * level * level);
		statDiff.setDefenseGrowth(28 * level * level);
		statDiff.setHealthGrowth(28 * level * level);
		statDiff.setExperience(0);
		// This copies max health, 2800 per level, so the unit starts at full health.
		statDiff.setHealth(statDiff.getMaxHealth());
		return statDiff;
	}

	@Override
	public boolean isActive() {
		// This is a constant, so it is the same on every call.
		return false;
	}

}
