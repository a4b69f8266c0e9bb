/*
 * Supplies a common unit's card data. Its constant getters cover identity, rarity and a 3.5 bonus
 * value, its bonus map is empty, and its penalty map holds one power under key 2. getStats reads
 * the tier once. It derives max health linearly and three equal growths quadratically, and sets
 * every other stat, such as unstoppable strike, to a constant.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerQuickReflexes;

import java.util.HashMap;

public final class VikingPirate extends StatDiff {
    /**
     * The final resource id fields are assigned once per instance.
     */
    private final int nameRes = R.string.name_unit_viking_pirate;
    private final int loreRes = R.string.lore_unit_viking_pirate;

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
        return R.drawable.unit_viking_pirate;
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
        return 2028;
    }

    @Override
    public final HashMap getBonuses() {
        // A new, empty map is returned on each call, never null.
        HashMap bonus = new HashMap();
        return bonus;
    }

    @Override
    public final HashMap getPenalties() {
        // Each call builds a fresh map and a new power stored under key 2.
        HashMap debuffs = new HashMap();
        PowerQuickReflexes power_quick_reflexes = new PowerQuickReflexes();
		
        debuffs.put(2, power_quick_reflexes);
        return debuffs;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        // Every derived stat uses this single read. Tier 1 gives 445 max health and 15 of each
        // growth.
        int lvl = this.getTier();
        
        // reset comes first so that the setters below are the last writes.
        stats.reset();
        // Level 3 gives 1335 max health and 135 of each growth, because every growth factor is 15.
        stats.setMaxHealth(445 * lvl);
        stats.setAttack(84);
        stats.setDefense(13);
        stats.setCriticalStrike(0);
        stats.setCriticalDamage(0);
        stats.setBlock(5);
        stats.setParry(10);
        stats.setCounter(10);
        stats.setAttackSpeed(15);
        stats.setHit(15);
        stats.setUnstoppableStrike(15);
        stats.setAttackGrowth(15 * lvl * lvl);
        stats.setDefenseGrowth(15 * lvl * lvl);
        stats.setHealthGrowth(15 * lvl * lvl);
        stats.setExperience(0);
        // Health mirrors max health, so the order matters. At level 3 the unit starts with 1335
        // health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
