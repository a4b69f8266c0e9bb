/*
 * Gives one unit type its card constants and starting stats through StatDiff overrides. The bonus
 * map is empty and the penalty map holds one new power object. getStats derives maximum health and
 * the three equal-factor growths from the tier. Every combat modifier except attack-all is a small
 * positive constant.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerFinesse;

import java.util.HashMap;

public final class MoorishMaster extends StatDiff {
    final private int nameRes = R.string.name_unit_moorish_master;
    final private int loreRes = R.string.lore_unit_moorish_master;
    @Override
    public  int getNameResId(){
        return nameRes;
    }
    @Override
    public  int getCardId(){
        return 2102;
    }
    @Override
     public int getLoreResId(){
        return loreRes;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_moorish_master;
    }

    @Override
    public float getBonusValue() {
        return 3.5f;
    }

    @Override
    public int getRarity() {
        return 0;
    }

    @Override
    public HashMap getBonuses() {
        // A new empty map is returned on every call, so edits stay with that caller.
        return new HashMap();
    }

    @Override
    public HashMap getPenalties() {
        HashMap retMap = new HashMap<>();
        // Key 6 maps to a PowerFinesse created on this call.
        retMap.put(6, new PowerFinesse());
        return retMap;
    }

    @Override
    public UnitStats getStats(){
        UnitStats st = new UnitStats();
        int level = getTier();
        st.reset();
        // Maximum health is linear in level, so level 2 gives 1400.
        st.setMaxHealth(level * 700 );
        st.setAttack(100);
        st.setDefense(19);
        // None of these modifiers scale with level; all are fixed for every tier.
        st.setHit(10);
        st.setAttackSpeed(10);
        st.setParry(5);
        st.setBlock(5);
        st.setCounter(10);
        st.setUnstoppableStrike(5);
        st.setComboAttack(5);
        st.setAttackAll(0);
        // Attack, defense and health growth share the factor 17, so at level 2 each is 68.
        st.setAttackGrowth(level * 17 * level);
        st.setDefenseGrowth(level * 17 * level);
        st.setHealthGrowth(level * (level * 17));
        st.setExperience(0);
        // This copies the maximum just set, so it has to stay after setMaxHealth.
        st.setHealth(st.getMaxHealth());
        return st;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
