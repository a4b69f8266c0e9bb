/*
 * Returns fixed card data for a common unit. It has no bonus powers, and a block power is its
 * penalty under key 4. getStats converts the inherited tier into a UnitStats. Max health scales
 * with the tier and the three equal growths scale with its square, and every other stat is a
 * constant. The getters share no mutable state.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerBlock;

import java.util.HashMap;

public final class VikingBodyguard extends StatDiff {
    /**
     * The resource ids are final instance fields, fixed at construction.
     */
    private final int nameRes = R.string.name_unit_viking_bodyguard;
    private final int loreRes = R.string.lore_unit_viking_bodyguard;

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final int getNameResId() {
        return nameRes;
    }

    @Override
    public final int getLoreResId() {
        return loreRes;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.unit_viking_bodyguard;
    }

    @Override
    public final float getBonusValue() {
        return 3.5f;
    }

    @Override
    public final int getRarity() {
        return 0;
    }

    @Override
    public final int getCardId() {
        return 2027;
    }

    @Override
    public final HashMap getBonuses() {
        // Each call returns a new, empty map rather than null.
        HashMap bonus = new HashMap();
        return bonus;
    }

    @Override
    public final HashMap getPenalties() {
        // A new map and a new block power are built on each call, so results are not shared.
        HashMap debuffs = new HashMap();
        PowerBlock power_block = new PowerBlock();
		
        debuffs.put(4, power_block);
        return debuffs;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
	    // This single tier read drives max health and all growths. Tier 1 gives 575 max health and
	    // 15 of each growth.
	    int lvl = this.getTier();
		
    	// The setters all run after reset, so their values are the ones kept.
    	stats.reset();
        // Level 2 gives 1150 max health and 60 of each growth, because every growth factor is 15.
        stats.setMaxHealth(575 * lvl);
        stats.setAttack(62);
        stats.setDefense(33);
        stats.setCriticalStrike(0);
        stats.setCriticalDamage(0);
        stats.setBlock(15);
        stats.setParry(15);
        stats.setCounter(10);
        stats.setAttackSpeed(0);
        stats.setHit(0);
        stats.setUnstoppableStrike(0);
        stats.setAttackGrowth(15 * lvl * lvl);
        stats.setDefenseGrowth(15 * lvl * lvl);
        stats.setHealthGrowth(15 * lvl * lvl);
        stats.setExperience(0);
        // Health mirrors max health, so it must follow setMaxHealth. At level 2 the unit starts
        // with 1150 health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
