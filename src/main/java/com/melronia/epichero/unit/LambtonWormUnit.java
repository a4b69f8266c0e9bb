/*
 * Describes an active unit card on StatDiff with card id 3021, rarity 1 and a bonus value of 3.5,
 * along with drawable, name and lore resource ids. Penalties map key 13 to an
 * UnbelievableMightPower, as in the Hippo, Hreidmar and Incubus units, and bonuses are an empty
 * map. getStats makes a new UnitStats on every call. Max health is linear in the tier from
 * getTier, and the three growth stats are each a factor times the tier squared. Health is then set
 * to the maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.UnbelievableMightPower;

import java.util.HashMap;

public final class LambtonWormUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageResId() {
        return R.drawable.epic_lambton_worm;
    }

    public LambtonWormUnit() {
        this.nameRes = R.string.name_unit_lambton_worm;
        this.loreRes = R.string.lore_unit_lambton_worm;
    }


    @Override
    public final boolean isActive() {
        return true;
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
     * A new map per call keeps each caller's penalties separate.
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
        return 3021;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        // At tier 3, max health is 3600 * 3 = 10800 and attack growth 34 * 9 = 306.
        int level = getTier();

        stats.reset();
        stats.setMaxHealth(3600 * level);
        stats.setAttack(335);
        stats.setDefense(75);
        // Parry is the only stat set below zero here, while combo attack is raised to 12.
        stats.setParry(-20);
        stats.setHit(0);
        stats.setCriticalStrike(0);
        stats.setAttackSpeed(0);
        stats.setBlock(0);
        stats.setUnstoppableStrike(15);
        stats.setCounter(0);
        stats.setComboAttack(12);
        stats.setAttackGrowth((34 * level) * level);
        // Health growth 42 * 2 * 2 = 168 at level 2; attack growth 136, defense growth 100.
        stats.setHealthGrowth((42 * level) * level);
        stats.setDefenseGrowth((25 * level) * level);
        stats.setExperience(0);
        // Health is copied from max health after it is set, so the unit starts full.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
