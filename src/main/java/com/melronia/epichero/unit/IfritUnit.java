/*
 * Describes an inactive unit card on StatDiff with card id 2086, rarity 3 and a bonus value of
 * 3.5, plus its drawable, name and lore resource ids. A single PowerCriticalAvoidance sits in the
 * penalty map under key 19, and the bonus map is empty. getStats creates a new UnitStats per call
 * from constants. Max health is linear in the tier from getTier, and the three growth stats share
 * one factor and scale with the tier squared. Health is then filled to the maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerCriticalAvoidance;

import java.util.HashMap;

public final class IfritUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageResId() {
        return R.drawable.unit_ifrit;
    }

    public IfritUnit() {
        this.nameRes = R.string.name_unit_ifrit;
        this.loreRes = R.string.lore_unit_ifrit;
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
     * Returns a new map each call, so no penalty map is shared between callers.
     */
    @Override
    public final HashMap getPenalties() {
        HashMap map = new HashMap();
        map.put(19 ,new PowerCriticalAvoidance());
        return map;
    }

    @Override
    public final HashMap getBonuses() {
        return new HashMap();
    }

    @Override
    public final int getRarity() {
        return 3;
    }

    @Override
    public final int getCardId() {
        return 2086;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        // Tier 2 gives max health 84750 * 2 = 169500, and attack, health and defense growth of 110
        // * 4 = 440 each.
        int level = getTier();

        stats.reset();
        stats.setMaxHealth(84750 * level);
        stats.setAttack(4700);
        stats.setDefense(1115);
        stats.setParry(5);
        stats.setHit(5);
        stats.setCriticalStrike(10);
        stats.setAttackSpeed(5);
        stats.setBlock(5);
        stats.setUnstoppableStrike(8);
        stats.setCounter(5);
        stats.setComboAttack(0);
        stats.setAttackGrowth((110 * level) * level);
        stats.setHealthGrowth((110 * level) * level);
        stats.setDefenseGrowth((110 * level) * level);
        stats.setExperience(0);
        // Placed after setMaxHealth so the unit starts at full health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
