package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.Fear;
import com.melronia.epichero.power.PowerDeadly;

import java.util.HashMap;

public final class JormungandUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageRes() {
        return R.drawable.epic_jormungand;
    }

    public JormungandUnit() {
        this.nameRes = R.string.name_unit_jormungand;
        this.loreRes = R.string.lore_unit_jormungand;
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
        HashMap map = new HashMap();
        map.put(15 ,new PowerDeadly());
        return map;
    }

    /**
     * Active powers come in a fresh map per call, holding one entry under key 28.
     */
    @Override
    public final HashMap getActivePowers() {
        HashMap map = new HashMap();
        map.put(28 ,new Fear());
        return map;
    }

    @Override
    public final int getTier() {
        return 2;
    }

    @Override
    public final int getUnitId() {
        return 3005;
    }

    /**
     * A level of 0 gives 0 base health and 0 for all three attributes.
     */
    @Override
    public final UnitStats createStats() {
        UnitStats stats = new UnitStats();
        int level = getLevel();

        stats.reset();
        // At level 2: 22000 * 2 = 44000.
        stats.setBaseHealth(22000 * level);
        stats.setAttack(1200);
        stats.setDefense(185);
        // Evasion, accuracy, critical chance and magic resistance are set below zero.
        stats.setEvasion(-15);
        stats.setAccuracy(-10);
        stats.setCriticalChance(-5);
        stats.setMagicResistance(-10);
        stats.setBlockChance(0);
        stats.setToughness(18);
        stats.setCounterChance(0);
        stats.setRegeneration(0);
        stats.setStrength((70 * level) * level);
        // Vitality 90 * 2 * 2 = 360 at level 2, above strength and agility at 280.
        stats.setVitality((90 * level) * level);
        stats.setAgility((70 * level) * level);
        stats.setExperience(0);
        // Last, so health starts at the maximum.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
