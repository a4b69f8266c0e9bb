/*
 * Holds one unit card's fixed data as StatDiff overrides. It has a constant card id, rarity, bonus
 * value and inactive flag, resource ids, an empty bonus map, a penalty map with one power, and a
 * UnitStats block derived from getTier(). getStats builds a new UnitStats on each call.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerDeterminedStrikes;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Unit definition; unlike most units here, attack and defense growth use different coefficients.
 */
public final class RomanCenturion extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public RomanCenturion() {
        nameResId = R.string.name_unit_roman_centurion;
        loreResId = R.string.lore_unit_roman_centurion;
    }

    @Override
    public float getBonusValue() {
        return 4f;
    }

    @Override
    public int getCardId() {
        return 2116;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_roman_centurion;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_roman_centurion;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_roman_centurion;
    }

    @Override
    public int getRarity() {
        return 1;
    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();
        // Key 9 maps to a new PowerDeterminedStrikes on every call.
        penalties.put(9, new PowerDeterminedStrikes());
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        // At level 4: max health 10600, growth 464 attack, 400 defense, 480 health. The -5 hit is
        // passed through as given.
        UnitStats stats = new UnitStats();
        int level = getTier();
        stats.reset();
        // At level 1: max health 2650, growth 29 attack, 25 defense, 30 health. The gap between
        // attack and defense growth is 4 * level squared.
        stats.setMaxHealth(2650 * level);
        stats.setAttack(240);
        stats.setDefense(95);
        stats.setHit(-5);
        stats.setAttackSpeed(0);
        stats.setUnstoppableStrike(5);
        stats.setComboAttack(15);
        stats.setCounter(6);
        stats.setBlock(5);
        stats.setParry(10);
        stats.setAttackAll(0);
        stats.setAttackGrowth(29 * level * level);
        stats.setDefenseGrowth(25 * level * level);
        stats.setHealthGrowth(level * (30 * level));
        stats.setExperience(0);
        // Placed last among the health values so it copies the computed max health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
