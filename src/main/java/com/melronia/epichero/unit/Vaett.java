/*
 * Supplies the fixed card data for one unit through the StatDiff overrides: resource ids, card id,
 * rarity, bonus value, and maps of power objects for bonuses and penalties. None of the getters
 * changes the object, so they can be called in any order and any number of times. getStats is the
 * only method that reads inherited state: it calls getTier once and derives max health and the
 * three growths from it.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerDeadly;
import com.melronia.epichero.powers.InvisibilityPower;

import java.util.HashMap;

/**
 * Fixed stat table for this unit. Every getter returns a constant except getStats, which scales
 * with getTier.
 */
public final class Vaett extends StatDiff {
    /**
     * The name and lore ids are copied into final instance fields when the object is built, while
     * the image id is read from R on each call.
     */
    private final int nameRes = R.string.name_unit_vaett;
    private final int loreRes = R.string.lore_unit_vaett;
    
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
        return R.drawable.unit_vaett;
    }

    @Override
    public final float getBonusValue() {
        return 3.5f;
    }

    @Override
    public final int getRarity() {
        return 2;
    }

    @Override
    public final int getCardId() {
        return 2015;
    }

    @Override
    public final HashMap getBonuses() {
        // Each call builds a new raw map holding a freshly created power under key 34, so a caller
        // that edits the result does not affect later calls.
        HashMap bonus = new HashMap();
        InvisibilityPower invisibility_power = new InvisibilityPower();
        
        bonus.put(34, invisibility_power);
        return bonus;
    }

    @Override
    public final HashMap getPenalties() {
        // Same pattern as getBonuses: a new one-entry map on each call, with the penalty power
        // under key 15.
        HashMap debuffs = new HashMap();
        PowerDeadly power_deadly = new PowerDeadly();
                
        debuffs.put(15, power_deadly);
        return debuffs;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        int lvl = this.getTier();
            
        // reset runs before every setter, so each value set below is the last write for that stat.
        stats.reset();
        // Max health scales linearly with level, while the three growths scale with its
        // square. Level 3 gives 42000 max health and 360 of each growth.
        stats.setMaxHealth(14000 * lvl);
        stats.setAttack(850);
        stats.setDefense(186);
        stats.setCriticalStrike(16);
        stats.setCriticalDamage(0);
        stats.setBlock(16);
        stats.setParry(0);
        stats.setCounter(0);
        stats.setAttackSpeed(0);
        stats.setHit(18);
        stats.setUnstoppableStrike(0);
        stats.setAttackGrowth(40 * lvl * lvl);
        stats.setDefenseGrowth(40 * lvl * lvl);
        stats.setHealthGrowth(40 * lvl * lvl);
        stats.setExperience(0);
        // Health is read back from max health, so this line must stay after setMaxHealth. A
        // negative tier would give negative max health and health, while the squared growths stay
        // positive.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
