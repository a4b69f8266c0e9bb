/*
 * Provides the card data of a common unit with an empty bonus map and one penalty power under key
 * 2. The getters are independent and do not change state. getStats derives max health and three
 * equal growths from a single getTier read, and it sets the remaining stats as constants,
 * including a high critical chance.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerQuickReflexes;

import java.util.HashMap;

/**
 * Stat table for this unit. It has a high critical strike and negative block and parry.
 */
public final class VikingMarauder extends StatDiff {	
    /**
     * The final resource id fields are assigned at construction.
     */
    private final int nameRes = R.string.name_unit_viking_marauder;
    private final int loreRes = R.string.lore_unit_viking_marauder;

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
        return R.drawable.unit_viking_marauder;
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
        return 2033;
    }

    @Override
    public final HashMap getBonuses() {
        // Each call returns a new, empty map, so the result is never null and never shared.
        HashMap bonus = new HashMap();
        return bonus;
    }

    @Override
    public final HashMap getPenalties() {
        // A fresh map with a new power under key 2 is built per call.
        HashMap debuffs = new HashMap();
        PowerQuickReflexes power_quick_reflexes = new PowerQuickReflexes();
		
        debuffs.put(2, power_quick_reflexes);
        return debuffs;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        // The tier is read once for every derived value. Tier 1 gives 455 max health and 10 of
        // each growth.
        int lvl = this.getTier();
		
        // reset runs before the setters, so the values below, including the negative ones, are the
        // last writes.
        stats.reset();
        // Level 2 gives 910 max health and 40 of each growth.
        stats.setMaxHealth(455 * lvl);
        stats.setAttack(85);
        stats.setDefense(15);
        stats.setCriticalStrike(45);
        stats.setCriticalDamage(25);
        // Block and parry are negative, and the only negative values among these units. They are
        // passed to UnitStats unchanged.
        stats.setBlock(-5);
        stats.setParry(-5);
        stats.setCounter(10);
        stats.setAttackSpeed(0);
        stats.setHit(0);
        stats.setUnstoppableStrike(0);
        stats.setAttackGrowth(10 * lvl * lvl);
        stats.setDefenseGrowth(10 * lvl * lvl);
        stats.setHealthGrowth(10 * lvl * lvl);
        stats.setExperience(0);
        // Health is copied from the max health set earlier and must follow it. At level 2 the unit
        // starts with 910 health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
