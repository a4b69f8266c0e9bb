/*
 * Gives one unit type its card constants and a large level-scaled stat block through StatDiff
 * overrides. isActive returns true. The bonus map is empty and the penalty map carries three power
 * entries, each built on the call. getStats reads the tier and uses it as the level for maximum
 * health and for three growths that share a single factor.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerMultipleStrikes;
import com.melronia.epichero.power.PowerSwiftAttacks;
import com.melronia.epichero.power.UnstoppablePower;

import java.util.HashMap;

public final class Loki extends StatDiff {

    final private int nameRes = R.string.name_unit_loki;
    final private int loreRes =  R.string.lore_unit_loki;
    @Override
    public  int getNameResId(){
        return nameRes;
    }

    @Override
    public int getCardId(){
        return 3007;
    }

    @Override
    public int getLoreResId(){
        return loreRes;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.epic_loki;
    }

    @Override
    public float getBonusValue() {
        return 4.5f;
    }

    @Override
    public int getRarity() {
        return 3;
    }

    @Override
    public HashMap getBonuses() {
        // Returns a new empty map on every call, so adding to it affects only that caller.
        return new HashMap();
    }

    @Override
    public HashMap getPenalties() {
        HashMap retMap = new HashMap<>();
        // Keys 16, 18 and 17 each get their own new power object; HashMap does not keep the order
        // in which they were put.
        retMap.put(16, new PowerMultipleStrikes());
        retMap.put(18, new PowerSwiftAttacks());
        retMap.put(17, new UnstoppablePower());
        return retMap;
    }

    @Override
    public UnitStats getStats(){
        UnitStats st = new UnitStats();
        int level = getTier();
        st.reset();
        // At level 2 maximum health is 270000; the int product overflows only once level passes
        // 15907.
        st.setMaxHealth(135000 * level);
        st.setAttack(6400);
        st.setDefense(1400);
        st.setHit(15);
        st.setAttackSpeed(12);
        st.setParry(12);
        st.setBlock(5);
        st.setCounter(15);
        st.setUnstoppableStrike(15);
        st.setComboAttack(12);
        st.setAttackAll(0);
        // All three growths use the factor 180, so each is 720 at level 2 and 1620 at level 3.
        st.setAttackGrowth(level * 180 * level);
        st.setDefenseGrowth(level * 180 * level);
        st.setHealthGrowth(level * (level * 180));
        st.setExperience(0);
        st.setHealth(st.getMaxHealth());
        return st;
    }

    @Override
    public boolean isActive() {
        return true;
    }


}
