/*
 * Sets up one unit type as a StatDiff with fixed card values, an empty bonus map and a penalty map
 * of two entries. isActive returns true. getStats derives maximum health and the quadratic growths
 * from the tier. It gives a negative hit value and nonzero unstoppable-strike and attack-all
 * values, all fixed and not scaled by level.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerIncredibleStrength;
import com.melronia.epichero.power.ViciousAttacksPower;

import java.util.HashMap;

public final class Longinus extends StatDiff {
    final private int nameRes = R.string.name_unit_longinus;
    final private int loreRes =  R.string.lore_unit_longinus;
    @Override
    public  int getNameResId(){
        return nameRes;
    }
    @Override
    public int getCardId() {
        return 3039;
    }
    @Override
    public int getLoreResId(){
        return loreRes;
    }
    @Override
    public Integer getImageResId() {
        return R.drawable.epic_longinus;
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
    public boolean isActive() {
        return true;
    }

    @Override
    public HashMap getBonuses() {
        // A fresh empty map is returned on every call, so editing it affects only that caller.
        return new HashMap();
    }

    @Override
    public HashMap getPenalties() {
        HashMap retMap = new HashMap<>();
        // Keys 1 and 7 each map to a new power object; the map has no fixed order of iteration.
        retMap.put(1, new PowerIncredibleStrength());
        retMap.put(7, new ViciousAttacksPower());
        return retMap;
    }

    @Override
    public UnitStats getStats(){
        UnitStats st = new UnitStats();
        int level = getTier();
        st.reset();
        // Maximum health is linear in level, for example 1400 at level 2 and 2100 at level 3.
        st.setMaxHealth(level * 700);
        st.setAttack(95);
        st.setDefense(13);
        // A negative hit is stored as given; none of the modifiers that follow depend on the
        // level.
        st.setHit(-18);
        st.setAttackSpeed(0);
        st.setParry(0);
        st.setBlock(0);
        st.setCounter(0);
        st.setUnstoppableStrike(20);
        st.setComboAttack(0);
        st.setAttackAll(13);
        // Quadratic in level. At level 2 the growths are 24 attack, 120 defense and 40 health.
        st.setAttackGrowth(level * 6 * level);
        st.setDefenseGrowth(level * 30 * level);
        st.setHealthGrowth(level * (level * 10));
        st.setExperience(0);
        // This runs after maximum health is set, so current health equals the level-scaled
        // maximum.
        st.setHealth(st.getMaxHealth());
        return st;
    }

}
