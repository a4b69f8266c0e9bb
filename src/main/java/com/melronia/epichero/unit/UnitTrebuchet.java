/*
 * Returns constant card data for one unit and builds its stats from the tier. The bonus and
 * penalty maps each hold one new power per call. getStats resets a new UnitStats, sets max health
 * to 10000 times the tier from getTier(), and sets three growths with separate factors times the
 * tier squared. The flat combat values include several negatives. Health is set equal to max
 * health at the end.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.RainOfFirePower;
import com.melronia.epichero.power.PowerLuckyStrikes;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class UnitTrebuchet extends StatDiff {
	private final int nameResId;
	private final int loreResId;

	public UnitTrebuchet() {
		nameResId = R.string.name_unit_trebuchet;
		loreResId = R.string.lore_unit_trebuchet;
	}

	@Override
	public float getBonusValue() {
		return 4.0f;
	}

	@Override
	public int getCardId() {
		return 2041; 
	}

	@Override
	public Integer getImageResId() {
		return R.drawable.unit_trebuchet;
	}

	@Override
	public int getLoreResId() {
		return R.string.lore_unit_trebuchet;
	}

	@Override
	public int getNameResId() {
		return R.string.name_unit_trebuchet;
	}

	@Override
	public int getRarity() {
		return 2;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap bonuses = new HashMap<>();
		// A new map and a new RainOfFirePower instance are made on each call.
		bonuses.put(24, new RainOfFirePower());
		return bonuses;
	}

	@Override
	public HashMap getPenalties() {
		HashMap penalties = new HashMap<>();
		// This is the single penalty entry; a caller reading the raw map must cast it.
		penalties.put(12, new PowerLuckyStrikes());
		return penalties;
	}

	@Override
	public UnitStats getStats() {
		UnitStats statDiff = new UnitStats();
		int level = getTier();
		// Reset comes first, so the setters below fully decide the returned stats.
		statDiff.reset();
		
		// Level 3 gives 30000.
		statDiff.setMaxHealth(10000 * level);
		statDiff.setAttack(1500);
		statDiff.setDefense(100);
		// Hit, parry and block are negative on this card, and they are stored as given.
		statDiff.setHit(-10);
		statDiff.setCriticalStrike(10);
		statDiff.setParry(-5);
		statDiff.setBlock(-5);
		statDiff.setUnstoppableStrike(0);
		statDiff.setCriticalDamage(35);
		statDiff.setCounter(0);
		statDiff.setAttackSpeed(8);
		// Level 2 gives 220 attack, 240 defense and 140 health growth.
		statDiff.setAttackGrowth(55 * level * level);
		statDiff.setDefenseGrowth(60 * level * level);
		statDiff.setHealthGrowth(35 * level * level);
		statDiff.setExperience(0);
		// This copies the stored max health, so the unit starts full.
		statDiff.setHealth(statDiff.getMaxHealth());
		return statDiff;
	}

	@Override
	public boolean isActive() {
		// This is a constant, so it does not depend on tier or any other state.
		return false;
	}

}
