/*
 * Gives the StatDiff base one unit's constants, a one-entry bonus map, a one-entry penalty map and
 * a tier-dependent UnitStats. getStats reads getTier() once, scales max health by it and growths
 * by its square, and ends by copying max health into health. Maps and stats are allocated afresh
 * on each call.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.Fear;
import com.melronia.epichero.power.PowerDeadly;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Unit reported as not active, with one bonus and one penalty power; health and growths scale with
 * getTier().
 */
public final class UnitSiren extends StatDiff {

	private final int nameResId;
    private final int loreResId;
	
	public UnitSiren() {
        nameResId = R.string.name_unit_siren;
        loreResId = R.string.lore_unit_siren;
    }
	
	@Override
	public boolean isActive() {
		return false;
	}
	
	@Override
	public int getCardId() {
		return 2120;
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
		return 2;
	}
	
	@Override
	public float getBonusValue() {
		return 4.5f;
	}
	
	@Override
	public Integer getImageResId() {
		return R.drawable.unit_siren;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap mapBonuses = new HashMap<>();
		// The bonus map holds a new Fear instance under key 28, while the penalty map below holds
		// PowerDeadly under key 15.
		mapBonuses.put(28, new Fear());
		return mapBonuses;
	}
	
	@Override
	public HashMap getPenalties() {
		HashMap mapPenalties = new HashMap<>();
		mapPenalties.put(15, new PowerDeadly());
		return mapPenalties;
	}

	// Get this unit's stats
	@Override
	public UnitStats getStats() {
		UnitStats stats = new UnitStats();
		int multiplier = getTier();
		stats.reset();
		// At tier 2 max health is 25000 and the growths are 240 for attack, 220 for defense and
		// 160 for health.
		stats.setMaxHealth( multiplier * 12500 );
		stats.setAttack(915);
		stats.setDefense(162);
		stats.setBlock(15);
		stats.setParry(0);
		stats.setAttackSpeed(15);
		stats.setHit(0);
		stats.setCriticalStrike(8);
		stats.setComboAttack(8);
		stats.setCounter(15);
		stats.setUnstoppableStrike(0);
		stats.setAttackGrowth( multiplier * 60 * multiplier );
		stats.setDefenseGrowth( multiplier * 55 * multiplier );
		stats.setHealthGrowth( multiplier * (multiplier * 40) );
		stats.setExperience(0);
		// Health is read back from max health, so it depends on setMaxHealth having run first.
		stats.setHealth( stats.getMaxHealth() );
		return stats;
	}
	
}
