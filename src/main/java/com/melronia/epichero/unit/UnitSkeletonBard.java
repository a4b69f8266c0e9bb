/*
 * Describes one unit to the StatDiff base with constant getters, per-call power maps and getStats.
 * getStats reads getTier() once, multiplies it into max health and, squared, into the growth
 * settings. The bonus and penalty maps each hold one new power object per call.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.InspiringCouragePower;
import com.melronia.epichero.power.PowerQuickReflexes;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Unit reported as not active; only max health and health growth change with getTier().
 */
public final class UnitSkeletonBard extends StatDiff {

	private final int nameResId;
    private final int loreResId;
	
	public UnitSkeletonBard() {
        nameResId = R.string.name_unit_skeleton_bard;
        loreResId = R.string.lore_unit_skeleton_bard;
    }
	
	@Override
	public boolean isActive() {
		return false;
	}
		
	@Override
	public int getCardId() {
		return 2121;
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
		return R.drawable.unit_skeleton_bard;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap mapBonuses = new HashMap<>();
		// Key 30 maps to a new InspiringCouragePower; the penalty map holds PowerQuickReflexes
		// under key 2.
		mapBonuses.put(30, new InspiringCouragePower());
		return mapBonuses;
	}
	
	@Override
	public HashMap getPenalties() {
		HashMap mapPenalties = new HashMap<>();
		mapPenalties.put(2, new PowerQuickReflexes());
		return mapPenalties;
	}

	// Get this unit's stats
	@Override
	public UnitStats getStats() {
		UnitStats stats = new UnitStats();
		int multiplier = getTier();
		stats.reset();
		stats.setMaxHealth( multiplier * 350 );
		stats.setAttack(70);
		stats.setDefense(2);
		stats.setBlock(0);
		stats.setParry(0);
		stats.setAttackSpeed(15);
		stats.setHit(0);
		stats.setCriticalStrike(0);
		stats.setComboAttack(0);
		stats.setCounter(0);
		stats.setUnstoppableStrike(0);
		// Multiplying by 0 gives zero for any tier, so attack and defense growth stay zero while
		// the same formula shape is kept as in other units.
		stats.setAttackGrowth( multiplier * 0 * multiplier );
		stats.setDefenseGrowth( multiplier * 0 * multiplier );
		// Health growth is the only growth that varies: tier 2 gives 2*(2*18) = 72, and max health
		// above is 700.
		stats.setHealthGrowth( multiplier * (multiplier * 18) );
		stats.setExperience(0);
		// Setting health after max health makes a new unit start at full health.
		stats.setHealth( stats.getMaxHealth() );
		return stats;
	}
	
}
