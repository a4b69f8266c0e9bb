/*
 * Supplies one unit's constant card data to the StatDiff base, plus a fresh UnitStats from
 * getStats. getStats scales max health linearly with getTier() and the three growth values with
 * its square. The bonus and penalty methods also allocate new maps on every call rather than
 * caching them.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerIncredibleStrength;
import com.melronia.epichero.power.ViciousAttacksPower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Unit whose max health and growth values depend on getTier(); every other stat is the same
 * at any multiplier.
 */
public final class UnitSigmund extends StatDiff {

	private final int nameResId;
    private final int loreResId;
	
	public UnitSigmund() {
        nameResId = R.string.name_unit_sigmund;
        loreResId = R.string.lore_unit_sigmund;
    }
	
	@Override
	public boolean isActive() {
		return true;
	}

	@Override
	public int getCardId() {
		return 3009;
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
		return 4.0f;
	}
	
	@Override
	public Integer getImageResId() {
		return R.drawable.epic_sigmund;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap mapBonuses = new HashMap<>();
		return mapBonuses;
	}
	
	@Override
	public HashMap getPenalties() {
		HashMap mapPenalties = new HashMap<>();
		// HashMap.put replaces any value already under the same key, so each key holds one
		// penalty; the two keys here differ, so both entries survive.
		mapPenalties.put(1, new PowerIncredibleStrength());
		mapPenalties.put(7, new ViciousAttacksPower());
		return mapPenalties;
	}

	// Get this unit's stats
	@Override
	public UnitStats getStats() {
		UnitStats stats = new UnitStats();
		int multiplier = getTier();
		// reset runs before any setter, so any field of UnitStats that the setters below do not
		// touch keeps the value reset gives it.
		stats.reset();
		stats.setMaxHealth( multiplier * 700 );
		stats.setAttack(130);
		stats.setDefense(20);
		stats.setBlock(0);
		stats.setParry(0);
		stats.setAttackSpeed(0);
		stats.setHit(0);
		stats.setCriticalStrike(40);
		stats.setComboAttack(15);
		stats.setCounter(35);
		stats.setUnstoppableStrike(10);
		stats.setAttackGrowth( multiplier * 20 * multiplier );
		stats.setDefenseGrowth( multiplier * 20 * multiplier );
		// Written as multiplier*(multiplier*10), this is 10 times the tier squared, the same shape
		// as the attack and defense growths; tier 3 gives 90.
		stats.setHealthGrowth( multiplier * (multiplier * 10) );
		stats.setExperience(0);
		// Health reads max health, so this line has to follow setMaxHealth; at tier 3 the unit
		// starts full at 2100 of 2100.
		stats.setHealth( stats.getMaxHealth() );
		return stats;
	}
	
}
