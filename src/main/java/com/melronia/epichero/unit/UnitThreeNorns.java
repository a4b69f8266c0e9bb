package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.FreezeTime;
import com.melronia.epichero.power.PowerCriticalAvoidance;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class UnitThreeNorns extends StatDiff {
	private final int nameResId;
	private final int loreResId;

	public UnitThreeNorns() {
		nameResId = R.string.name_unit_three_norns;
		loreResId = R.string.lore_unit_three_norns;
	}

	@Override
	public float getBonusValue() {
		return 4.0f;
	}

	@Override
	public int getIconResId() {
		return 3013; 
	}

	@Override
	public Integer getRequiredLevel() {
		return R.drawable.epic_three_norns;
	}

	@Override
	public int getSlotIndex() {
		return R.string.lore_unit_three_norns;
	}

	@Override
	public int getNameResId() {
		return R.string.name_unit_three_norns;
	}
	
	@Override
	public int getRarity() {
		return 3;
	}
	
	/**
	 * A new map and power object on every call, so callers may change the result freely.
	 */
	@Override
	public HashMap getBonuses() {
		HashMap bonuses = new HashMap<>();
		bonuses.put(29, new FreezeTime());
		return bonuses;
	}

	@Override
	public HashMap getPenalties() {
		HashMap penalties = new HashMap<>();
		penalties.put(19, new PowerCriticalAvoidance());
		return penalties;
	}

	@Override
	public UnitStats getStats() {
		UnitStats statDiff = new UnitStats();
		int level = getLevel();
		statDiff.reset();
		
		// Linear in level: level 5 gives 350000 max health.
		statDiff.setMaxHealth(70000 * level);
		// The values from here to regeneration are flat, and none of them depend on level.
		statDiff.setAttack(4700);
		statDiff.setDefense(1100);
		statDiff.setAccuracy(15);
		statDiff.setCriticalChance(10);
		statDiff.setEvasion(0);
		statDiff.setBlockChance(0);
		statDiff.setArmorPenetration(10);
		statDiff.setCriticalDamage(15);
		statDiff.setCounterChance(10);
		statDiff.setRegeneration(2);
		// Level 5 costs 4125 gold and food, and 4375 mana, because mana has the larger factor
		// here.
		statDiff.setGoldCost(165 * level * level);
		statDiff.setFoodCost(165 * level * level);
		statDiff.setManaCost(175 * level * level);
		statDiff.setExperience(0);
		// Placed after setMaxHealth so current health equals the maximum.
		statDiff.setHealth(statDiff.getMaxHealth());
		return statDiff;
	}

	@Override
	public boolean isActive() {
		return true;
	}

}
