package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.RegenerationPower;
import com.melronia.epichero.powers.StrengthOfTheHeavensPower;
import com.melronia.epichero.power.PowerDeadly;

import java.util.HashMap;

/**
 * Rarity-2 unit. Only health, damage and cost depend on level; every other stat is the same at any
 * level.
 */
public final class WomenOfAmphissa extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public WomenOfAmphissa() {
        nameResId = R.string.name_unit_women_of_amphissa;
        loreResId = R.string.lore_unit_women_of_amphissa;
    }

    @Override
    public Integer getIconResId() {
        return R.drawable.unit_women_of_amphissa;
    }

    @Override
    public int getSlotIndex() {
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
        // Builds a new map on each call, so a caller that edits the result does not change later
        // results. Each integer key holds one power, so reusing a key replaces the earlier entry.
        HashMap bonuses = new HashMap();

        bonuses.put(37, new RegenerationPower());
        bonuses.put(31, new StrengthOfTheHeavensPower());

        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();

        penalties.put(15, new PowerDeadly());

        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        int level = getLevel();

        unitStats.reset();

        // Health grows linearly with level: level 3 gives 14225 * 3 = 42675.
        unitStats.setHealth(14225 * level);
        unitStats.setAttack(675);
        unitStats.setArmor(165);
        unitStats.setInitiative(0);
        unitStats.setAccuracy(0);
        unitStats.setDefense(15);
        unitStats.setEvasion(10);
        unitStats.setRange(10);
        unitStats.setMorale(10);
        unitStats.setCritChance(10);
        unitStats.setBlock(0);
        // Damage and cost grow with the square of level: level 3 gives 50 * 9 = 450 for each.
        // Level 0 gives 0.
        unitStats.setMinDamage(level * 50 * level);
        unitStats.setMaxDamage(level * 50 * level);
        unitStats.setCost(50 * level * level);
        unitStats.setExperience(0);

        // Runs last so current health starts at whatever getMaxHealth reports once the values
        // above are set.
        unitStats.setCurrentHealth(unitStats.getMaxHealth());

        return unitStats;
    }

    @Override
    public float getBonusValue() {
        return 4.0F;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
