package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.InspiringCouragePower;
import com.melronia.epichero.power.PowerFinesse;

import java.util.HashMap;

public final class KnightUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageRes() {
        return R.drawable.unit_knight;
    }

    public KnightUnit() {
        this.nameRes = R.string.name_unit_knight;
        this.loreRes = R.string.lore_unit_knight;
    }


    @Override
    public final boolean isEpic() {
        return false;
    }

    @Override
    public final float getRating() {
        return 4.0f;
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
        map.put(6 ,new PowerFinesse());
        return map;
    }

    /**
     * One active power under key 30, in a map built new on each call.
     */
    @Override
    public final HashMap getActivePowers() {
        HashMap map = new HashMap();
        map.put(30 ,new InspiringCouragePower());
        return map;
    }

    @Override
    public final int getTier() {
        return 0;
    }

    @Override
    public final int getUnitId() {
        return 2091;
    }

    /**
     * Fresh stats from the current level; the attributes grow with its square.
     */
    @Override
    public final UnitStats createStats() {
        UnitStats stats = new UnitStats();
        int level = getLevel();

        stats.reset();
        // At level 3: 600 * 3 = 1800.
        stats.setBaseHealth(600 * level);
        stats.setAttack(140);
        stats.setDefense(46);
        // Evasion, accuracy, critical chance and magic resistance start below zero.
        stats.setEvasion(-15);
        stats.setAccuracy(-15);
        stats.setCriticalChance(-10);
        stats.setMagicResistance(-5);
        stats.setBlockChance(0);
        stats.setToughness(5);
        stats.setCounterChance(0);
        stats.setRegeneration(0);
        stats.setStrength((15 * level) * level);
        stats.setVitality((15 * level) * level);
        // Agility 25 * 3 * 3 = 225 at level 3, against 135 for strength and vitality.
        stats.setAgility((25 * level) * level);
        stats.setExperience(0);
        // After all setters so health starts at the maximum.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
