/*
 * Provides one unit's constant card values and a tier-dependent UnitStats to the StatDiff base.
 * Unlike units with an empty bonus map, both getBonuses and getPenalties return one entry here,
 * each a new power object per call. getStats reads getTier() once, applies it to max health and
 * growths, and finishes by filling health from max health.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.LevitationPower;
import com.melronia.epichero.power.WildSwingsPower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Unit with both a bonus and a penalty map; health and growths scale with getTier().
 */
public final class UnitSigrun extends StatDiff {

	private final int nameResId;
    private final int loreResId;
	
	public UnitSigrun() {
        nameResId = R.string.name_unit_sigrun;
        loreResId = R.string.lore_unit_sigrun;
    }
	
	@Override
	public boolean isActive() {
		return true;
	}
	
	@Override
	public int getCardId() {
		return 3015;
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
		return R.drawable.epic_sigrun;
	}
	
	@Override
	public HashMap getBonuses() {
		HashMap mapBonuses = new HashMap<>();
		// Key 33 holds the only bonus; since the map is rebuilt per call, the LevitationPower
		// instance is not shared between callers.
		mapBonuses.put(33, new LevitationPower());
		return mapBonuses;
	}
	
	@Override
	public HashMap getPenalties() {
		HashMap mapPenalties = new HashMap<>();
		mapPenalties.put(11, new WildSwingsPower());
		return mapPenalties;
	}

	// Get this unit's stats
	@Override
	public UnitStats getStats() {
		UnitStats stats = new UnitStats();
		int multiplier = getTier();
		stats.reset();
		// Tier 2 gives 5800 max health, and because all three growth coefficients are 40 each
		// growth is 2*40*2 = 160.
		stats.setMaxHealth( multiplier * 2900 );
		stats.setAttack(285);
		stats.setDefense(72);
		stats.setBlock(15);
		stats.setParry(15);
		stats.setAttackSpeed(15);
		stats.setHit(15);
		stats.setCriticalStrike(15);
		stats.setComboAttack(15);
		stats.setCounter(15);
		stats.setUnstoppableStrike(15);
		stats.setAttackGrowth( multiplier * 40 * multiplier );
		stats.setDefenseGrowth( multiplier * 40 * multiplier );
		stats.setHealthGrowth( multiplier * (multiplier * 40) );
		stats.setExperience(0);
		stats.setHealth( stats.getMaxHealth() );
		// The returned object is newly allocated on every call, so changes a caller makes to it do
		// not reach the next call.
		return stats;
	}
	
}
