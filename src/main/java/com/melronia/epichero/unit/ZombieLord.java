/*
 * Defines one rarity-1 unit card through constant getters, an empty bonus map, a penalty map with
 * one power, and a stat block rebuilt from the tier on every call. getStats resets a new
 * UnitStats, sets the fixed attack, defense and combat modifiers, scales max health linearly and
 * the three growths with the square of the tier, and copies max health into health last.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerDeterminedStrikes;

import java.util.HashMap;

public final class ZombieLord extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public ZombieLord() {
        nameResId = R.string.name_unit_zombie_lord;
        loreResId = R.string.lore_unit_zombie_lord;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_zombie_lord;
    }

    @Override
    public int getCardId() {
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

        // The penalty uses key 9, the same key Ballista uses for PowerDeterminedStrikes.
        penalties.put(9, new PowerDeterminedStrikes());

        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        // level is read from the inherited getTier.
        int level = getTier();

        unitStats.reset();

        // Level 2 gives max health 3125 * 2 = 6250; level 0 gives 0.
        unitStats.setMaxHealth(3125 * level);
        unitStats.setAttack(170);
        unitStats.setDefense(50);
        unitStats.setAttackSpeed(0);
        unitStats.setHit(5);
        // These setters are separate calls, so listing parry before counter does not change the
        // values stored.
        unitStats.setParry(6);
        unitStats.setCounter(9);
        unitStats.setUnstoppableStrike(10);
        unitStats.setComboAttack(10);
        unitStats.setCriticalStrike(10);
        unitStats.setBlock(0);
        // The three growths are 20 * level * level: level 2 gives 80. Level 0 gives 0.
        unitStats.setAttackGrowth(level * 20 * level);
        unitStats.setDefenseGrowth(level * 20 * level);
        unitStats.setHealthGrowth(20 * level * level);
        unitStats.setExperience(0);

        // Kept after setMaxHealth so the unit starts at full health.
        unitStats.setHealth(unitStats.getMaxHealth());

        return unitStats;
    }

    @Override
    public float getBonusValue() {
        // Fixed float, the same at every tier.
        return 4.0F;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
