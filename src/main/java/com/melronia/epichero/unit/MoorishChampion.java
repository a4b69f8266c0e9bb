/*
 * Supplies one unit type's card constants and stat block through StatDiff overrides. The bonus map
 * is empty and the penalty map has one entry. getStats reads the tier, fills fixed combat values
 * in which parry, counter and combo attack are the nonzero modifiers beside block, and scales
 * maximum health linearly and the three growths quadratically with level.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerQuickReflexes;

import java.util.HashMap;

public final class MoorishChampion extends StatDiff {
    final private int nameRes = R.string.name_unit_moorish_champion;
    final private int loreRes = R.string.lore_unit_moorish_champion;

    @Override
    public  int getNameResId(){
        return nameRes;
    }

    @Override
    public  int getCardId(){
        return 2100;
    }

    @Override
     public int getLoreResId(){
        return loreRes;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_moorish_champion;
    }

    @Override
    public float getBonusValue() {
        return 4.0f;
    }

    @Override
    public int getRarity() {
        return 0;
    }

    @Override
    public HashMap getBonuses() {
        // A fresh empty map is returned on every call.
        return new HashMap();
    }

    @Override
    public HashMap getPenalties() {
        HashMap retMap = new HashMap<>();
        // Key 2 maps to a PowerQuickReflexes made on this call, so callers never share it.
        retMap.put(2, new PowerQuickReflexes());
        return retMap;
    }

    @Override
    public UnitStats getStats(){
        UnitStats st = new UnitStats();
        int level = getTier();
        st.reset();
        // Maximum health at level 2 is 1200, and at level 3 it is 1800.
        st.setMaxHealth(level * 600 );
        st.setAttack(105);
        st.setDefense(28);
        st.setHit(0);
        st.setAttackSpeed(0);
        // Parry, block, counter and combo attack are fixed; the level does not affect them.
        st.setParry(20);
        st.setBlock(5);
        st.setCounter(25);
        st.setUnstoppableStrike(0);
        st.setComboAttack(17);
        st.setAttackAll(0);
        // Attack, defense and health growth all share the factor 17, so at level 2 each is 68.
        st.setAttackGrowth(level * 17 * level);
        st.setDefenseGrowth(level * 17 * level);
        st.setHealthGrowth(level * (level * 17));
        st.setExperience(0);
        // Current health is taken from the maximum just set, so this must come last.
        st.setHealth(st.getMaxHealth());
        return st;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
