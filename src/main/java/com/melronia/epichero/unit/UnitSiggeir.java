/*
 * Gives the StatDiff base one unit's fixed card data: constant identity, rarity and image values,
 * per-call maps of powers, and a UnitStats built by getStats. getStats reads getTier() once and
 * derives max health and the growth values from it. Each call to the map methods or to getStats
 * returns new objects, so there is no shared state between calls.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerBlock;
import com.melronia.epichero.power.ViciousAttacksPower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Unit whose flat stats never change; only max health and the three growth values scale with
 * getTier().
 */
public final class UnitSiggeir extends StatDiff {

	/**
	 * Both resource IDs are set once in the constructor from generated resource constants and are
	 * final, so their getters return the same value on each call.
	 */
	private final int nameResId;
    private final int loreResId;
	
	public UnitSiggeir() {
        nameResId = R.string.name_unit_siggeir;
        loreResId = R.string.lore_unit_siggeir;
    }
	
	@Override
	public boolean isActive() {
		return true;
	}
	
	@Override
	public int getCardId() {
		return 3059;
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
		return R.drawable.epic_siggeir;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap mapBonuses = new HashMap<>();
		return mapBonuses;
	}
	
	@Override
	public HashMap getPenalties() {
		HashMap mapPenalties = new HashMap<>();
		// Each call builds a new map holding new power instances under integer keys, so a caller
		// that edits the result affects no other caller.
		mapPenalties.put(4, new PowerBlock());
		mapPenalties.put(7, new ViciousAttacksPower());
		return mapPenalties;
	}

	// Get this unit's stats
	@Override
	public UnitStats getStats() {
		UnitStats stats = new UnitStats();
		int multiplier = getTier();
		stats.reset();
		stats.setMaxHealth( multiplier * 790 );
		stats.setAttack(128);
		stats.setDefense(16);
		stats.setBlock(8);
		stats.setParry(3);
		stats.setAttackSpeed(8);
		stats.setHit(3);
		stats.setCriticalStrike(30);
		stats.setComboAttack(12);
		stats.setCounter(30);
		stats.setUnstoppableStrike(11);
		// The growths grow with the square of the tier while max health grows linearly: at tier 2
		// attack growth is 2*18*2 = 72 and max health is 2*790 = 1580.
		stats.setAttackGrowth( multiplier * 18 * multiplier );
		stats.setDefenseGrowth( multiplier * 23 * multiplier );
		stats.setHealthGrowth( multiplier * (multiplier * 20) );
		stats.setExperience(0);
		stats.setHealth( stats.getMaxHealth() );
		return stats;
	}
	
}
