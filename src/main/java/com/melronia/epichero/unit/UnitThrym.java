/*
 * Supplies fixed card data for one unit, with an empty bonus map and one penalty power, both
 * rebuilt on each call. getStats resets a new UnitStats and then applies flat combat values. It
 * multiplies max health by the tier from getTier() and multiplies each growth by the tier squared.
 * It finishes by setting health equal to max health.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerStoneskin;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class UnitThrym extends StatDiff {
	private final int nameResId;
	private final int loreResId;

	public UnitThrym() {
		nameResId = R.string.name_unit_thrym;
		loreResId = R.string.lore_unit_thrym;
	}

	@Override
	public float getBonusValue() {
		return 4.5f;
	}

	@Override
	public int getCardId() {
		return 3054; 
	}

	@Override
	public Integer getImageResId() {
		return R.drawable.epic_thrym;
	}

	@Override
	public int getLoreResId() {
		return R.string.lore_unit_thrym;
	}

	@Override
	public int getNameResId() {
		return R.string.name_unit_thrym;
	}
	
	@Override
	public int getRarity() {
		return 2;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap bonuses = new HashMap<>();
		// The map is empty and created anew on each call.
		return bonuses;
	}

	@Override
	public HashMap getPenalties() {
		HashMap penalties = new HashMap<>();
		// This is the only penalty entry, and it holds a new PowerStoneskin for each call.
		penalties.put(10, new PowerStoneskin());
		return penalties;
	}

	@Override
	public UnitStats getStats() {
		UnitStats statDiff = new UnitStats();
		int level = getTier();
		// Reset happens before any setter, so the values below are the ones returned.
		statDiff.reset();
		
		// Level 4 gives 66300.
		statDiff.setMaxHealth(16575 * level);
		statDiff.setAttack(750);
		statDiff.setDefense(200);
		// Hit, critical strike and parry are all negative here, and they are passed through as
		// set.
		statDiff.setHit(-5);
		statDiff.setCriticalStrike(-5);
		statDiff.setParry(-5);
		statDiff.setBlock(18);
		statDiff.setUnstoppableStrike(15);
		statDiff.setCriticalDamage(18);
		statDiff.setCounter(15);
		statDiff.setAttackSpeed(3);
		// Defense growth has the largest factor: level 2 gives 320 attack and health growth, and
		// 340 defense growth.
		statDiff.setAttackGrowth(80 * level * level);
		statDiff.setDefenseGrowth(85 * level * level);
		statDiff.setHealthGrowth(80 * level * level);
		statDiff.setExperience(0);
		// This copies the stored max health, so current health starts equal to it.
		statDiff.setHealth(statDiff.getMaxHealth());
		return statDiff;
	}

	@Override
	public boolean isActive() {
		return true;
	}

}
