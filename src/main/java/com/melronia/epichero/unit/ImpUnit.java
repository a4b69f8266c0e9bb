package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.LevitationPower;
import com.melronia.epichero.power.WildSwingsPower;

import java.util.HashMap;

public final class ImpUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageRes() {
        return R.drawable.unit_imp;
    }

    public ImpUnit() {
        this.nameRes = R.string.name_unit_imp;
        this.loreRes = R.string.lore_unit_imp;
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
        // Passive powers likewise come in a new map per call, with one entry under key 11.
        HashMap map = new HashMap();
        map.put(11 ,new WildSwingsPower());
        return map;
    }

    /**
     * One active power under key 33, in a map built anew per call.
     */
    @Override
    public final HashMap getActivePowers() {
        HashMap map = new HashMap();
        map.put(33 ,new LevitationPower());
        return map;
    }

    @Override
    public final int getTier() {
        return 1;
    }

    @Override
    public final int getUnitId() {
        return 2087;
    }

    /**
     * At level 0, base health and all three attributes come out as 0.
     */
    @Override
    public final UnitStats createStats() {
        UnitStats stats = new UnitStats();
        int level = getLevel();

        stats.reset();
        // At level 4: 1925 * 4 = 7700.
        stats.setBaseHealth(1925 * level);
        stats.setAttack(295);
        stats.setDefense(35);
        stats.setEvasion(45);
        stats.setAccuracy(10);
        stats.setCriticalChance(15);
        stats.setMagicResistance(5);
        stats.setBlockChance(0);
        stats.setToughness(0);
        stats.setCounterChance(0);
        stats.setRegeneration(0);
        // All three share factor 17: 17 * 4 * 4 = 272 at level 4.
        stats.setStrength((17 * level) * level);
        stats.setVitality((17 * level) * level);
        stats.setAgility((17 * level) * level);
        stats.setExperience(0);
        // After all setters, so health starts at the maximum.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
