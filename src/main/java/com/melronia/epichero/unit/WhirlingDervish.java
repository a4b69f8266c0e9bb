/*
 * Describes a unit card through StatDiff overrides: getStats derives max health and the three
 * equal growth values from getTier() and fixes every other stat. The other methods return
 * constants and newly built power maps.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.ViciousAttacksPower;

import java.util.HashMap;

/**
 * Passive unit with rarity 0; critical strike is its only nonzero percentage stat.
 */
public final class WhirlingDervish extends StatDiff {
    private final int nameRes = R.string.name_unit_whirling_dervish;
    private final int loreRes = R.string.lore_unit_whirling_dervish;

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public UnitStats getStats() {
        // A new object on each call, reset before any setter runs.
        UnitStats s = new UnitStats();
        int level = getTier();

        s.reset();
        // Tier 2 gives 2 * 485 = 970 max health.
        s.setMaxHealth(level * 485);
        s.setAttack(103);
        s.setDefense(11);
        s.setAttackSpeed(0);
        s.setHit(0);
        s.setCriticalStrike(15);
        s.setBlock(0);
        s.setParry(0);
        s.setUnstoppableStrike(0);
        s.setComboAttack(0);
        s.setCounter(0);
        // All three growth values use a factor of 14, so tier 3 gives 126 for each.
        s.setAttackGrowth(level * 14 * level);
        s.setDefenseGrowth(level * 14 * level);
        s.setHealthGrowth(level * 14 * level);
        s.setExperience(0);
        // After setMaxHealth, so the unit starts at full health.
        s.setHealth(s.getMaxHealth());

        return s;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_whirling_dervish;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_whirling_dervish;
    }

    @Override
    public int getCardId() {
        return 2131;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_whirling_dervish;
    }

    @Override
    public int getRarity() {
        return 0;
    }

    @Override
    public HashMap getBonuses() {
        // An empty map rather than null for a unit with no bonuses.
        return new HashMap<>();
    }

    @Override
    public HashMap getPenalties() {
        // ViciousAttacksPower under key 7, built anew on each call.
        HashMap penalties = new HashMap<>();
        penalties.put(7, new ViciousAttacksPower());
        return penalties;
    }

    @Override
    public float getBonusValue() {
        return 4f;
    }
}
