package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.Fear;
import com.melronia.epichero.power.PowerDeadly;

import java.util.HashMap;

public final class Demon extends com.melronia.epichero.cards.StatDiff {



    public Demon() {

    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final int getRarity() {
        return 2;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_unit_demon;
    }

    @Override
    public Integer getRequiredLevel() {
        return R.drawable.unit_demon;
    }

    @Override
    public final int getSlotIndex() {
        return R.string.lore_unit_demon;
    }


    public final float getBonusValue() {
        int bonus = 5 - 1;
        // Cast to float before adding 0.5, which gives 4.5.
        return (float)bonus + .5f;
    }


    @Override
    public final int getIconResId() {
        return 2060;
    }


    @Override
    public final HashMap<Integer, Object> getBonuses() {
        HashMap<Integer, Object> map = new HashMap<>();



        // Fear goes under key 28, the same key CuChulainn uses.
        map.put(28, new Fear());
        return map;
    }



    @Override
    public final HashMap<Integer, Object> getPenalties() {
        HashMap<Integer, Object> map = new HashMap<>();
        // Deadly goes under key 15, as it does in Cyclops.
        map.put(15, (Object)(new PowerDeadly()));
        return map;
    }

    @Override
    public final com.melronia.epichero.UnitStats getStats() {
        UnitStats g = new UnitStats();

        int level = getLevel();

        g.reset();
        // Level 2 gives 38000 base health and 220 for each reward, which is 55 times 4.
        g.setBaseHealth((19000 * level));
        g.setAttack(1200);
        g.setDefense(160);
        g.setSlashResistance(10);
        g.setPierceResistance(0);
        // Fire at -10 is the lowest resistance here; negative values are set as given.
        g.setBluntResistance(-5);
        g.setFireResistance(-10);
        g.setColdResistance(15);
        g.setLightningResistance(10);
        g.setPoisonResistance(5);
        g.setRegeneration(0);
        g.setExperienceReward((55 * level * level));
        g.setGoldReward((55 * level * level));
        g.setFameReward(((55 * level) * level));
        g.setShield(0);
        // Last step, so health begins at the maximum.
        g.setHealth(g.getMaxHealth());
        return g;
    }


}
