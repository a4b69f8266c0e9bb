package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerDeterminedStrikes;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Unit definition; unlike most units here, offense and defense use different coefficients.
 */
public final class RomanCenturion extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public RomanCenturion() {
        nameResId = R.string.name_unit_roman_centurion;
        loreResId = R.string.lore_unit_roman_centurion;
    }

    @Override
    public float getBonusValue() {
        return 4f;
    }

    @Override
    public int getIconResId() {
        return 2116;
    }

    @Override
    public Integer getRequiredLevel() {
        return R.drawable.unit_roman_centurion;
    }

    @Override
    public int getSlotIndex() {
        return R.string.lore_unit_roman_centurion;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_roman_centurion;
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
        // Fresh map per call; a second put under key 9 would replace this entry, not add one.
        HashMap penalties = new HashMap();
        penalties.put(9, new PowerDeterminedStrikes());
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        // At level 4: base value 10600, offense 464, defense 400, armor 480. The -5 accuracy is
        // passed through as given.
        UnitStats stats = new UnitStats();
        int level = getLevel();
        stats.reset();
        stats.setBaseValue(2650 * level);
        stats.setStrength(240);
        stats.setAgility(95);
        stats.setAccuracy(-5);
        stats.setSpeed(0);
        stats.setDefenseBonus(5);
        stats.setAnticipation(15);
        stats.setCounter(6);
        stats.setBlock(5);
        stats.setEvasion(10);
        stats.setWeaponSkill(0);
        stats.setOffense(29 * level * level);
        stats.setDefense(25 * level * level);
        stats.setArmor(level * (30 * level));
        stats.setCharisma(0);
        // Read after all setters, so max health reflects the values above.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
