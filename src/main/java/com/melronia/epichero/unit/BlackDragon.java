/*
 * Defines a rarity-3 unit card: constant ids and resources, an empty bonus map, a penalty map with
 * two powers, and a UnitStats built from the tier. Every map and stat block is a new object per
 * call. getStats resets a new UnitStats, sets large fixed attack and defense plus small combat
 * modifiers, scales max health linearly and the growths quadratically with the tier, then sets
 * health to max health.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerMultipleStrikes;
import com.melronia.epichero.power.UnstoppablePower;

import java.util.HashMap;

public final class BlackDragon extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public BlackDragon() {
        nameResId = R.string.name_unit_black_dragon;
        loreResId = R.string.lore_unit_black_dragon;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_black_dragon;
    }

    @Override
    public int getCardId() {
        return 2020;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_black_dragon;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_black_dragon;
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

        // Two penalties go under keys 16 and 17; Wyvern uses key 16 for PowerMultipleStrikes and
        // Ymir key 17 for UnstoppablePower, so each power keeps one key across units.
        penalties.put(16, new PowerMultipleStrikes());
        penalties.put(17, new UnstoppablePower());

        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        // level is the inherited tier; only max health and the growths depend on it.
        int level = getTier();

        unitStats.reset();

        // Level 2 gives max health 170000; 85000 * level overflows int from level 25265.
        unitStats.setMaxHealth(85000 * level);
        unitStats.setAttack(4750);
        unitStats.setDefense(900);
        unitStats.setAttackSpeed(10);
        unitStats.setHit(15);
        unitStats.setCounter(5);
        unitStats.setParry(10);
        unitStats.setUnstoppableStrike(10);
        unitStats.setComboAttack(15);
        unitStats.setCriticalStrike(8);
        unitStats.setBlock(8);
        // Level 2 gives attack growth 115 * 4 = 460 and defense growth 120 * 4 = 480.
        unitStats.setAttackGrowth(level * 115 * level);
        unitStats.setDefenseGrowth(level * 120 * level);
        // Level 2 gives health growth 110 * 4 = 440.
        unitStats.setHealthGrowth(110 * level * level);
        unitStats.setExperience(0);

        // Health is set from max health last so the unit starts full.
        unitStats.setHealth(unitStats.getMaxHealth());

        return unitStats;
    }

    @Override
    public float getBonusValue() {
        return 4.5F;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
