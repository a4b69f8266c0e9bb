/*
 * Defines one unit card's constant data and, in getStats, builds its stats from the tier. Three
 * bonus powers and one penalty power are placed in new maps on each call. getStats resets a fresh
 * UnitStats and sets max health to 2200 times the tier from getTier(). It applies flat combat
 * values and sets three growths with different factors times the tier squared. Health is copied
 * from max health last.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.IceStorm;
import com.melronia.epichero.powers.LevitationPower;
import com.melronia.epichero.powers.SongOfHealingPower;
import com.melronia.epichero.power.WildSwingsPower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class UnitTitania extends StatDiff {
	private final int nameResId;
	private final int loreResId;

	public UnitTitania() {
		nameResId = R.string.name_unit_titania;
		loreResId = R.string.lore_unit_titania;
	}

	@Override
	public float getBonusValue() {
		return 4.0f;
	}

	@Override
	public int getCardId() {
		return 3034; 
	}

	@Override
	public Integer getImageResId() {
		return R.drawable.epic_titania;
	}

	@Override
	public int getLoreResId() {
		return R.string.lore_unit_titania;
	}

	@Override
	public int getNameResId() {
		return R.string.name_unit_titania;
	}

	@Override
	public int getRarity() {
		return 1;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap bonuses = new HashMap<>();
		// The three distinct keys give a map of three entries. A HashMap keeps no insertion order,
		// so callers cannot rely on the order in which these are listed.
		bonuses.put(23, new IceStorm());
		bonuses.put(33, new LevitationPower());
		bonuses.put(36, new SongOfHealingPower());
		return bonuses;
	}

	@Override
	public HashMap getPenalties() {
		HashMap penalties = new HashMap<>();
		// This penalty map is built fresh with one WildSwingsPower on each call.
		penalties.put(11, new WildSwingsPower());
		return penalties;
	}

	@Override
	public UnitStats getStats() {
		UnitStats statDiff = new UnitStats();
		int level = getTier();
		// Reset runs first, so only the values set below determine the result.
		statDiff.reset();
		
		// Level 4 gives 8800.
		statDiff.setMaxHealth(2200 * level);
		statDiff.setAttack(340);
		statDiff.setDefense(220);
		statDiff.setHit(30);
		statDiff.setCriticalStrike(0);
		statDiff.setParry(30);
		statDiff.setBlock(0);
		statDiff.setUnstoppableStrike(0);
		statDiff.setCriticalDamage(0);
		statDiff.setCounter(0);
		// This is a flat value; unlike the growths, it does not change with level.
		statDiff.setAttackSpeed(10);
		// Level 3 gives 171 attack, 405 defense and 450 health growth.
		statDiff.setAttackGrowth(19 * level * level);
		statDiff.setDefenseGrowth(45 * level * level);
		statDiff.setHealthGrowth(50 * level * level);
		statDiff.setExperience(0);
		// This copies max health, 2200 per level, so the unit starts at full health.
		statDiff.setHealth(statDiff.getMaxHealth());
		return statDiff;
	}

	@Override
	public boolean isActive() {
		return true;
	}

}
