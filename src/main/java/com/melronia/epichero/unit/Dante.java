package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.BlindingLight;
import com.melronia.epichero.power.PowerDodge;
import com.melronia.epichero.power.PowerSturdy;

import java.util.HashMap;

/**
 * Active card with one bonus under key 26 and two penalties under keys 0 and 3.
 */
public final class Dante extends com.melronia.epichero.cards.StatDiff {


    public Dante(){

    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public int getRarity() {
        return 0;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_dante;
    }

    @Override
    public Integer getRequiredLevel() {
        return R.drawable.epic_dante;
    }

    @Override
    public final int getSlotIndex() {
        return R.string.lore_unit_dante;
    }
    public final float getBonusValue() {
        // 5 - 1 gives 4, returned as 4.0.
        int bonus = 5 - 1;
        return bonus;
    }
    @Override
    public final int getIconResId() {
        return 3037;
    }

    @Override
    public final HashMap<Integer, Object> getBonuses() {
        HashMap<Integer, Object> map = new HashMap<>();
        map.put(26, new BlindingLight());
        return map;
    }

    @Override
    public final HashMap<Integer, Object> getPenalties() {
        HashMap<Integer, Object> map = new HashMap<>();
        // Keys must differ within the map. Sturdy at 0 and dodge at 3 match the keys DonnCuailnge
        // and ConchobarMacNessa use for the same powers.
        map.put(0, new PowerSturdy());
        map.put(3, new PowerDodge());
        return map;
    }

    @Override
    public final com.melronia.epichero.UnitStats getStats() {
        UnitStats d = new UnitStats();

        int level = getLevel();
        d.reset();
        // Level 5 gives 2075 base health and 375 for each reward, which is 15 times 25.
        d.setBaseHealth((415 * level));
        d.setAttack(135);
        d.setDefense(23);
        d.setSlashResistance(10);
        d.setPierceResistance(15);
        d.setBluntResistance(10);
        d.setFireResistance(15);
        d.setColdResistance(15);
        d.setLightningResistance(15);
        d.setPoisonResistance(10);
        d.setRegeneration(0);
        d.setExperienceReward((15 * level * level));
        d.setGoldReward((15 * level * level));
        d.setFameReward(( (15 * level) * level));
        d.setShield(0);
        // Last, so health starts at the maximum.
        d.setHealth(d.getMaxHealth());
        return d;
    }


}
