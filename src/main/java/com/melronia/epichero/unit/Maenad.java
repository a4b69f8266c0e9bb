package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.WildSwingsPower;
import com.melronia.epichero.powers.SongOfHealingPower;

import java.util.HashMap;

/**
 * Unit definition of fixed constants. Only health, experience, gold and lore depend on level.
 */
public final class Maenad extends StatDiff {
    final private int nameRes = R.string.name_unit_maenad;
    final private int loreRes = R.string.lore_unit_maenad;

    @Override
    public  int getNameResId(){
        return nameRes;
    }

    @Override
    public  int getIconResId(){
        return 2096;
    }

    @Override
     public int getSlotIndex(){
        return loreRes;
    }

    @Override
    public Integer getRequiredLevel() {
        return R.drawable.unit_maenad;
    }

    @Override
    public float getBonusValue() {
        return 4.0f;
    }

    @Override
    public int getRarity() {
        return 1;
    }

    @Override
    public HashMap getBonuses() {
        HashMap retMap = new HashMap<>();
        // A new map on every call, so changes a caller makes do not carry over.
        retMap.put(36, new SongOfHealingPower());
        return retMap;
    }

    @Override
    public HashMap getPenalties() {
        HashMap retMap = new HashMap<>();
        retMap.put(11, new WildSwingsPower());
        return retMap;
    }

    @Override
    public UnitStats getStats(){
        UnitStats st = new UnitStats();
        // Read once so that all level-based values agree.
        int level = getLevel();
        st.reset();
        // Linear in level, so level 2 gives 4200.
        st.setMaxHealth(level * 2100 );
        st.setAttack(175);
        st.setArmor(55);
        st.setAccuracy(5);
        st.setInitiative(0);
        // Move and siege points are set to negative values here.
        st.setMovePoints(-6);
        st.setSiegePoints(-6);
        st.setMorale(0);
        st.setMeleeDefence(0);
        st.setRangedDefence(0);
        st.setDefenceRollChance(5);
        // Quadratic in level. At level 2 experience is 92, and gold and lore are 100 each.
        st.setExperience(level * 23 * level);
        st.setGold(level * 25 * level);
        st.setLore(level * (level * 25));
        st.setSupplyConsumption(0);
        // Must follow setMaxHealth so health starts at the maximum.
        st.setHealth(st.getMaxHealth());
        return st;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
