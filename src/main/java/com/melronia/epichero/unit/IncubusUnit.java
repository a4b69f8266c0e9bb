package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.UnbelievableMightPower;

import java.util.HashMap;

public final class IncubusUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageRes() {
        return R.drawable.unit_incubus;
    }

    public IncubusUnit() {
        this.nameRes = R.string.name_unit_incubus;
        this.loreRes = R.string.lore_unit_incubus;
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
        map.put(13 ,new UnbelievableMightPower());
        return map;
    }

    @Override
    public final HashMap getActivePowers() {
        // An empty map rather than null; this unit has no active power.
        return new HashMap();
    }

    @Override
    public final int getTier() {
        return 1;
    }

    @Override
    public final int getUnitId() {
        return 2088;
    }

    /**
     * Fresh stats for the current level; only base health and the three attributes vary with it.
     */
    @Override
    public final UnitStats createStats() {
        UnitStats stats = new UnitStats();
        int level = getLevel();

        stats.reset();
        // At level 5: 3400 * 5 = 17000.
        stats.setBaseHealth(3400 * level);
        stats.setAttack(305);
        stats.setDefense(55);
        stats.setEvasion(8);
        stats.setAccuracy(0);
        stats.setCriticalChance(0);
        stats.setMagicResistance(0);
        stats.setBlockChance(0);
        stats.setToughness(0);
        stats.setCounterChance(0);
        stats.setRegeneration(0);
        // The three attributes share factor 27: 27 * 5 * 5 = 675 at level 5.
        stats.setStrength((27 * level) * level);
        stats.setVitality((27 * level) * level);
        stats.setAgility((27 * level) * level);
        stats.setExperience(0);
        // Must follow the setters so health starts at the final maximum.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
