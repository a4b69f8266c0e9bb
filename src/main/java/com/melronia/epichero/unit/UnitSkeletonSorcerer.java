/*
 * Supplies one unit's constant card data and a tier-scaled UnitStats to the StatDiff base.
 * getStats makes a new object, resets it, writes fixed values, then uses one getTier() read for
 * max health and the three growths. Bonus and penalty maps each carry one new power per call.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.IceStorm;
import com.melronia.epichero.power.PowerSuperiorIntellect;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Unit reported as not active, with one bonus and one penalty power; health and growths scale with
 * getTier().
 */
public final class UnitSkeletonSorcerer extends StatDiff {

	private final int nameResId;
    private final int loreResId;
	
	public UnitSkeletonSorcerer() {
        nameResId = R.string.name_unit_skeleton_sorcerer;
        loreResId = R.string.lore_unit_skeleton_sorcerer;
    }
	
	@Override
	public boolean isActive() {
		return false;
	}
	
	@Override
	public int getCardId() {
		return 2122;
	}
	
	// Get this unit's 'lore' resource ID
	@Override
	public int getLoreResId() {
		return loreResId;
	}
	
	@Override
	public int getNameResId() {
		return nameResId;
	}
	
	@Override
	public int getRarity() {
		return 1;
	}
	
	@Override
	public float getBonusValue() {
		return 4.5f;
	}
	
	@Override
	public Integer getImageResId() {
		return R.drawable.unit_skeleton_sorcerer;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap mapBonuses = new HashMap<>();
		// Key 23 holds the bonus power; the penalty map uses key 8, and both maps are rebuilt each
		// call so instances are not shared.
		mapBonuses.put(23, new IceStorm());
		return mapBonuses;
	}
	
	@Override
	public HashMap getPenalties() {
		HashMap mapPenalties = new HashMap<>();
		mapPenalties.put(8, new PowerSuperiorIntellect());
		return mapPenalties;
	}

	// Get this unit's stats
	@Override
	public UnitStats getStats() {
		UnitStats stats = new UnitStats();
		int multiplier = getTier();
		stats.reset();
		// Tier 2 gives 5600 max health.
		stats.setMaxHealth( multiplier * 2800 );
		stats.setAttack(270);
		stats.setDefense(45);
		stats.setBlock(0);
		stats.setParry(0);
		stats.setAttackSpeed(0);
		stats.setHit(0);
		stats.setCriticalStrike(15);
		stats.setComboAttack(0);
		stats.setCounter(0);
		stats.setUnstoppableStrike(0);
		// The growths use different coefficients: at tier 2 attack grows by 120 while defense and
		// health grow by 100.
		stats.setAttackGrowth( multiplier * 30 * multiplier );
		stats.setDefenseGrowth( multiplier * 25 * multiplier );
		stats.setHealthGrowth( multiplier * (multiplier * 25) );
		stats.setExperience(0);
		// Copies max health into health, so the unit starts full; it relies on setMaxHealth above.
		stats.setHealth( stats.getMaxHealth() );
		return stats;
	}
	
}
