/*
 * Holds a common unit's card data for StatDiff. Constant getters return identity and bonus values.
 * The bonus map is empty, and the penalty map holds one power under key 1. getStats reads the tier
 * once and derives max health linearly and three equal growths quadratically. The other stats are
 * constants, with critical damage the largest of the combat rates.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerIncredibleStrength;

import java.util.HashMap;

/**
 * Stat table for this unit. Only getStats depends on state, through getTier.
 */
public final class VikingChampion extends StatDiff {
    /**
     * Both ids are final fields assigned when the object is created.
     */
    private final int nameRes = R.string.name_unit_viking_champion;
    private final int loreRes = R.string.lore_unit_viking_champion;
	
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
        return R.drawable.unit_viking_champion;
    }

    @Override
    public final float getBonusValue() {
        return 4.0f;
    }

    @Override
    public final int getRarity() {
        return 0;
    }

    @Override
    public final int getCardId() {
        return 2029;
    }

    @Override
    public final HashMap getBonuses() {
        // A new, empty map is returned on each call.
        HashMap bonus = new HashMap();
        return bonus;
    }

    @Override
    public final HashMap getPenalties() {
        // A fresh map with a newly created power under key 1 is built per call, so callers never
        // share it.
        HashMap debuffs = new HashMap();
        PowerIncredibleStrength power_incredible_strength = new PowerIncredibleStrength();
		
        debuffs.put(1, power_incredible_strength);
        return debuffs;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        // Tier 1 gives 550 max health and 22 of each growth. All derived stats use this one read.
        int lvl = this.getTier();
		
        // reset precedes every setter, so the explicit values are what remain.
        stats.reset();
        // Level 3 gives 1650 max health and 198 of each growth. Growths rise with the square of
        // the level.
        stats.setMaxHealth(550 * lvl);
        stats.setAttack(130);
        stats.setDefense(22);
        stats.setCriticalStrike(0);
        stats.setCriticalDamage(15);
        stats.setBlock(12);
        stats.setParry(12);
        stats.setCounter(0);
        stats.setAttackSpeed(0);
        stats.setHit(0);
        stats.setUnstoppableStrike(0);
        stats.setAttackGrowth(22 * lvl * lvl);
        stats.setDefenseGrowth(22 * lvl * lvl);
        stats.setHealthGrowth(22 * lvl * lvl);
        stats.setExperience(0);
        // Health takes the max health set above, so the unit starts full, at 1650 on level 3. This
        // must stay after setMaxHealth.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
