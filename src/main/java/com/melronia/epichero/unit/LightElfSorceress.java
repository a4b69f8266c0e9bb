/*
 * Builds the card data and starting stats for one unit type that extends StatDiff. Its bonus map
 * holds two entries filled with new power objects, and its penalty map holds one. getStats gets
 * the level from getTier(), derives maximum health and the growths from it, and keeps every other
 * stat constant, with all hit and defense modifiers at zero.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerSuperiorIntellect;
import com.melronia.epichero.powers.IceStorm;
import com.melronia.epichero.powers.LevitationPower;

import java.util.HashMap;

public final class LightElfSorceress extends StatDiff {
    final private int nameRes =  R.string.name_unit_light_elf_sorceress;
    final private int loreRes =   R.string.lore_unit_light_elf_sorceress;

    @Override
    public  int getNameResId(){
        return nameRes;
    }

    @Override
    public  int getCardId(){
        return 2095;
    }

    @Override
     public int getLoreResId(){
        return loreRes;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_light_elf_sorceress;
    }

    @Override
    public float getBonusValue() {
        return 3.5f;
    }

    @Override
    public int getRarity() {
        return 1;
    }

    @Override
    public HashMap getBonuses() {
        HashMap retMap = new HashMap<>();
        // HashMap keeps no insertion order, so code reading this map should look up keys 33 and 23
        // directly and not rely on the order of iteration.
        retMap.put(33, new LevitationPower());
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
        // At level 2 maximum health is 5450, and at level 3 it is 8175.
        st.setMaxHealth(level * 2725 );
        st.setAttack(350);
        st.setDefense(40);
        st.setHit(0);
        st.setAttackSpeed(0);
        st.setParry(0);
        st.setBlock(0);
        st.setCounter(0);
        st.setUnstoppableStrike(0);
        st.setComboAttack(0);
        st.setAttackAll(0);
        // Quadratic in level. At level 2 attack and defense growth are 140 and health growth is 72.
        st.setAttackGrowth(level * 35 * level);
        st.setDefenseGrowth(level * 35 * level);
        st.setHealthGrowth(level * (level * 18));
        st.setExperience(0);
        // Coming after setMaxHealth, this line starts the unit at full health for its level.
        st.setHealth(st.getMaxHealth());
        return st;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
