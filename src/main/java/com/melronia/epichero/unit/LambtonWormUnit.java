package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.UnbelievableMightPower;

import java.util.HashMap;

/**
 * Epic unit at tier 1 with a rating of 3.5; every value is fixed except those built from level.
 */
public final class LambtonWormUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageRes() {
        return R.drawable.epic_lambton_worm;
    }

    public LambtonWormUnit() {
        this.nameRes = R.string.name_unit_lambton_worm;
        this.loreRes = R.string.lore_unit_lambton_worm;
    }


    @Override
    public final boolean isEpic() {
        return true;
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
        // New map on each call; one passive power under key 13.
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
        return 3021;
    }

    @Override
    public final UnitStats createStats() {
        UnitStats stats = new UnitStats();
        int level = getLevel();

        stats.reset();
        // At level 2: 3600 * 2 = 7200.
        stats.setBaseHealth(3600 * level);
        stats.setAttack(335);
        stats.setDefense(75);
        stats.setEvasion(-20);
        stats.setAccuracy(0);
        stats.setCriticalChance(0);
        stats.setMagicResistance(0);
        stats.setBlockChance(0);
        stats.setToughness(15);
        stats.setCounterChance(0);
        stats.setRegeneration(12);
        stats.setStrength((34 * level) * level);
        // Vitality 42 * 2 * 2 = 168 at level 2; strength 136, agility 100.
        stats.setVitality((42 * level) * level);
        stats.setAgility((25 * level) * level);
        stats.setExperience(0);
        // Must come after the setters so health starts full.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
