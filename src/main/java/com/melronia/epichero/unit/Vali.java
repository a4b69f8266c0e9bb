/*
 * Provides a rare unit's card data for StatDiff. All the getters return constants or newly built
 * objects, and only getStats depends on the tier, which it reads once. Unlike most units here,
 * isActive returns true. The unit has no bonus powers, and its only penalty power is stored under
 * key 17.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.UnstoppablePower;

import java.util.HashMap;

/**
 * Stat table for this unit. Only getStats depends on state, and it does so through getTier.
 */
public final class Vali extends StatDiff {
    /**
     * Resource ids are held in final fields and set at construction, so they cannot change
     * afterwards.
     */
    private final int nameRes = R.string.name_unit_vali;
    private final int loreRes = R.string.lore_unit_vali;
    @Override
    public final boolean isActive() {
        return true;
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
        return R.drawable.epic_vali;
    }

    @Override
    public final float getBonusValue() {
        return 4.0f;
    }

    @Override
    public final int getRarity() {
        return 3;
    }

    @Override
    public final int getCardId() {
        return 3026;
    }

    @Override
    public final HashMap getBonuses() {
        // A new, empty map is returned on each call. Callers get no bonus entries, but they still
        // receive a map rather than null.
        HashMap bonus = new HashMap();
        return bonus;
    }

    @Override
    public final HashMap getPenalties() {
        // A fresh map is built per call, with one newly created power under key 17.
        HashMap debuffs = new HashMap();
        UnstoppablePower unstoppable_power = new UnstoppablePower();
        
        debuffs.put(17, unstoppable_power);
        return debuffs;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        int lvl = this.getTier();
            
        // The setters below all follow reset, so they are the final values for their stats.
        stats.reset();
        // This is int arithmetic. A tier above 17602 overflows, because 122000 * 17603 is past
        // Integer.MAX_VALUE. Level 2 gives 244000.
        stats.setMaxHealth(122000 * lvl);
        stats.setAttack(5200);
        stats.setDefense(1050);
        stats.setCriticalStrike(0);
        stats.setCriticalDamage(0);
        stats.setBlock(0);
        stats.setParry(0);
        stats.setCounter(0);
        stats.setAttackSpeed(30);
        stats.setHit(30);
        stats.setUnstoppableStrike(0);
        // Growths are quadratic in level. Level 2 gives 700 attack and defense growth, but
        // health growth is 660 because its factor is 165, not 175.
        stats.setAttackGrowth(175 * lvl * lvl);
        stats.setDefenseGrowth(175 * lvl * lvl);
        stats.setHealthGrowth(165 * lvl * lvl);
        stats.setExperience(0);
        // Copying max health into health here starts the unit at full health, for example 244000
        // at level 2. It must come after setMaxHealth.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
