package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.UnbelievableMightPower;

import java.util.HashMap;

public final class HippoUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageRes() {
        return R.drawable.unit_hippo;
    }

    public HippoUnit() {
        this.nameRes = R.string.name_unit_hippo;
        this.loreRes = R.string.lore_unit_hippo;
    }


    @Override
    public final boolean isEpic() {
        return false;
    }

    @Override
    public final float getRating() {
        return 3.5f;
    }

    @Override
    public final int getLoreRes() {
        return loreRes;
    }

    @Override
    public final int getNameRes() {
        return nameRes;
    }

    @Override
    public final HashMap getPassivePowers() {
        HashMap map = new HashMap();
        map.put(13 ,new UnbelievableMightPower());
        return map;
    }

    @Override
    public final HashMap getActivePowers() {
        return new HashMap();
    }

    @Override
    public final int getTier() {
        return 1;
    }

    @Override
    public final int getUnitId() {
        return 2085;
    }

    /**
     * Fresh stats for the current level; a level of 0 leaves base health and all three attributes
     * at 0.
     */
    @Override
    public final UnitStats createStats() {
        UnitStats stats = new UnitStats();
        int level = getLevel();

        stats.reset();
        // At level 4: 3800 * 4 = 15200.
        stats.setBaseHealth(3800 * level);
        stats.setAttack(185);
        stats.setDefense(81);
        // Evasion, accuracy, critical chance and magic resistance start below zero for this unit.
        stats.setEvasion(-18);
        stats.setAccuracy(-10);
        stats.setCriticalChance(-10);
        stats.setMagicResistance(-5);
        stats.setBlockChance(0);
        stats.setToughness(25);
        stats.setCounterChance(0);
        stats.setRegeneration(8);
        stats.setStrength((32 * level) * level);
        stats.setVitality((30 * level) * level);
        // Agility at level 4: 10 * 4 * 4 = 160, against strength 32 * 16 = 512.
        stats.setAgility((10 * level) * level);
        stats.setExperience(0);
        // Stays after the setters so the unit starts at its full maximum health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
