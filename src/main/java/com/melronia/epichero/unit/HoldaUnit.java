package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerSwiftAttacks;

import java.util.HashMap;

public final class HoldaUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageRes() {
        return R.drawable.epic_holda;
    }

    public HoldaUnit() {
        this.nameRes = R.string.name_unit_holda;
        this.loreRes = R.string.lore_unit_holda;
    }


    @Override
    public final boolean isEpic() {
        return true;
    }

    @Override
    public final float getRating() {
        return 4.5f;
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
        // A fresh map per call, holding one passive power under key 18.
        HashMap map = new HashMap();
        map.put(18 ,new PowerSwiftAttacks());
        return map;
    }

    @Override
    public final HashMap getActivePowers() {
        return new HashMap();
    }

    @Override
    public final int getTier() {
        return 3;
    }

    @Override
    public final int getUnitId() {
        return 3020;
    }

    /**
     * Values here are int; 107000 * level wraps once level passes 20069, and 160 * level * level
     * once it passes 3663.
     */
    @Override
    public final UnitStats createStats() {
        UnitStats stats = new UnitStats();
        int level = getLevel();

        stats.reset();
        // At level 2: 107000 * 2 = 214000.
        stats.setBaseHealth(107000 * level);
        stats.setAttack(5040);
        stats.setDefense(1160);
        stats.setEvasion(13);
        stats.setAccuracy(4);
        stats.setCriticalChance(13);
        stats.setMagicResistance(6);
        stats.setBlockChance(14);
        stats.setToughness(16);
        stats.setCounterChance(10);
        stats.setRegeneration(6);
        stats.setStrength((155 * level) * level);
        // At level 2: 160 * 2 * 2 = 640.
        stats.setVitality((160 * level) * level);
        stats.setAgility((160 * level) * level);
        stats.setExperience(0);
        // Runs after all other setters so health starts at the maximum.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
