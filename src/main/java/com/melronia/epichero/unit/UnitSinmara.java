/*
 * Reports one unit's constant data to the StatDiff base and builds its stats on demand. getStats
 * uses one getTier() read to scale max health and the growths, with all other stats fixed; the
 * penalty map is rebuilt with one new power on each call.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerMultipleStrikes;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Unit with the largest base health in this set; health and growths scale with getTier().
 */
public final class UnitSinmara extends StatDiff {

	private final int nameResId;
    private final int loreResId;
	
	public UnitSinmara() {
        nameResId = R.string.name_unit_sinmara;
        loreResId = R.string.lore_unit_sinmara;
    }
	
	@Override
	public boolean isActive() {
		return true;
	}
	
	@Override
	public int getCardId() {
		return 3032;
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
		return 3;
	}
	
	@Override
	public float getBonusValue() {
		return 4f;
	}
	
	@Override
	public Integer getImageResId() {
		return R.drawable.epic_sinmara;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap mapBonuses = new HashMap<>();
		return mapBonuses;
	}
	
	@Override
	public HashMap getPenalties() {
		HashMap mapPenalties = new HashMap<>();
		// The only penalty sits under key 16; the bonus map above is returned empty.
		mapPenalties.put(16, new PowerMultipleStrikes());
		return mapPenalties;
	}

	// Get this unit's stats
	@Override
	public UnitStats getStats() {
		UnitStats stats = new UnitStats();
		int multiplier = getTier();
		stats.reset();
		// All arithmetic here is int: tier 2 gives 104500*2 = 209000 max health.
		stats.setMaxHealth( multiplier * 104500 );
		stats.setAttack(4750);
		stats.setDefense(1200);
		stats.setBlock(0);
		stats.setParry(12);
		stats.setAttackSpeed(15);
		stats.setHit(3);
		stats.setCriticalStrike(15);
		stats.setComboAttack(25);
		stats.setCounter(25);
		stats.setUnstoppableStrike(0);
		stats.setAttackGrowth( multiplier * 145 * multiplier );
		// Defense growth uses 150 while attack and health use 145, so at tier 2 defense grows by
		// 600 and the other two by 580.
		stats.setDefenseGrowth( multiplier * 150 * multiplier );
		stats.setHealthGrowth( multiplier * (multiplier * 145) );
		stats.setExperience(0);
		stats.setHealth( stats.getMaxHealth() );
		return stats;
	}
	
}
