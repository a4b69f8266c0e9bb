/*
 * Gives the card data of a common unit whose getRarity returns 0. All getters are constant except
 * getStats, which reads the inherited tier once. From that tier it derives max health linearly and
 * three equal growths quadratically. The bonus map is empty, and the one penalty power sits under
 * key 7.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.ViciousAttacksPower;

import java.util.HashMap;

/**
 * Stat table for this unit. Only getStats varies, and it varies only through getTier.
 */
public final class VikingBandit extends StatDiff {
    /**
     * Final resource id fields are set once when the instance is created.
     */
    private final int nameRes = R.string.name_unit_viking_bandit;
    private final int loreRes = R.string.lore_unit_viking_bandit;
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
        return R.drawable.unit_viking_bandit;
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
        return 2032;
    }

    @Override
    public final HashMap getBonuses() {
        // A fresh, empty map is returned on each call, so a caller adding entries does not change
        // later results.
        HashMap bonus = new HashMap();
        return bonus;
    }

    @Override
    public final HashMap getPenalties() {
        // A new map holding a new power under key 7 is built per call.
        HashMap debuffs = new HashMap();
        ViciousAttacksPower vicious_attacks_power = new ViciousAttacksPower();
        
        debuffs.put(7, vicious_attacks_power);
        return debuffs;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        // The tier is read once and used for every derived stat. Tier 1 gives 485 max health and
        // 12 of each growth.
        int lvl = this.getTier();
        
        // reset comes before all setters, so each value below is final for its stat.
        stats.reset();
        // Level 5 gives 2425 max health and 300 of each growth, since all three growth factors are
        // 12.
        stats.setMaxHealth(485 * lvl);
        stats.setAttack(90);
        stats.setDefense(18);
        stats.setCriticalStrike(0);
        stats.setCriticalDamage(5);
        stats.setBlock(7);
        stats.setParry(7);
        stats.setCounter(0);
        stats.setAttackSpeed(0);
        stats.setHit(0);
        stats.setUnstoppableStrike(0);
        stats.setAttackGrowth(12 * lvl * lvl);
        stats.setDefenseGrowth(12 * lvl * lvl);
        stats.setHealthGrowth(12 * lvl * lvl);
        stats.setExperience(0);
        // Health is taken from max health and must stay after setMaxHealth. At level 5 the unit
        // starts with 2425 health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
