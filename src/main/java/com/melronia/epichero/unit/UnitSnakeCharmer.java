/*
 * Gives the StatDiff base one inactive unit's constant values and a tier-scaled UnitStats.
 * getStats reads getTier() once, multiplying it into max health and, squared, into the growths;
 * the bonus map is empty and the penalty map holds one new power per call.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.ViciousAttacksPower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class UnitSnakeCharmer extends StatDiff {

	private final int nameResId;
    private final int loreResId;
	
	public UnitSnakeCharmer() {
        nameResId = R.string.name_unit_snake_charmer;
        loreResId = R.string.lore_unit_snake_charmer;
    }
	
	@Override
	public boolean isActive() {
		return false;
	}
		
	@Override
	public int getCardId() {
		return 2123;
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
		return R.drawable.unit_snake_charmer;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap mapBonuses = new HashMap<>();
		// An empty map rather than null, so callers can iterate without a null check.
		return mapBonuses;
	}
	
	@Override
	public HashMap getPenalties() {
		HashMap mapPenalties = new HashMap<>();
		// The single penalty under key 7 is a new instance on each call.
		mapPenalties.put(7, new ViciousAttacksPower());
		return mapPenalties;
	}

	// Get this unit's stats
	@Override
	public UnitStats getStats() {
		UnitStats stats = new UnitStats();
		int multiplier = getTier();
		stats.reset();
		// Tier 2 gives 800 max health.
		stats.setMaxHealth( multiplier * 400 );
		stats.setAttack(125);
		stats.setDefense(4);
		stats.setBlock(0);
		stats.setParry(0);
		stats.setAttackSpeed(5);
		stats.setHit(0);
		stats.setCriticalStrike(0);
		stats.setComboAttack(15);
		stats.setCounter(0);
		stats.setUnstoppableStrike(0);
		// All three growths use 20, so at tier 2 each is 2*20*2 = 80.
		stats.setAttackGrowth( multiplier * 20 * multiplier );
		stats.setDefenseGrowth( multiplier * 20 * multiplier );
		stats.setHealthGrowth( multiplier * (multiplier * 20) );
		stats.setExperience(0);
		// Health takes max health's value, so this line depends on setMaxHealth having run.
		stats.setHealth( stats.getMaxHealth() );
		return stats;
	}
	
}
