/*
 * Describes one unit card through constant getters and builds a new UnitStats in getStats. The
 * stats are reset first and then filled: max health is the tier from getTier() times 70000, the
 * combat values are flat, and the growths use the tier squared. Current health is taken from max
 * health at the end. Each call to getBonuses or getPenalties builds a fresh map with one power.
 */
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
	public int getCardId() {
		return 3013; 
	}

	@Override
	public Integer getImageResId() {
		return R.drawable.epic_three_norns;
	}

	@Override
	public int getLoreResId() {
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
	
	@Override
	public HashMap getBonuses() {
		HashMap bonuses = new HashMap<>();
		// A fresh map and a fresh FreezeTime are made on each call, so no power instance is shared
		// between callers.
		bonuses.put(29, new FreezeTime());
		return bonuses;
	}

	@Override
	public HashMap getPenalties() {
		HashMap penalties = new HashMap<>();
		// This raw map holds one entry; callers must cast the Integer key and the power value.
		penalties.put(19, new PowerCriticalAvoidance());
		return penalties;
	}

	@Override
	public UnitStats getStats() {
		UnitStats statDiff = new UnitStats();
		int level = getTier();
		// reset comes before the setters, so each value below replaces what reset left.
		statDiff.reset();
		
		// Linear in level: level 5 gives 350000, and level 0 gives 0.
		statDiff.setMaxHealth(70000 * level);
		// The values from here to attack speed are flat, and none of them depend on level.
		statDiff.setAttack(4700);
		statDiff.setDefense(1100);
		statDiff.setHit(15);
		statDiff.setCriticalStrike(10);
		statDiff.setParry(0);
		statDiff.setBlock(0);
		statDiff.setUnstoppableStrike(10);
		statDiff.setCriticalDamage(15);
		statDiff.setCounter(10);
		statDiff.setAttackSpeed(2);
		// Level 5 gives 4125 attack and defense growth, and 4375 health growth, whose factor is
		// larger here.
		statDiff.setAttackGrowth(165 * level * level);
		statDiff.setDefenseGrowth(165 * level * level);
		statDiff.setHealthGrowth(175 * level * level);
		statDiff.setExperience(0);
		// This must follow setMaxHealth, since it copies that value to start the unit at full
		// health.
		statDiff.setHealth(statDiff.getMaxHealth());
		return statDiff;
	}

	@Override
	public boolean isActive() {
		return true;
	}

}
