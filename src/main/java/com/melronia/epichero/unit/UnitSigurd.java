/*
 * Hands the StatDiff base one unit's constant card data and a newly built UnitStats. getStats
 * reads getTier() once, multiplies it into max health, and squares it into the three growth
 * values. The penalty map carries three powers, each a new instance per call.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerDeterminedStrikes;
import com.melronia.epichero.power.UnbelievableMightPower;
import com.melronia.epichero.power.WildSwingsPower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Unit with three penalty powers; health and growth values scale with getTier().
 */
public final class UnitSigurd extends StatDiff {

	private final int nameResId;
    private final int loreResId;
	
	public UnitSigurd() {
        nameResId = R.string.name_unit_sigurd;
        loreResId = R.string.lore_unit_sigurd;
    }
	
	@Override
	public boolean isActive() {
		return true;
	}
	
	@Override
	public int getCardId() {
		return 3010;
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
		return R.drawable.epic_sigurd;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap mapBonuses = new HashMap<>();
		return mapBonuses;
	}
	
	@Override
	public HashMap getPenalties() {
		HashMap mapPenalties = new HashMap<>();
		// Entries are inserted with keys 9, 13, then 11, but HashMap iteration order does not
		// follow insertion, so callers cannot rely on that order.
		mapPenalties.put(9, new PowerDeterminedStrikes());
		mapPenalties.put(13, new UnbelievableMightPower());
		mapPenalties.put(11, new WildSwingsPower());
		return mapPenalties;
	}

	// Get this unit's stats
	@Override
	public UnitStats getStats() {
		UnitStats stats = new UnitStats();
		int multiplier = getTier();
		stats.reset();
		// Tier 2 gives 2*3325 = 6650 max health, and each growth is 2*45*2 = 180.
		stats.setMaxHealth( multiplier * 3325 );
		stats.setAttack(335);
		stats.setDefense(80);
		stats.setBlock(0);
		stats.setParry(0);
		stats.setAttackSpeed(0);
		stats.setHit(15);
		stats.setCriticalStrike(25);
		stats.setComboAttack(25);
		stats.setCounter(20);
		stats.setUnstoppableStrike(0);
		stats.setAttackGrowth( multiplier * 45 * multiplier );
		stats.setDefenseGrowth( multiplier * 45 * multiplier );
		stats.setHealthGrowth( multiplier * (multiplier * 45) );
		stats.setExperience(0);
		// Setting health from max health last makes the unit start full; moving this above
		// setMaxHealth would read the value reset left instead.
		stats.setHealth( stats.getMaxHealth() );
		return stats;
	}
	
}
