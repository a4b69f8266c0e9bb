/*
 * Supplies one unit card with constant getters, a bonus map holding two powers, a penalty map
 * holding one, and a stat block computed from the tier. Each call to getBonuses, getPenalties or
 * getStats builds new objects, so no result is shared between callers. getStats resets a new
 * UnitStats, sets the fixed modifiers, scales max health linearly with the tier, sets the
 * quadratic growths, and copies max health into health at the end.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.RegenerationPower;
import com.melronia.epichero.powers.StrengthOfTheHeavensPower;
import com.melronia.epichero.power.PowerDeadly;

import java.util.HashMap;

/**
 * Rarity-2 unit. Only health and the three growths depend on level; every other stat is the
 * same at any level.
 */
public final class WomenOfAmphissa extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public WomenOfAmphissa() {
        nameResId = R.string.name_unit_women_of_amphissa;
        loreResId = R.string.lore_unit_women_of_amphissa;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_women_of_amphissa;
    }

    @Override
    public int getCardId() {
        return 2133;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_women_of_amphissa;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_women_of_amphissa;
    }

    @Override
    public int getRarity() {
        return 2;
    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();

        // Two bonuses under keys 37 and 31; a HashMap does not keep insertion order, so any code
        // walking this map cannot rely on 37 coming before 31.
        bonuses.put(37, new RegenerationPower());
        bonuses.put(31, new StrengthOfTheHeavensPower());

        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();

        // The single penalty uses key 15.
        penalties.put(15, new PowerDeadly());

        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        // level comes from the inherited getTier.
        int level = getTier();

        unitStats.reset();

        // Max health is 14225 per level: level 2 gives 28450.
        unitStats.setMaxHealth(14225 * level);
        unitStats.setAttack(675);
        unitStats.setDefense(165);
        unitStats.setAttackSpeed(0);
        unitStats.setHit(0);
        // Counter 15 is the largest fixed modifier here; block is 0.
        unitStats.setCounter(15);
        unitStats.setParry(10);
        unitStats.setUnstoppableStrike(10);
        unitStats.setComboAttack(10);
        unitStats.setCriticalStrike(10);
        unitStats.setBlock(0);
        // The three growths rise with the square of level: level 3 gives 50 * 9 = 450 for each.
        // Level 0 gives 0.
        unitStats.setAttackGrowth(level * 50 * level);
        unitStats.setDefenseGrowth(level * 50 * level);
        unitStats.setHealthGrowth(50 * level * level);
        unitStats.setExperience(0);

        // Must follow setMaxHealth so the unit starts at full health.
        unitStats.setHealth(unitStats.getMaxHealth());

        return unitStats;
    }

    @Override
    public float getBonusValue() {
        // A fixed float, the same at every tier.
        return 4.0F;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
