/*
 * Provides the StatDiff base with one unit's constant data, reported as not active, plus a
 * tier-scaled UnitStats. getStats reads getTier() once, multiplies it into max health and,
 * squared, into all three growths. The bonus map is empty and the penalty map has one entry, both
 * rebuilt on each call.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerIncredibleStrength;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class UnitSkeletonChampion extends StatDiff {

	private final int nameResId;
    private final int loreResId;
	
	public UnitSkeletonChampion() {
        nameResId = R.string.name_unit_skeleton_champion;
        loreResId = R.string.lore_unit_skeleton_champion;
    }
	
	@Override
	public boolean isActive() {
		return false;
	}
	
	@Override
	public int getCardId() {
		return 2003;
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
		return 0;
	}
	
	@Override
	public float getBonusValue() {
		return 4.5f;
	}
	
	@Override
	public Integer getImageResId() {
		return R.drawable.unit_skeleton_champion;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap mapBonuses = new HashMap<>();
		// An empty map rather than null lets callers loop over bonuses without a null check.
		return mapBonuses;
	}
	
	@Override
	public HashMap getPenalties() {
		HashMap mapPenalties = new HashMap<>();
		// A single penalty under key 1; a new power object is created on each call.
		mapPenalties.put(1, new PowerIncredibleStrength());
		return mapPenalties;
	}

	// Get this unit's stats
	@Override
	public UnitStats getStats() {
		UnitStats stats = new UnitStats();
		int multiplier = getTier();
		stats.reset();
		// Tier 2 gives 1100 max health and growths of 2*15*2 = 60 each.
		stats.setMaxHealth( multiplier * 550 );
		stats.setAttack(100);
		stats.setDefense(35);
		stats.setBlock(10);
		stats.setParry(10);
		stats.setAttackSpeed(15);
		stats.setHit(14);
		stats.setCriticalStrike(13);
		stats.setComboAttack(5);
		stats.setCounter(10);
		stats.setUnstoppableStrike(0);
		stats.setAttackGrowth( multiplier * 15 * multiplier );
		stats.setDefenseGrowth( multiplier * 15 * multiplier );
		stats.setHealthGrowth( multiplier * (multiplier * 15) );
		stats.setExperience(0);
		// This must follow setMaxHealth, since it copies that value into health.
		stats.setHealth( stats.getMaxHealth() );
		return stats;
	}
	
}
