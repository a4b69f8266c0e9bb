package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.SlowPower;
import com.melronia.epichero.power.PowerSuperiorIntellect;
import com.melronia.epichero.power.UnbelievableMightPower;

import java.util.HashMap;

public final class HreidmarUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageRes() {
        return R.drawable.epic_hreidmar;
    }

    public HreidmarUnit() {
        this.nameRes = R.string.name_unit_hreidmar;
        this.loreRes = R.string.lore_unit_hreidmar;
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

    /**
     * Keys 13 and 8 differ, so both powers stay; reusing a key would replace the earlier entry.
     */
    @Override
    public final HashMap getPassivePowers() {
        HashMap map = new HashMap();
        map.put(13 ,new UnbelievableMightPower());
        map.put(8 ,new PowerSuperiorIntellect());
        return map;
    }

    @Override
    public final HashMap getActivePowers() {
        // Active powers are also built fresh on each call, here with one entry under key 27.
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
        return 3051;
    }

    /**
     * Strength, vitality and agility share the factor 34, so they stay equal at every level.
     */
    @Override
    public final UnitStats createStats() {
        UnitStats stats = new UnitStats();
        int level = getLevel();

        stats.reset();
        // At level 3: 3300 * 3 = 9900.
        stats.setBaseHealth(3300 * level);
        stats.setAttack(325);
        stats.setDefense(95);
        stats.setEvasion(-5);
        stats.setAccuracy(0);
        stats.setCriticalChance(0);
        stats.setMagicResistance(19);
        stats.setBlockChance(16);
        stats.setToughness(12);
        stats.setCounterChance(15);
        stats.setRegeneration(0);
        stats.setStrength((34 * level) * level);
        stats.setVitality((34 * level) * level);
        stats.setAgility((34 * level) * level);
        stats.setExperience(0);
        // Kept after every setter so the unit starts at full health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
