package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerSturdy;

import java.util.HashMap;

public final class AmazonWarriorUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageRes() {
        return R.drawable.unit_amazon_warrior;
    }

    public AmazonWarriorUnit() {
        this.nameRes = R.string.name_unit_amazon_warrior;
        this.loreRes = R.string.lore_unit_amazon_warrior;
    }


    @Override
    public final boolean isEpic() {
        return false;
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
        HashMap map = new HashMap();
        map.put(0 ,new PowerSturdy());
        return map;
    }

    @Override
    public final HashMap getActivePowers() {
        return new HashMap();
    }

    @Override
    public final int getTier() {
        return 0;
    }

    @Override
    public final int getUnitId() {
        return 2045;
    }

    /**
     * Stats are rebuilt on every call, so each result is a separate object from earlier ones.
     */
    @Override
    public final UnitStats createStats() {
        UnitStats stats = new UnitStats();
        int level = getLevel();

        stats.reset();
        // At level 2: 600 * 2 = 1200.
        stats.setBaseHealth(600 * level);
        stats.setAttack(115);
        stats.setDefense(29);
        stats.setEvasion(25);
        stats.setAccuracy(10);
        stats.setCriticalChance(12);
        stats.setMagicResistance(5);
        stats.setBlockChance(0);
        stats.setToughness(0);
        stats.setCounterChance(15);
        stats.setRegeneration(0);
        // Quadratic in level: 20 * 5 * 5 = 500 at level 5.
        stats.setStrength((20 * level) * level);
        stats.setVitality((18 * level) * level);
        stats.setAgility((15 * level) * level);
        stats.setExperience(0);
        // Last step, so it runs only after every other stat is set.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
