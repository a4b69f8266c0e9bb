package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerSwiftAttacks;

import java.util.HashMap;

public final class JinnUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageRes() {
        return R.drawable.unit_jinn;
    }

    public JinnUnit() {
        this.nameRes = R.string.name_unit_jinn;
        this.loreRes = R.string.lore_unit_jinn;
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
        // A new map per call, one passive power under key 18.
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
        return 2089;
    }

    /**
     * New stats each call; base health is linear in level, the attributes quadratic.
     */
    @Override
    public final UnitStats createStats() {
        UnitStats stats = new UnitStats();
        int level = getLevel();

        stats.reset();
        // At level 3: 88100 * 3 = 264300; int arithmetic wraps above level 24375.
        stats.setBaseHealth(88100 * level);
        stats.setAttack(4695);
        stats.setDefense(1170);
        stats.setEvasion(4);
        stats.setAccuracy(4);
        stats.setCriticalChance(12);
        stats.setMagicResistance(6);
        stats.setBlockChance(8);
        stats.setToughness(8);
        stats.setCounterChance(10);
        stats.setRegeneration(0);
        stats.setStrength((105 * level) * level);
        stats.setVitality((110 * level) * level);
        // Agility grows fastest here: 120 * 3 * 3 = 1080, against strength 105 * 9 = 945.
        stats.setAgility((120 * level) * level);
        stats.setExperience(0);
        // Runs last so health starts full after every stat is set.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
