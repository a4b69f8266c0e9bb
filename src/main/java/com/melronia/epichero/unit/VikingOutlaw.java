/*
 * Returns fixed card data for a common unit through the StatDiff overrides. It has no bonus
 * powers, and its penalty map holds a new power under key 3 on each call. getStats reads the tier
 * once. It multiplies max health by the tier and each equal growth by the tier squared, and leaves
 * the other stats at constant values.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerDodge;

import java.util.HashMap;

/**
 * Stat table for this unit. Only getStats depends on state, through getTier.
 */
public final class VikingOutlaw extends StatDiff {
    /**
     * The resource ids are final instance fields, set when the object is created.
     */
    private final int nameRes = R.string.name_unit_viking_outlaw;
    private final int loreRes = R.string.lore_unit_viking_outlaw;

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
        return R.drawable.unit_viking_outlaw;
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
        return 2034;
    }

    @Override
    public final HashMap getBonuses() {
        // A new, empty map is returned on each call.
        HashMap bonus = new HashMap();
        return bonus;
    }

    @Override
    public final HashMap getPenalties() {
        // Each call builds a new map with a newly created power under key 3, so callers cannot
        // affect one another's copies.
        HashMap debuffs = new HashMap();
        PowerDodge power_dodge = new PowerDodge();
		
        debuffs.put(3, power_dodge);
        return debuffs;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        // This one tier read feeds every derived stat. Tier 1 gives 480 max health and 5 of each
        // growth.
        int lvl = this.getTier();
		
        // Every setter follows reset, so the values below are kept.
        stats.reset();
        // Level 4 gives 1920 max health and 80 of each growth, since all three growth factors are
        // 5.
        stats.setMaxHealth(480 * lvl);
        stats.setAttack(110);
        stats.setDefense(10);
        stats.setCriticalStrike(10);
        stats.setCriticalDamage(10);
        stats.setBlock(5);
        stats.setParry(0);
        stats.setCounter(0);
        stats.setAttackSpeed(10);
        stats.setHit(0);
        stats.setUnstoppableStrike(0);
        stats.setAttackGrowth(5 * lvl * lvl);
        stats.setDefenseGrowth(5 * lvl * lvl);
        stats.setHealthGrowth(5 * lvl * lvl);
        stats.setExperience(0);
        // Health takes the max health set above, so it must stay after setMaxHealth. At level 4
        // the unit starts with 1920 health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
