package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerDeterminedStrikes;

import java.util.HashMap;

/**
 * Rarity-1 unit. It has the same single penalty key as Ballista.
 */
public final class ZombieLord extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public ZombieLord() {
        nameResId = R.string.name_unit_zombie_lord;
        loreResId = R.string.lore_unit_zombie_lord;
    }

    @Override
    public Integer getIconResId() {
        return R.drawable.unit_zombie_lord;
    }

    @Override
    public int getSlotIndex() {
        return 2012;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_zombie_lord;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_zombie_lord;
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

        // Each integer key maps to one power. Putting the same key again would replace this entry.
        penalties.put(9, new PowerDeterminedStrikes());

        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        int level = getLevel();

        unitStats.reset();

        // Level 2 gives 3125 * 2 = 6250 health.
        unitStats.setHealth(3125 * level);
        unitStats.setAttack(170);
        unitStats.setArmor(50);
        unitStats.setInitiative(0);
        unitStats.setAccuracy(5);
        // These setters are separate calls, so listing evasion before defense does not change the
        // values stored.
        unitStats.setEvasion(6);
        unitStats.setDefense(9);
        unitStats.setRange(10);
        unitStats.setMorale(10);
        unitStats.setCritChance(10);
        unitStats.setBlock(0);
        // Damage and cost are 20 * level * level: level 2 gives 80. Level 0 gives 0.
        unitStats.setMinDamage(level * 20 * level);
        unitStats.setMaxDamage(level * 20 * level);
        unitStats.setCost(20 * level * level);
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
