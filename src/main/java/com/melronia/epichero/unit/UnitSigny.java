/*
 * Describes one unit to the StatDiff base through constant getters, two freshly built power maps
 * and getStats. getStats creates a new UnitStats, resets it, writes flat values, then derives max
 * health and growths from a single getTier() read. It ends by setting health equal to max health.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerFinesse;
import com.melronia.epichero.power.ViciousAttacksPower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Unit with fixed flat stats; health and growth values scale with getTier().
 */
public final class UnitSigny extends StatDiff {

	private final int nameResId;
    private final int loreResId;
	
	public UnitSigny() {
        nameResId = R.string.name_unit_signy;
        loreResId = R.string.lore_unit_signy;
    }
	
	@Override
	public boolean isActive() {
		return true;
	}
	
	@Override
	public int getCardId() {
		return 3057;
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
		return 3.5f;
	}
	
	@Override
	public Integer getImageResId() {
		return R.drawable.epic_signy;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap mapBonuses = new HashMap<>();
		// Returning an empty map rather than null lets callers iterate the bonuses without a null
		// check.
		return mapBonuses;
	}
	
	@Override
	public HashMap getPenalties() {
		HashMap mapPenalties = new HashMap<>();
		// Two penalties are stored under keys 6 and 7, each a new instance per call.
		mapPenalties.put(6, new PowerFinesse());
		mapPenalties.put(7, new ViciousAttacksPower());
		return mapPenalties;
	}

	// Get this unit's stats
	@Override
	public UnitStats getStats() {
		UnitStats stats = new UnitStats();
		int multiplier = getTier();
		stats.reset();
		// Max health is linear in the tier: tier 1 gives 650, tier 2 gives 1300.
		stats.setMaxHealth( multiplier * 650 );
		stats.setAttack(140);
		stats.setDefense(30);
		stats.setBlock(0);
		stats.setParry(0);
		stats.setAttackSpeed(0);
		stats.setHit(0);
		stats.setCriticalStrike(25);
		stats.setComboAttack(10);
		stats.setCounter(25);
		stats.setUnstoppableStrike(12);
		stats.setAttackGrowth( multiplier * 15 * multiplier );
		stats.setDefenseGrowth( multiplier * 15 * multiplier );
		// Same quadratic form as the other growths: tier 2 gives 2*(2*22) = 88.
		stats.setHealthGrowth( multiplier * (multiplier * 22) );
		stats.setExperience(0);
		stats.setHealth( stats.getMaxHealth() );
		return stats;
	}
	
}
