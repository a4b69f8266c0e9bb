/*
 * Gives one unit type its fixed card values and a level-dependent stat block through StatDiff. The
 * bonus map is empty and the penalty map holds a single new power object. getStats reads the tier,
 * applies it linearly to maximum health and quadratically to the three growths, and sets every
 * combat modifier except block and attack-all to a positive constant.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerDeadly;

import java.util.HashMap;

public final class Merman extends StatDiff {
    final private int nameRes = R.string.name_unit_merman;
    final private int loreRes =  R.string.lore_unit_merman;
    @Override
    public  int getNameResId(){
        return nameRes;
    }

    @Override
    public  int getCardId(){
        return 2098;
    }

    @Override
     public int getLoreResId(){
        return loreRes;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_merman;
    }

    @Override
    public float getBonusValue() {
        return 3.5f;
    }

    @Override
    public int getRarity() {
        return 2;
    }

    @Override
    public HashMap getBonuses() {
        // Returns a new empty map on every call, so a caller's edits stay local to it.
        return new HashMap();
    }

    @Override
    public HashMap getPenalties() {
        HashMap retMap = new HashMap<>();
        // Key 15 maps to a PowerDeadly built on this call.
        retMap.put(15, new PowerDeadly());
        return retMap;
    }

    @Override
    public UnitStats getStats(){
        UnitStats st = new UnitStats();
        int level = getTier();
        st.reset();
        // At level 2 maximum health is 29500, and at level 3 it is 44250.
        st.setMaxHealth(level * 14750  );
        st.setAttack(900);
        st.setDefense(180);
        st.setHit(15);
        st.setAttackSpeed(10);
        st.setParry(10);
        st.setBlock(0);
        st.setCounter(10);
        st.setUnstoppableStrike(12);
        st.setComboAttack(12);
        st.setAttackAll(0);
        // Quadratic in level. At level 2 the growths are 240 attack, 220 defense and 160 health.
        st.setAttackGrowth(level * 60 * level);
        st.setDefenseGrowth(level * 55 * level);
        st.setHealthGrowth(level * (level * 40));
        st.setExperience(0);
        // Placed after setMaxHealth so that current health takes the level-scaled maximum.
        st.setHealth(st.getMaxHealth());
        return st;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
