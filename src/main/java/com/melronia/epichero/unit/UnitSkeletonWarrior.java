/*
 * Describes one unit to the StatDiff base through constant getters, new per-call power maps and
 * getStats. getStats reads getTier() once, scaling max health by it and the growths by its square,
 * then sets health equal to max health so a new unit starts full.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerRiposte;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Unit reported as not active; only health and growth values depend on getTier().
 */
public final class UnitSkeletonWarrior extends StatDiff {

	private final int nameResId;
    private final int loreResId;
	
	public UnitSkeletonWarrior() {
        nameResId = R.string.name_unit_skeleton_warrior;
        loreResId = R.string.lore_unit_skeleton_warrior;
    }
	
	@Override
	public boolean isActive() {
		return false;
	}
	
	@Override
	public int getCardId() {
		return 2001;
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
		return 4f;
	}
	
	@Override
	public Integer getImageResId() {
		return R.drawable.unit_skeleton_warrior;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap mapBonuses = new HashMap<>();
		// Returned empty, not null, so callers can iterate it directly.
		return mapBonuses;
	}
	
	@Override
	public HashMap getPenalties() {
		HashMap mapPenalties = new HashMap<>();
		// One penalty under key 5, created anew on every call.
		mapPenalties.put(5, new PowerRiposte());
		return mapPenalties;
	}

	// Get this unit's stats
	@Override
	public UnitStats getStats() {
		UnitStats stats = new UnitStats();
		int multiplier = getTier();
		stats.reset();
		// Tier 3 gives 1500 max health.
		stats.setMaxHealth( multiplier * 500 );
		stats.setAttack(90);
		stats.setDefense(30);
		stats.setBlock(0);
		stats.setParry(0);
		stats.setAttackSpeed(10);
		stats.setHit(10);
		stats.setCriticalStrike(10);
		stats.setComboAttack(0);
		stats.setCounter(5);
		stats.setUnstoppableStrike(0);
		// All three growths share the coefficient 15, so at tier 3 each is 3*15*3 = 135.
		stats.setAttackGrowth( multiplier * 15 * multiplier );
		stats.setDefenseGrowth( multiplier * 15 * multiplier );
		stats.setHealthGrowth( multiplier * (multiplier * 15) );
		stats.setExperience(0);
		// Must come after setMaxHealth, since it reads that value.
		stats.setHealth( stats.getMaxHealth() );
		return stats;
	}
	
}
