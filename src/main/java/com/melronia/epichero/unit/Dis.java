package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerSwiftAttacks;

import java.util.HashMap;

public final class Dis extends com.melronia.epichero.cards.StatDiff {

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final int getRarity() {
        return 3;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_unit_dis;
    }

    @Override
    public Integer getRequiredLevel() {
        return R.drawable.unit_dis;
    }

    @Override
    public final int getSlotIndex() {
        return R.string.lore_unit_dis;
    }

    @Override
    public final float getBonusValue() {
        int bonus = 4;
        return bonus;
    }


    @Override
    public final int getIconResId() {
        return 2016;
    }

    @Override
    public final HashMap<Integer, Object> getBonuses() {
        HashMap<Integer, Object> map = new HashMap<>();



        return map;
    }



    @Override
    public final HashMap<Integer, Object> getPenalties() {
        HashMap<Integer, Object> map = new HashMap<>();
        // The swift attacks penalty goes under key 18, and the map is new on each call.
        map.put(18, (Object)(new PowerSwiftAttacks()));
        return map;
    }

    @Override
    public final com.melronia.epichero.UnitStats getStats() {
        UnitStats stats = new UnitStats();

        int level = getLevel();
        stats.reset();
        // This is int arithmetic, so 85500 times level stays within int only up to level 25116.
        // Level 2 gives 171000.
        stats.setBaseHealth((85500 * level));
        stats.setAttack(4750);
        stats.setDefense(1075);
        stats.setSlashResistance(25);
        stats.setPierceResistance(0);
        stats.setBluntResistance(10);
        stats.setFireResistance(0);
        stats.setColdResistance(12);
        stats.setLightningResistance(15);
        stats.setPoisonResistance(12);
        stats.setRegeneration(0);
        // Level 2 gives 440 for each reward, which is 110 times 4.
        stats.setExperienceReward((110 * level * level));
        stats.setGoldReward((110 * level * level));
        stats.setFameReward(((110 * level) * level));
        stats.setShield(0);
        // Set last so health starts at the maximum.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }


}
