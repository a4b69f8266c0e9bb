package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerQuickReflexes;
import com.melronia.epichero.power.ViciousAttacksPower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Unit definition with two penalty powers and comparatively high evasion and counter values.
 */
public final class Scathach extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Scathach() {
        nameResId = R.string.name_unit_scathach;
        loreResId = R.string.lore_unit_scathach;
    }

    @Override
    public float getBonusValue() {
        return 4.5f;
    }

    @Override
    public int getIconResId() {
        return 3045;
    }

    @Override
    public Integer getRequiredLevel() {
        return R.drawable.epic_scathach;
    }

    @Override
    public int getSlotIndex() {
        return R.string.lore_unit_scathach;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_scathach;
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
        // Keys 2 and 7 differ, so both are kept; a fresh map is built on every call.
        HashMap penalties = new HashMap();
        penalties.put(2, new PowerQuickReflexes());
        penalties.put(7, new ViciousAttacksPower());
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        // At level 2: base value 1400; offense, defense and armor are each 15 * 4 = 60. The flat
        // values do not change with the level.
        UnitStats stats = new UnitStats();
        int level = getLevel();
        stats.reset();
        stats.setBaseValue(700 * level);
        stats.setStrength(125);
        stats.setAgility(45);
        stats.setAccuracy(8);
        stats.setSpeed(4);
        stats.setDefenseBonus(7);
        stats.setAnticipation(13);
        stats.setCounter(20);
        stats.setBlock(15);
        stats.setEvasion(30);
        stats.setWeaponSkill(8);
        stats.setOffense(15 * level * level);
        stats.setDefense(15 * level * level);
        stats.setArmor(level * (15 * level));
        stats.setCharisma(0);
        // Set last so getMaxHealth is read after the other values are in place.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
