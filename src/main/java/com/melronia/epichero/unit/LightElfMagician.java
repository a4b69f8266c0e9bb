/*
 * Defines the card constants and the level-based stat block of one unit type built on StatDiff.
 * The getters return fixed ids and values, and getBonuses and getPenalties each return a newly
 * built map with one entry. getStats reads the tier once and uses it only for maximum health and
 * the three quadratic growths, so every other stat is a constant.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerSuperiorIntellect;
import com.melronia.epichero.powers.IceStorm;

import java.util.HashMap;

/**
 * Unit definition of fixed constants. Only health and the three growths depend on level.
 */
public final class LightElfMagician extends StatDiff {
    final private int nameRes = R.string.name_unit_light_elf_magician;
    final private int loreRes = R.string.lore_unit_light_elf_magician;

    @Override
    public  int getNameResId(){
        return nameRes;
    }
    @Override
    public  int getCardId(){
        return 2094;
    }
    @Override
     public int getLoreResId(){
        return loreRes;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_light_elf_magician;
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
        // Key 23 maps to an IceStorm made on this call, so no power object is shared between
        // calls.
        retMap.put(23, new IceStorm());
        return retMap;
    }

    @Override
    public HashMap getPenalties() {
        HashMap retMap = new HashMap<>();
        retMap.put(8, new PowerSuperiorIntellect());
        return retMap;
    }

    @Override
    public UnitStats getStats(){
        UnitStats st = new UnitStats();
        int level = getTier();
        st.reset();
        // Maximum health grows linearly with level: 2945 at level 1 and 5890 at level 2.
        st.setMaxHealth(level * 2945 );
        st.setAttack(333);
        st.setDefense(54);
        st.setHit(0);
        st.setAttackSpeed(0);
        st.setParry(0);
        st.setBlock(0);
        st.setCounter(0);
        st.setUnstoppableStrike(0);
        st.setComboAttack(0);
        st.setAttackAll(0);
        // Quadratic in level. At level 2 the growths are 140 attack, 120 defense and 60 health.
        st.setAttackGrowth(level * 35 * level);
        st.setDefenseGrowth(level * 30 * level);
        st.setHealthGrowth(level * (level * 15));
        st.setExperience(0);
        // Current health is copied from maximum health, so setMaxHealth has to run before this
        // line.
        st.setHealth(st.getMaxHealth());
        return st;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
