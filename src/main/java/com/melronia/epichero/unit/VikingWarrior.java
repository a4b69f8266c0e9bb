/*
 * Describes a unit card through StatDiff overrides: getStats rebuilds a UnitStats from getTier()
 * on each call, and the remaining methods return constants and newly built power maps.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerSturdy;

import java.util.HashMap;

/**
 * Passive unit (isActive is false). Only max health and the three growth values depend on
 * getTier(); every other stat is a flat constant.
 */
public final class VikingWarrior extends StatDiff {
    private final int nameRes = R.string.name_unit_viking_warrior;
    private final int loreRes = R.string.lore_unit_viking_warrior;

    @Override
    public boolean isActive() { return false; }

    @Override
    public UnitStats getStats() {
        // Each call returns a new object, so a caller that edits it does not affect the next call.
        UnitStats s = new UnitStats();
        int level = getTier();

        s.reset();
        // Tier 4 gives 4 * 525 = 2100 max health.
        s.setMaxHealth(level * 525);
        s.setAttack(100);
        s.setDefense(27);
        s.setAttackSpeed(10);
        s.setHit(10);
        s.setCriticalStrike(10);
        s.setBlock(10);
        s.setParry(10);
        s.setUnstoppableStrike(10);
        s.setComboAttack(10);
        s.setCounter(10);
        // All three growth values use the same factor, 10, so tier 3 gives 90 for each.
        s.setAttackGrowth(level * 10 * level);
        s.setDefenseGrowth(level * 10 * level);
        s.setHealthGrowth(level * 10 * level);
        s.setExperience(0);
        // Copies max health into current health, so it has to stay after setMaxHealth for the unit
        // to start full.
        s.setHealth(s.getMaxHealth());

        return s;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_viking_warrior;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_viking_warrior;
    }

    @Override
    public int getCardId() {
        return 2026;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_viking_warrior;
    }

    @Override
    public HashMap getPenalties() {
        // Built fresh on each call with one entry: PowerSturdy under key 0.
        HashMap penalties = new HashMap<>();
        penalties.put(0, new PowerSturdy());
        return penalties;
    }

    @Override
    public int getRarity() { return 0; }

    @Override
    public HashMap getBonuses() {
        // Returns an empty map rather than null when there are no bonuses.
        return new HashMap<>();
    }

    @Override
    public float getBonusValue() {
        return 4f;
    }
}
