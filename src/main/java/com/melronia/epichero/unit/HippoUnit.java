/*
 * Describes an inactive unit card on StatDiff with card id 2085, rarity 1 and a bonus value of
 * 3.5, along with its drawable, name and lore resources. Its penalties map key 13 to an
 * UnbelievableMightPower, the same key and power used by the Hreidmar, Incubus and Lambton Worm
 * units, and it has no bonuses. getStats makes a new UnitStats each call. Max health is linear in
 * the tier and growth stats are quadratic in it, and health starts at the maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.UnbelievableMightPower;

import java.util.HashMap;

public final class HippoUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageResId() {
        return R.drawable.unit_hippo;
    }

    public HippoUnit() {
        this.nameRes = R.string.name_unit_hippo;
        this.loreRes = R.string.lore_unit_hippo;
    }


    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final float getBonusValue() {
        return 3.5f;
    }

    @Override
    public final int getLoreResId() {
        return loreRes;
    }

    @Override
    public final int getNameResId() {
        return nameRes;
    }

    /**
     * A fresh map per call keeps callers from altering each other's penalties.
     */
    @Override
    public final HashMap getPenalties() {
        HashMap map = new HashMap();
        map.put(13 ,new UnbelievableMightPower());
        return map;
    }

    @Override
    public final HashMap getBonuses() {
        return new HashMap();
    }

    @Override
    public final int getRarity() {
        return 1;
    }

    @Override
    public final int getCardId() {
        return 2085;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        // At tier 2 max health is 3800 * 2 = 7600, attack growth 32 * 4 = 128 and health growth 30
        // * 4 = 120.
        int level = getTier();

        stats.reset();
        stats.setMaxHealth(3800 * level);
        stats.setAttack(185);
        stats.setDefense(81);
        // Parry, hit, critical strike and attack speed start below zero for this unit.
        stats.setParry(-18);
        stats.setHit(-10);
        stats.setCriticalStrike(-10);
        stats.setAttackSpeed(-5);
        stats.setBlock(0);
        stats.setUnstoppableStrike(25);
        stats.setCounter(0);
        stats.setComboAttack(8);
        stats.setAttackGrowth((32 * level) * level);
        stats.setHealthGrowth((30 * level) * level);
        // Defense growth at level 4: 10 * 4 * 4 = 160, against attack growth 32 * 16 = 512.
        stats.setDefenseGrowth((10 * level) * level);
        stats.setExperience(0);
        // Set after max health so the unit begins at full health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
