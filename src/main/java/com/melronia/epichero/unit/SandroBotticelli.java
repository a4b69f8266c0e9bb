package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerSuperiorIntellect;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Unit definition with a single penalty power and no bonus powers.
 */
public final class SandroBotticelli extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public SandroBotticelli() {
        nameResId = R.string.name_unit_sandro_botticelli;
        loreResId = R.string.lore_unit_sandro_botticelli;
    }

    @Override
    public float getBonusValue() {
        return 3.5f;
    }

    @Override
    public int getIconResId() {
        return 3023;
    }

    @Override
    public Integer getRequiredLevel() {
        return R.drawable.epic_sandro_botticelli;
    }

    @Override
    public int getSlotIndex() {
        return R.string.lore_unit_sandro_botticelli;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_sandro_botticelli;
    }

    @Override
    public int getRarity() {
        return 1;
    }

    @Override
    public HashMap getBonuses() {
        // Empty rather than null, so iterating it needs no check.
        HashMap bonuses = new HashMap();
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();
        penalties.put(8, new PowerSuperiorIntellect());
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        // At level 2: base value 4750, offense 80, defense 72, armor 80. The offense and defense
        // coefficients differ, so the two diverge as the level rises.
        UnitStats stats = new UnitStats();
        int level = getLevel();
        stats.reset();
        stats.setBaseValue(2375 * level);
        stats.setStrength(225);
        stats.setAgility(55);
        stats.setAccuracy(17);
        stats.setSpeed(0);
        stats.setDefenseBonus(15);
        stats.setAnticipation(0);
        stats.setCounter(0);
        stats.setBlock(0);
        stats.setEvasion(0);
        stats.setWeaponSkill(0);
        stats.setOffense(20 * level * level);
        stats.setDefense(18 * level * level);
        stats.setArmor(level * (20 * level));
        stats.setCharisma(0);
        // Kept after all setters so getMaxHealth reads the finished values.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
