package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerDeterminedStrikes;

import java.util.HashMap;

/**
 * Rarity-1 unit. Its range of damage is wide compared with its cost.
 */
public final class Ballista extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Ballista() {
        nameResId = R.string.name_unit_ballista;
        loreResId = R.string.lore_unit_ballista;
    }

    @Override
    public Integer getIconResId() {
        return R.drawable.unit_ballista;
    }

    @Override
    public int getSlotIndex() {
        return 2036;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_ballista;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_ballista;
    }

    @Override
    public int getRarity() {
        return 1;
    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();

        // Empty, but a new map is returned on each call, never null.
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();

        penalties.put(9, new PowerDeterminedStrikes());

        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        int level = getLevel();

        unitStats.reset();

        // Level 3 gives 1560 * 3 = 4680 health.
        unitStats.setHealth(1560 * level);
        unitStats.setAttack(300);
        unitStats.setArmor(40);
        unitStats.setInitiative(-10);
        unitStats.setAccuracy(-5);
        unitStats.setEvasion(-5);
        unitStats.setDefense(-5);
        unitStats.setRange(10);
        unitStats.setMorale(20);
        unitStats.setCritChance(0);
        unitStats.setBlock(0);
        // Minimum uses 20 and maximum uses 30 per level squared: level 3 gives 180 to 270.
        unitStats.setMinDamage(level * 20 * level);
        unitStats.setMaxDamage(level * 30 * level);
        // Level 3 costs 10 * 9 = 90.
        unitStats.setCost(10 * level * level);
        unitStats.setExperience(0);

        // Runs last so current health starts at the maximum.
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
