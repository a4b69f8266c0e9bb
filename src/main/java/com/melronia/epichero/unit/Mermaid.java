/*
 * Supplies the card data and stat block of one unit type by overriding StatDiff. The getters
 * return constants, and each map method builds a new one-entry map from an integer key to a power
 * object. getStats scales maximum health and the growths by the value of getTier(). It sets hit,
 * attack speed, parry, counter, unstoppable strike and combo attack to positive constants, with
 * block and attack-all at zero.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerDeadly;
import com.melronia.epichero.powers.RegenerationPower;

import java.util.HashMap;

/**
 * Unit definition of fixed constants. Only health and the three growths depend on level.
 */
public final class Mermaid extends StatDiff {
    final private int nameRes = R.string.name_unit_mermaid;
    final private int loreRes =  R.string.lore_unit_mermaid;

    @Override
    public  int getNameResId(){
        return nameRes;
    }

    @Override
    public  int getCardId(){
        return 2097;
    }

    @Override
     public int getLoreResId(){
        return loreRes;
    }

    @Override
    public Integer getImageResId() {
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
        // Key 37 maps to a new RegenerationPower on each call, so no power object is shared
        // between callers.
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
        int level = getTier();
        st.reset();
        // At level 2 maximum health is 27000; larger levels scale it linearly.
        st.setMaxHealth(level * 13500 );
        st.setAttack(875);
        st.setDefense(170);
        st.setHit(20);
        // These modifiers are constants; only health and growth values depend on level.
        st.setAttackSpeed(8);
        st.setParry(12);
        st.setBlock(0);
        st.setCounter(7);
        st.setUnstoppableStrike(8);
        st.setComboAttack(12);
        st.setAttackAll(0);
        // Quadratic in level. At level 2 the growths are 220 attack, 200 defense and 160 health.
        st.setAttackGrowth(level * 55 * level);
        st.setDefenseGrowth(level * 50 * level);
        st.setHealthGrowth(level * (level * 40));
        st.setExperience(0);
        // Current health is set from the maximum last, so the unit starts full at any level.
        st.setHealth(st.getMaxHealth());
        return st;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
