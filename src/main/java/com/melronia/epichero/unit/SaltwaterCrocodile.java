package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.ViciousAttacksPower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Unit definition whose defense coefficient is well above its offense coefficient.
 */
public final class SaltwaterCrocodile extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public SaltwaterCrocodile() {
        nameResId = R.string.name_unit_saltwater_crocodile;
        loreResId = R.string.lore_unit_saltwater_crocodile;
    }

    @Override
    public float getBonusValue() {
        return 4f;
    }

    @Override
    public int getIconResId() {
        return 2118;
    }

    @Override
    public Integer getRequiredLevel() {
        return R.drawable.unit_saltwater_crocodile;
    }

    @Override
    public int getSlotIndex() {
        return R.string.lore_unit_saltwater_crocodile;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_saltwater_crocodile;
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
        // A fresh map each call, so callers never share one instance.
        HashMap penalties = new HashMap();
        penalties.put(7, new ViciousAttacksPower());
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        // At level 2: base value 1200, offense 40, defense 100, armor 40. The -5 defense bonus is
        // stored as given.
        UnitStats stats = new UnitStats();
        int level = getLevel();
        stats.reset();
        stats.setBaseValue(600 * level);
        stats.setStrength(80);
        stats.setAgility(30);
        stats.setAccuracy(0);
        stats.setSpeed(0);
        stats.setDefenseBonus(-5);
        stats.setAnticipation(5);
        stats.setCounter(0);
        stats.setBlock(0);
        stats.setEvasion(0);
        stats.setWeaponSkill(0);
        stats.setOffense(10 * level * level);
        stats.setDefense(25 * level * level);
        stats.setArmor(level * (10 * level));
        stats.setCharisma(0);
        // Must follow the setters so getMaxHealth reflects them; moved earlier, it would read
        // values not yet set.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
