/*
 * Defines one unit type as a StatDiff with fixed card values, an empty bonus map and a one-entry
 * penalty map. getStats reads the tier, writes constant combat values, and scales maximum health
 * linearly and the growths quadratically. Hit is negative and block is small; every other modifier
 * is zero.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerBlock;

import java.util.HashMap;

public final class MoorishGuard extends StatDiff {
    final private int nameRes = R.string.name_unit_moorish_guard;
    final private int loreRes =  R.string.lore_unit_moorish_guard;
    @Override
    public  int getNameResId(){
        return nameRes;
    }
    @Override
    public  int getCardId(){
        return 2101;
    }
    @Override
     public int getLoreResId(){
        return loreRes;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_moorish_guard;
    }

    @Override
    public float getBonusValue() {
        return 3.0f;
    }

    @Override
    public int getRarity() {
        return 0;
    }

    @Override
    public HashMap getBonuses() {
        // Returns a new empty map each time, so callers cannot affect one another through it.
        return new HashMap();
    }

    @Override
    public HashMap getPenalties() {
        HashMap retMap = new HashMap<>();
        // Key 4 maps to a new PowerBlock on each call.
        retMap.put(4, new PowerBlock());
        return retMap;
    }

    @Override
    public UnitStats getStats(){
        UnitStats st = new UnitStats();
        int level = getTier();
        st.reset();
        // At level 2 maximum health is 1400, and at level 3 it is 2100.
        st.setMaxHealth(level * 700 );
        st.setAttack(75);
        st.setDefense(30);
        // The negative hit is a constant; like block, it does not depend on level.
        st.setHit(-25);
        st.setAttackSpeed(0);
        st.setParry(0);
        st.setBlock(4);
        st.setCounter(0);
        st.setUnstoppableStrike(0);
        st.setComboAttack(0);
        st.setAttackAll(0);
        // Attack, defense and health growth share the factor 5, so at level 2 each is 20.
        st.setAttackGrowth(level * 5 * level);
        st.setDefenseGrowth(level * 5 * level);
        st.setHealthGrowth(level * (level * 5));
        st.setExperience(0);
        // Setting current health after the maximum gives a full-health unit at any level.
        st.setHealth(st.getMaxHealth());
        return st;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
