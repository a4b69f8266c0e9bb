/*
 * Supplies a common unit's card data through the StatDiff overrides. It has no bonus powers and
 * one penalty power under key 5, and both maps are rebuilt on each call. getStats is the only
 * method that uses the tier. It scales max health linearly and the three equal growths by the
 * square. Every other stat, including its small defense, is a fixed value.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerRiposte;

import java.util.HashMap;

public final class VikingExplorer extends StatDiff {
    /**
     * The final resource id fields are set once per instance.
     */
    private final int nameRes = R.string.name_unit_viking_explorer;
    private final int loreRes = R.string.lore_unit_viking_explorer;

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
        return R.drawable.unit_viking_explorer;
    }

    @Override
    public final float getBonusValue() {
        return 3.0f;
    }

    @Override
    public final int getRarity() {
        return 0;
    }

    @Override
    public final int getCardId() {
        return 2031;
    }

    @Override
    public final HashMap getBonuses() {
        // A new, empty map is returned on each call, never null.
        HashMap bonus = new HashMap();
        return bonus;
    }

    @Override
    public final HashMap getPenalties() {
        // Each call creates a new map and a new power stored under key 5.
        HashMap debuffs = new HashMap();
        PowerRiposte power_riposte = new PowerRiposte();
		
        debuffs.put(5, power_riposte);
        return debuffs;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        // The tier is read once. Level 3 gives 1395 max health and 90 of each growth.
        int lvl = this.getTier();
		
        // All setters run after reset, so each one is the final write for its stat.
        stats.reset();
        // Level 1 gives 465 max health and 10 of each growth. Level 0 gives zero max health, and
        // so zero health.
        stats.setMaxHealth(465 * lvl);
        stats.setAttack(85);
        stats.setDefense(5);
        stats.setCriticalStrike(0);
        stats.setCriticalDamage(0);
        stats.setBlock(20);
        stats.setParry(15);
        stats.setCounter(15);
        stats.setAttackSpeed(15);
        stats.setHit(15);
        // Unstoppable strike is one of the few nonzero values here besides block, parry, counter,
        // attack speed and hit.
        stats.setUnstoppableStrike(5);
        stats.setAttackGrowth(10 * lvl * lvl);
        stats.setDefenseGrowth(10 * lvl * lvl);
        stats.setHealthGrowth(10 * lvl * lvl);
        stats.setExperience(0);
        // Health copies max health, so its position after setMaxHealth matters. At level 3 health
        // starts at 1395.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
