/*
 * Defines one unit card whose getters return constant identity values: card id, image, name and
 * lore resources, rarity and bonus value. getBonuses holds one power and getPenalties holds three,
 * and both maps are built anew on each call. getStats resets a fresh UnitStats and applies flat
 * combat values. It scales max health by the tier from getTier() and scales the growths by the
 * tier squared. Health is set last from the stored max health.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.Banish;
import com.melronia.epichero.power.PowerMultipleStrikes;
import com.melronia.epichero.power.PowerSwiftAttacks;
import com.melronia.epichero.power.UnstoppablePower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class UnitSurt extends StatDiff {
	private final int nameResId;
	private final int loreResId;

	public UnitSurt() {
		nameResId = R.string.name_unit_surt;
		loreResId = R.string.lore_unit_surt;
	}

	@Override
	public float getBonusValue() {
		return 4.5f;
	}

	@Override
	public int getCardId() {
		return 3029; 
	}

	@Override
	public Integer getImageResId() {
		return R.drawable.epic_surt;
	}

	@Override
	public int getLoreResId() {
		return R.string.lore_unit_surt;
	}

	@Override
	public int getNameResId() {
		return R.string.name_unit_surt;
	}

	@Override
	public int getRarity() {
		return 3;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap bonuses = new HashMap<>();
		// The map is rebuilt on each call, so each caller gets its own map and its own Banish
		// instance.
		bonuses.put(25, new Banish());
		return bonuses;
	}

	@Override
	public HashMap getPenalties() {
		HashMap penalties = new HashMap<>();
		// The three keys are distinct, so the map holds three entries. A HashMap keeps no
		// insertion order, so the order of these puts does not matter.
		penalties.put(16, new PowerMultipleStrikes());
		penalties.put(18, new PowerSwiftAttacks());
		penalties.put(17, new UnstoppablePower());
		return penalties;
	}

	@Override
	public UnitStats getStats() {
		UnitStats statDiff = new UnitStats();
		// Level is read once, so max health and every growth below come from the same value.
		int level = getTier();
		statDiff.reset();
		
		// Level 2 gives 350000. The int product exceeds Integer.MAX_VALUE and wraps to a negative
		// value once level passes 12271.
		statDiff.setMaxHealth(175000 * level);
		statDiff.setAttack(6800);
		statDiff.setDefense(1800);
		statDiff.setHit(30);
		statDiff.setCriticalStrike(25);
		statDiff.setParry(15);
		statDiff.setBlock(15);
		statDiff.setUnstoppableStrike(25);
		statDiff.setCriticalDamage(30);
		statDiff.setCounter(25);
		statDiff.setAttackSpeed(0);
		// Quadratic in level: level 3 gives 1890 attack and defense growth, and 1710 health growth.
		statDiff.setAttackGrowth(210 * level * level);
		statDiff.setDefenseGrowth(210 * level * level);
		statDiff.setHealthGrowth(190 * level * level);
		statDiff.setExperience(0);
		// This reads back the value stored by setMaxHealth, so health starts full at 175000 per
		// level.
		statDiff.setHealth(statDiff.getMaxHealth());
		return statDiff;
	}

	@Override
	public boolean isActive() {
		return true;
	}

}
