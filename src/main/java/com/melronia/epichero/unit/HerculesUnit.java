package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerSuperhuman;

import java.util.HashMap;

public final class HerculesUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageRes() {
        return R.drawable.epic_heracles;
    }

    public HerculesUnit() {
        this.nameRes = R.string.name_unit_hercules;
        this.loreRes = R.string.lore_unit_hercules;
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
        // A new map on each call, so a caller that edits it never changes later results.
        HashMap map = new HashMap();
        map.put(14, new PowerSuperhuman());
        return map;
    }

    @Override
    public final HashMap getActivePowers() {
        return new HashMap();
    }

    @Override
    public final int getTier() {
        return 2;
    }

    @Override
    public final int getUnitId() {
        return 3038;
    }

    /**
     * Builds new stats from the current level; base health rises linearly with level, the three
     * attributes with its square.
     */
    @Override
    public final UnitStats createStats() {
        UnitStats stats = new UnitStats();
        int level = getLevel();

        stats.reset();
        // At level 3: 18450 * 3 = 55350.
        stats.setBaseHealth(18450 * level);
        stats.setAttack(1010);
        stats.setDefense(205);
        stats.setEvasion(0);
        stats.setAccuracy(0);
        stats.setCriticalChance(0);
        stats.setMagicResistance(15);
        stats.setBlockChance(10);
        stats.setToughness(35);
        stats.setCounterChance(15);
        stats.setRegeneration(3);
        // At level 3: 75 * 3 * 3 = 675.
        stats.setStrength((75 * level) * level);
        stats.setVitality((85 * level) * level);
        stats.setAgility((75 * level) * level);
        stats.setExperience(0);
        // Set last so the maximum is read once every stat above is in place.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
