package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.SongOfHealingPower;
import com.melronia.epichero.power.PowerSuperiorIntellect;

import java.util.HashMap;

public final class Druid extends com.melronia.epichero.cards.StatDiff {

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final int getRarity() {
        return 1;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_unit_druid;
    }

    @Override
    public Integer getRequiredLevel() {
        return R.drawable.unit_druid;
    }

    @Override
    public final int getSlotIndex() {
        return R.string.lore_unit_druid;
    }

    @Override
    public final float getBonusValue() {
        int bonus = 4;
        // 4 minus 0.5 gives 3.5.
        return bonus - .5f;
    }


    @Override
    public final int getIconResId() {
        return 2062;
    }

    @Override
    public final HashMap<Integer, Object> getBonuses() {
        HashMap<Integer, Object> map = new HashMap<>();



        // The healing song bonus goes under key 36.
        map.put(36, new SongOfHealingPower());
        return map;
    }



    @Override
    public final HashMap<Integer, Object> getPenalties() {
        HashMap<Integer, Object> map = new HashMap<>();
        // The superior intellect penalty goes under key 8.
        map.put(8, (Object)(new PowerSuperiorIntellect()));
        return map;
    }

    @Override
    public final com.melronia.epichero.UnitStats getStats() {
        UnitStats g = new UnitStats();

        int level = getLevel();
        g.reset();
        // Level 2 gives 5200 base health and 80 each of experience and gold, which is 20 times 4.
        g.setBaseHealth((2600 * level));
        g.setAttack(245);
        g.setDefense(55);
        g.setSlashResistance(0);
        g.setPierceResistance(0);
        g.setBluntResistance(-5);
        g.setFireResistance(-5);
        g.setColdResistance(10);
        g.setLightningResistance(10);
        g.setPoisonResistance(0);
        g.setRegeneration(5);
        g.setExperienceReward((20 * level * level));
        g.setGoldReward((20 * level * level));
        // The factor 0 makes fame 0 at every level.
        g.setFameReward(((0 * level) * level));
        g.setShield(0);
        // Set last so health begins at the maximum.
        g.setHealth(g.getMaxHealth());
        return g;
    }


}
