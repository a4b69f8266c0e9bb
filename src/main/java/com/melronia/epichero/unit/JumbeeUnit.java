package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.SlowPower;
import com.melronia.epichero.power.PowerSuperiorIntellect;

import java.util.HashMap;

public final class JumbeeUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageRes() {
        return R.drawable.unit_jumbee;
    }

    public JumbeeUnit() {
        this.nameRes = R.string.name_unit_jumbee;
        this.loreRes = R.string.lore_unit_jumbee;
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
        map.put(8 ,new PowerSuperiorIntellect());
        return map;
    }

    /**
     * Active power in a new map per call, one entry under key 27.
     */
    @Override
    public final HashMap getActivePowers() {
        HashMap map = new HashMap();
        map.put(27 ,new SlowPower());
        return map;
    }

    @Override
    public final int getTier() {
        return 1;
    }

    @Override
    public final int getUnitId() {
        return 2090;
    }

    /**
     * Stats for the current level; base health linear, attributes squared in level.
     */
    @Override
    public final UnitStats createStats() {
        UnitStats stats = new UnitStats();
        int level = getLevel();

        stats.reset();
        // At level 3: 1775 * 3 = 5325.
        stats.setBaseHealth(1775 * level);
        stats.setAttack(185);
        stats.setDefense(45);
        stats.setEvasion(12);
        stats.setAccuracy(0);
        stats.setCriticalChance(0);
        stats.setMagicResistance(0);
        stats.setBlockChance(0);
        stats.setToughness(0);
        stats.setCounterChance(7);
        stats.setRegeneration(3);
        stats.setStrength((26 * level) * level);
        // Vitality and agility share 30, strength uses 26: at level 3, 270 against 234.
        stats.setVitality((30 * level) * level);
        stats.setAgility((30 * level) * level);
        stats.setExperience(0);
        // Follows every setter so the unit starts at full health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
