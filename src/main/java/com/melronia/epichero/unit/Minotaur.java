/*
 * Describes one unit type as a StatDiff with constant card values, an empty bonus map and one
 * penalty entry. getStats builds a fresh UnitStats from the tier. It combines negative hit, attack
 * speed and parry with positive block, counter, unstoppable strike, combo and attack-all, none of
 * which scale with level. Maximum health and the growths do scale with level.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.UnbelievableMightPower;

import java.util.HashMap;

public final class Minotaur extends StatDiff {
    final private int nameRes = R.string.name_unit_minotaur;
    final private int loreRes =  R.string.lore_unit_minotaur;
    @Override
    public  int getNameResId(){
        return nameRes;
    }

    @Override
    public  int getCardId(){
        return 2099;
    }

    @Override
     public int getLoreResId(){
        return loreRes;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_minotaur;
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
        // Each call returns a new empty map, so changes a caller makes do not reach later calls.
        return new HashMap();
    }

    @Override
    public HashMap getPenalties() {
        HashMap retMap = new HashMap<>();
        // Key 13 maps to a new UnbelievableMightPower on each call.
        retMap.put(13, new UnbelievableMightPower());
        return retMap;
    }

    @Override
    public UnitStats getStats(){
        UnitStats st = new UnitStats();
        int level = getTier();
        st.reset();
        // Maximum health is linear in level, so level 2 gives 6800.
        st.setMaxHealth(level * 3400 );
        st.setAttack(275);
        st.setDefense(95);
        // Hit, attack speed and parry are negative here.
        st.setHit(-12);
        st.setAttackSpeed(-5);
        st.setParry(-5);
        // Block, counter, unstoppable strike, combo attack and attack-all are positive constants
        // that do not change with level.
        st.setBlock(17);
        st.setCounter(5);
        st.setUnstoppableStrike(20);
        st.setComboAttack(4);
        st.setAttackAll(9);
        // Quadratic in level. At level 2 the growths are 120 attack, 140 defense and 100 health.
        st.setAttackGrowth(level * 30 * level);
        st.setDefenseGrowth(level * 35 * level);
        st.setHealthGrowth(level * (level * 25));
        st.setExperience(0);
        // Must follow setMaxHealth, since it copies that value into current health.
        st.setHealth(st.getMaxHealth());
        return st;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
