/*
 * Holds one unit card's constant identity data: id, image, name and lore resources, rarity and
 * bonus value. Its three penalty keys and power types match UnitSurt, and its one bonus differs.
 * getStats resets a new UnitStats and reads the tier once from getTier(). It scales max health
 * linearly and the growths quadratically by that tier, applies flat combat values and finally
 * fills health to the maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.LightningStrikePower;
import com.melronia.epichero.power.PowerMultipleStrikes;
import com.melronia.epichero.power.PowerSwiftAttacks;
import com.melronia.epichero.power.UnstoppablePower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class UnitThor extends StatDiff {
	private final int nameResId;
	private final int loreResId;

	public UnitThor() {
		nameResId = R.string.name_unit_thor;
		loreResId = R.string.lore_unit_thor;
	}

	@Override
	public float getBonusValue() {
		return 4.5f;
	}

	@Override
	public int getCardId() {
		return 3033; 
	}

	@Override
	public Integer getImageResId() {
		return R.drawable.epic_thor;
	}

	@Override
	public int getLoreResId() {
		return R.string.lore_unit_thor;
	}

	@Override
	public int getNameResId() {
		return R.string.name_unit_thor;
	}

	@Override
	public int getRarity() {
		return 3;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap bonuses = new HashMap<>();
		// A new map and a new LightningStrikePower instance are created on each call.
		bonuses.put(22, new LightningStrikePower());
		return bonuses;
	}

	@Override
	public HashMap getPenalties() {
		HashMap penalties = new HashMap<>();
		// The keys are distinct, so the map holds three entries. Reusing any key would silently
		// drop one of these powers.
		penalties.put(16, new PowerMultipleStrikes());
		penalties.put(18, new PowerSwiftAttacks());
		penalties.put(17, new UnstoppablePower());
		return penalties;
	}

	@Override
	public UnitStats getStats() {
		UnitStats statDiff = new UnitStats();
		int level = getTier();
		statDiff.reset();
		
		// Level 2 gives 370000. The int product overflows once level passes 11608.
		statDiff.setMaxHealth(185000 * level);
		statDiff.setAttack(7800);
		statDiff.setDefense(1500);
		statDiff.setHit(35);
		statDiff.setCriticalStrike(15);
		// Parry is set explicitly to 0 rather than left to whatever reset produced.
		statDiff.setParry(0);
		statDiff.setBlock(15);
		statDiff.setUnstoppableStrike(25);
		statDiff.setCriticalDamage(35);
		statDiff.setCounter(25);
		statDiff.setAttackSpeed(0);
		// Level 2 gives 840 attack and defense growth but 760 health growth, whose factor is smaller.
		statDiff.setAttackGrowth(210 * level * level);
		statDiff.setDefenseGrowth(210 * level * level);
		statDiff.setHealthGrowth(190 * level * level);
		statDiff.setExperience(0);
		// This copies the max health set above, so the unit starts at full health.
		statDiff.setHealth(statDiff.getMaxHealth());
		return statDiff;
	}

	@Override
	public boolean isActive() {
		return true;
	}

}
