/*
 * Defines a rarity-3 unit card through constant getters, an empty bonus map, a penalty map with
 * one power, and a UnitStats rebuilt on each call. getStats resets a new UnitStats, sets large
 * fixed attack and defense and small combat modifiers, makes max health linear and the growths
 * quadratic in the tier, and fills health from max health last. Its stats sit close to
 * BlackDragon's but differ in each value.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerMultipleStrikes;

import java.util.HashMap;

public final class Wyvern extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Wyvern() {
        nameResId = R.string.name_unit_wyvern;
        loreResId = R.string.lore_unit_wyvern;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_wyvern;
    }

    @Override
    public int getCardId() {
        return 2134;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_wyvern;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_wyvern;
    }

    @Override
    public int getRarity() {
        return 3;
    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();

        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();

        // The penalty uses key 16, the same key BlackDragon uses for PowerMultipleStrikes; a new
        // map is built per call.
        penalties.put(16, new PowerMultipleStrikes());

        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        // level is read from the inherited getTier and drives max health and the three growths.
        int level = getTier();

        unitStats.reset();

        // Level 2 gives max health 169000; 84500 * level overflows int from level 25415.
        unitStats.setMaxHealth(84500 * level);
        unitStats.setAttack(4900);
        unitStats.setDefense(950);
        unitStats.setAttackSpeed(5);
        unitStats.setHit(5);
        unitStats.setCounter(7);
        unitStats.setParry(7);
        unitStats.setUnstoppableStrike(12);
        unitStats.setComboAttack(15);
        unitStats.setCriticalStrike(8);
        unitStats.setBlock(4);
        // Attack and defense growth rise with the square of level: level 2 gives 120 * 4 = 480.
        // This int product overflows from level 4231, where 120 * level * level exceeds 2^31 - 1.
        unitStats.setAttackGrowth(level * 120 * level);
        unitStats.setDefenseGrowth(level * 120 * level);
        // Level 2 gives health growth 110 * 4 = 440.
        unitStats.setHealthGrowth(110 * level * level);
        unitStats.setExperience(0);

        // Placed after setMaxHealth so health starts at the computed maximum.
        unitStats.setHealth(unitStats.getMaxHealth());

        return unitStats;
    }

    @Override
    public float getBonusValue() {
        // Fixed float value, independent of tier.
        return 4.5F;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
