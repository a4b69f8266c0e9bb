package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.Banish;
import com.melronia.epichero.power.UnstoppablePower;

import java.util.HashMap;

/**
 * Uses the same bonus and penalty keys and power types as HelUnit. Only the figures in getStats()
 * differ.
 */
public final class GrimReaperUnit extends StatDiff {

    private final int nameResId;
    private final int loreResId;

    public GrimReaperUnit() {
        nameResId = R.string.name_unit_grim_reaper;
        loreResId = R.string.lore_unit_grim_reaper;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_unit_grim_reaper;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_grim_reaper;
    }

    @Override
    public final float getBonusValue() {
        return 4.5f;
    }

    @Override
    public final int getUnitId() {
        return 3002;
    }

    @Override
    public final Integer getIconResId() {
        return R.drawable.epic_grim_reaper;
    }

    @Override
    public final int getRarity() {
        return 3;
    }

    @Override
    public final HashMap getBonuses() {
        HashMap bonuses = new HashMap<>();
        // Keys must differ across puts; a repeat would replace the power stored before it.
        bonuses.put(25, new Banish());
        return bonuses;
    }

    @Override
    public final HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        penalties.put(17, new UnstoppablePower());
        return penalties;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats =  new UnitStats();
        int lev = getLevel();

        stats.reset();

        // Level 2 gives 194000.
        stats.setMaxHealth(97000 * lev);

        stats.setDefense(4960);

        stats.setAttack(900);

        stats.setSpeed(0);
        stats.setAccuracy(0);
        stats.setCriticalChance(0);
        stats.setToughness(0);

        stats.setEvasion(0);
        stats.setResistance(35);
        stats.setBlockChance(0);
        stats.setMagicPower(0);

        // Grow with the square of the level
        stats.setMeleeDamage(lev * 170 * lev);
        // At level 10 melee and ranged reach 17000, and magic reaches 14500. The int holds up to
        // level 3554.
        stats.setRangedDamage(lev * 170 * lev);
        stats.setMagicDamage(lev * 145 * lev);

        stats.setExperience(0);
        // Placed after setMaxHealth so the unit starts at full health.
        stats.setHealth(stats.getMaxHealth());

        return stats;
    }

}
