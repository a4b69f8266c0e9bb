package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerDeadly;
import com.melronia.epichero.powers.RegenerationPower;

import java.util.HashMap;

/**
 * Unit definition of fixed constants. Only health, experience, gold and lore depend on level.
 */
public final class Mermaid extends StatDiff {
    final private int nameRes = R.string.name_unit_mermaid;
    final private int loreRes =  R.string.lore_unit_mermaid;

    @Override
    public  int getNameResId(){
        return nameRes;
    }

    @Override
    public  int getIconResId(){
        return 2097;
    }

    @Override
     public int getSlotIndex(){
        return loreRes;
    }

    @Override
    public Integer getRequiredLevel() {
        return R.drawable.unit_mermaid;
    }

    @Override
    public float getBonusValue() {
        return 4.5f;
    }

    @Override
    public int getRarity() {
        return 2;
    }

    @Override
    public HashMap getBonuses() {
        HashMap retMap = new HashMap<>();
        // A new map on every call, so changes a caller makes do not carry over.
        retMap.put(37, new RegenerationPower());
        return retMap;
    }

    @Override
    public HashMap getPenalties() {
        HashMap retMap = new HashMap<>();
        retMap.put(15, new PowerDeadly());
        return retMap;
    }

    @Override
    public UnitStats getStats(){
        UnitStats st = new UnitStats();
        // Read once so that all level-based values agree.
        int level = getLevel();
        st.reset();
        // Linear in level, so level 2 gives 27000.
        st.setMaxHealth(level * 13500 );
        st.setAttack(875);
        st.setArmor(170);
        st.setAccuracy(20);
        st.setInitiative(8);
        st.setMovePoints(12);
        st.setSiegePoints(0);
        st.setMorale(7);
        st.setMeleeDefence(8);
        st.setRangedDefence(12);
        st.setDefenceRollChance(0);
        // Quadratic in level. At level 2 experience is 220, gold 200 and lore 160.
        st.setExperience(level * 55 * level);
        st.setGold(level * 50 * level);
        st.setLore(level * (level * 40));
        st.setSupplyConsumption(0);
        // Copied after max health is set, so the unit starts at full health.
        st.setHealth(st.getMaxHealth());
        return st;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
