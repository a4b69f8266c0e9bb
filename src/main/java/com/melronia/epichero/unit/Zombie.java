/*
 * Supplies one low-rarity unit card: constant getters, an empty bonus map, a one-entry penalty
 * map, and a UnitStats built from the tier on each call. getStats resets a new UnitStats, sets
 * attack and defense, leaves most combat modifiers at 0 apart from a negative attack speed, and
 * scales max health linearly and the three growths quadratically with the tier. Health is copied
 * from max health last so the unit starts full.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerSturdy;

import java.util.HashMap;

/**
 * Rarity-0 unit. Its penalty uses key 0, and its attack speed is negative.
 */
public final class Zombie extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Zombie() {
        nameResId = R.string.name_unit_zombie;
        loreResId = R.string.lore_unit_zombie;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_zombie;
    }

    @Override
    public int getCardId() {
        return 2010;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_zombie;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_zombie;
    }

    @Override
    public int getRarity() {
        return 0;
    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();

        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();

        // Key 0 matches the key Aurvandil uses for PowerSturdy; the map is built new per call.
        penalties.put(0, new PowerSturdy());

        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        // level comes from the inherited getTier and affects only max health and the growths.
        int level = getTier();

        unitStats.reset();

        // Level 4 gives max health 625 * 4 = 2500.
        unitStats.setMaxHealth(625 * level);
        unitStats.setAttack(82);
        unitStats.setDefense(25);
        unitStats.setAttackSpeed(-10);
        // Hit through block are set to 0 explicitly, so these stats stay 0 at every tier.
        unitStats.setHit(0);
        unitStats.setCounter(0);
        unitStats.setParry(0);
        unitStats.setUnstoppableStrike(0);
        unitStats.setComboAttack(0);
        unitStats.setCriticalStrike(0);
        unitStats.setBlock(0);
        // The three growths are all 10 * level * level: level 4 gives 160. This overflows int from
        // level 14655.
        unitStats.setAttackGrowth(level * 10 * level);
        unitStats.setDefenseGrowth(level * 10 * level);
        unitStats.setHealthGrowth(10 * level * level);
        unitStats.setExperience(0);

        // Must come after setMaxHealth so health equals the new maximum.
        unitStats.setHealth(unitStats.getMaxHealth());

        return unitStats;
    }

    @Override
    public float getBonusValue() {
        // Fixed float value, independent of tier.
        return 3.5F;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
