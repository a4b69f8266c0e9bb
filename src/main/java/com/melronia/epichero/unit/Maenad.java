/*
 * Defines one unit type for StatDiff: constant resource ids, card id, bonus value, rarity and an
 * inactive flag, plus a one-entry bonus map and a one-entry penalty map. getStats reads the tier,
 * resets a new UnitStats, and writes constant modifiers. Among them, hit and attack-all are small
 * positive values. Maximum health and the three growths scale with the level, and current health
 * is filled last.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.WildSwingsPower;
import com.melronia.epichero.powers.SongOfHealingPower;

import java.util.HashMap;

/**
 * Unit definition of fixed constants. Only health and the three growths depend on level.
 */
public final class Maenad extends StatDiff {
    final private int nameRes = R.string.name_unit_maenad;
    final private int loreRes = R.string.lore_unit_maenad;

    @Override
    public  int getNameResId(){
        return nameRes;
    }

    @Override
    public  int getCardId(){
        return 2096;
    }

    @Override
     public int getLoreResId(){
        return loreRes;
    }

    @Override
    public Integer getImageResId() {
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
        // A new SongOfHealingPower is stored under key 36 on each call, so every caller gets its
        // own instance.
        retMap.put(36, new SongOfHealingPower());
        return retMap;
    }

    @Override
    public HashMap getPenalties() {
        HashMap retMap = new HashMap<>();
        // Key 11 maps to a WildSwingsPower created on this call.
        retMap.put(11, new WildSwingsPower());
        return retMap;
    }

    @Override
    public UnitStats getStats(){
        UnitStats st = new UnitStats();
        int level = getTier();
        st.reset();
        // At level 2 maximum health is 4200, and at level 3 it is 6300.
        st.setMaxHealth(level * 2100 );
        st.setAttack(175);
        st.setDefense(55);
        st.setHit(5);
        st.setAttackSpeed(0);
        // Parry and block are set to negative values here.
        st.setParry(-6);
        st.setBlock(-6);
        st.setCounter(0);
        st.setUnstoppableStrike(0);
        st.setComboAttack(0);
        // Attack-all is a constant 5 and does not change with level.
        st.setAttackAll(5);
        // Quadratic in level. At level 2 attack growth is 92, and the other two are 100 each.
        st.setAttackGrowth(level * 23 * level);
        st.setDefenseGrowth(level * 25 * level);
        st.setHealthGrowth(level * (level * 25));
        st.setExperience(0);
        // Current health copies the maximum set above, so this line must stay after setMaxHealth.
        st.setHealth(st.getMaxHealth());
        return st;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
