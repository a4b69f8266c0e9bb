/*
 * Supplies the StatDiff base with one unit's constant data, one bonus and one penalty power, and a
 * tier-scaled UnitStats. getStats allocates and resets a new object, writes fixed values, then
 * uses a single getTier() read for max health and the growths before filling health. Each call to
 * the map methods or getStats returns new objects.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.SlowPower;
import com.melronia.epichero.power.UnbelievableMightPower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Unit reported as not active, with one bonus and one penalty power; health and growths scale with
 * getTier().
 */
public final class UnitSoucouyant extends StatDiff {

	private final int nameResId;
    private final int loreResId;
	
	public UnitSoucouyant() {
        nameResId = R.string.name_unit_soucouyant;
        loreResId = R.string.lore_unit_soucouyant;
    }
	
	@Override
	public boolean isActive() {
		return false;
	}
	
	@Override
	public int getCardId() {
		return 2124;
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
		return 4f;
	}
	
	@Override
	public Integer getImageResId() {
		return R.drawable.unit_soucouyant;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap mapBonuses = new HashMap<>();
		// Key 27 holds the bonus; the penalty map below uses key 13, and both are rebuilt each
		// call.
		mapBonuses.put(27, new SlowPower());
		return mapBonuses;
	}
	
	@Override
	public HashMap getPenalties() {
		HashMap mapPenalties = new HashMap<>();
		mapPenalties.put(13, new UnbelievableMightPower());
		return mapPenalties;
	}

	// Get this unit's stats
	@Override
	public UnitStats getStats() {
		UnitStats stats = new UnitStats();
		int multiplier = getTier();
		stats.reset();
		// Tier 2 gives 6500 max health.
		stats.setMaxHealth( multiplier * 3250 );
		stats.setAttack(210);
		stats.setDefense(60);
		stats.setBlock(15);
		stats.setParry(10);
		stats.setAttackSpeed(15);
		stats.setHit(0);
		stats.setCriticalStrike(0);
		stats.setComboAttack(15);
		stats.setCounter(10);
		stats.setUnstoppableStrike(0);
		// Attack and defense growth use 25 and health growth 20, so at tier 2 they are 100, 100
		// and 80.
		stats.setAttackGrowth( multiplier * 25 * multiplier );
		stats.setDefenseGrowth( multiplier * 25 * multiplier );
		stats.setHealthGrowth( multiplier * (multiplier * 20) );
		stats.setExperience(0);
		// Copies max health into health so the unit starts full; it must follow setMaxHealth.
		stats.setHealth( stats.getMaxHealth() );
		return stats;
	}
	
}
