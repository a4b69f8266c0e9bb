/*
 * Supplies the fixed card data for one unit: every getter returns a constant, and the two map
 * getters build fresh maps of powers keyed by integers. getStats starts from a new UnitStats and
 * resets it. It reads the tier once through the inherited getTier() and scales max health linearly
 * and the three growths quadratically by that tier. All other combat values are flat. Current
 * health is copied from max health as the final step.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerFinesse;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class UnitArcher extends StatDiff {
	private final int nameResId;
	private final int loreResId;

	public UnitArcher() {
		nameResId = R.string.name_unit_archer;
		loreResId = R.string.lore_unit_archer;
	}

	@Override
	public float getBonusValue() {
		return 3.5f;
	}

	@Override
	public int getCardId() {
		return 2008; 
	}

	@Override
	public Integer getImageResId()    {
		return R.drawable.unit_archer;
	}

	@Override
	public int getLoreResId() {
		return R.string.lore_unit_archer;
	}

	@Override
	public int getNameResId() {
		return R.string.name_unit_archer;
	}
	
	@Override
	public int getRarity() {
		return 0;
	}
	
	@Override
	public HashMap getBonuses() {
		// A new empty map is made on each call, so a caller that adds entries changes nothing that
		// later calls return.
		HashMap bonuses = new HashMap<>();
		return bonuses;
	}

	@Override
	public HashMap getPenalties() {
		HashMap penalties = new HashMap<>();
		// This is a raw HashMap, so callers get an autoboxed Integer key and an Object value and
		// must cast. A second put with key 6 would replace this power.
		penalties.put(6, new PowerFinesse());
		return penalties;
	}

	@Override
	public UnitStats getStats() {
		UnitStats statDiff = new UnitStats();
		int level = getTier();
		// reset runs before any setter, so each value set below overwrites whatever reset left.
		statDiff.reset();
		
		// Linear in level: level 3 gives 1200.
		statDiff.setMaxHealth(400 * level);
		statDiff.setAttack(115);
		statDiff.setDefense(5);
		statDiff.setHit(0);
		statDiff.setCriticalStrike(0);
		statDiff.setParry(-5);
		statDiff.setBlock(0);
		statDiff.setUnstoppableStrike(0);
		statDiff.setCriticalDamage(10);
		statDiff.setCounter(0);
		statDiff.setAttackSpeed(0);
		// Quadratic in level: level 3 gives 180 attack growth and 180 defense growth.
		statDiff.setAttackGrowth(20 * level * level);
		statDiff.setDefenseGrowth(20 * level * level);
		// The zero factor keeps health growth at 0 for every level.
		statDiff.setHealthGrowth(0 * level * level);
		statDiff.setExperience(0);
		// This must follow setMaxHealth, so the card starts at full health, for example 400 at
		// level 1.
		statDiff.setHealth(statDiff.getMaxHealth());
		return statDiff;
	}

	@Override
	public boolean isActive() {
		return false;
	}

}
