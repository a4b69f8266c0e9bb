package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerBlock;
import com.melronia.epichero.power.PowerDodge;

import java.util.HashMap;

/**
 * Active card with the lowest rarity value, whose two penalties sit under separate keys 3 and 4.
 */
public final class ConchobarMacNessa extends com.melronia.epichero.cards.StatDiff {


    public ConchobarMacNessa() {
    }

    @Override
    public boolean isActive() {
        boolean p = true;
        return p;
    }

    @Override
    public int getRarity() {
        return 0;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_conchobar_mac_nessa;
    }

    @Override
    public Integer getRequiredLevel() {
        // Returns the drawable resource, not a level number.
        return R.drawable.epic_conchobar_mac_nessa;
    }

    @Override
    public final int getSlotIndex() {
        return R.string.lore_unit_conchobar_mac_nessa;
    }

    @Override
    public final float getBonusValue() {
        int bonus = 3;
        return bonus;
    }


    @Override
    public final int getIconResId() {
        return 3037;
    }

    @Override
    public final HashMap<Integer, Object> getBonuses() {
        HashMap<Integer, Object> map = new HashMap<>();



        return map;
    }



    @Override
    public final HashMap<Integer, Object> getPenalties() {
        HashMap<Integer, Object> map = new HashMap<>();
        // Each power needs its own key; putting a second value under 3 would replace the dodge
        // power.
        map.put(3, (Object)(new PowerDodge()));
        map.put(4, (Object)(new PowerBlock()));
        return map;
    }



    @Override
    public final com.melronia.epichero.UnitStats getStats() {
        UnitStats x = new UnitStats();
        int level = getLevel();
        x.reset();
        // At level 2 this gives 1400 base health and 48 each of experience, gold and fame, since
        // all three are 12 times level squared.
        x.setBaseHealth((700 * level));
        x.setAttack(85);
        x.setDefense(26);
        x.setSlashResistance(0);
        x.setPierceResistance(0);
        x.setBluntResistance(0);
        x.setFireResistance(-5);
        x.setColdResistance(12);
        x.setLightningResistance(15);
        x.setPoisonResistance(10);
        x.setRegeneration(8);
        x.setExperienceReward((12 * (level) * level));
        x.setGoldReward((12 * (level) * level));
        x.setFameReward(((12 * (level)) * level));
        x.setShield(0);
        // Last step, so health starts full with every stat already set.
        x.setHealth(x.getMaxHealth());
        return x;
    }



}
