/*
 * Gives one unit type its card data and starting stats by overriding StatDiff. The getters return
 * fixed values, the bonus map comes back empty and the penalty map holds one entry. getStats reads
 * the tier once, resets a new UnitStats, writes constant combat values, scales maximum health and
 * the growths by that level, and sets current health from maximum health last.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerBlock;

import java.util.HashMap;

public final class Legionary extends StatDiff {
    final private int nameRes = R.string.name_unit_legionary;
    final private int loreRes = R.string.lore_unit_legionary;

    @Override
    public  int getNameResId(){
        return nameRes;
    }

    @Override
    public  int getCardId(){
        return 2092;
    }

    @Override
     public int getLoreResId(){
        return loreRes;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_legionary;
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
    public boolean isActive() {
        return false;
    }

    @Override
    public HashMap getBonuses() {
        // A new map is made on every call, so a caller that edits it changes nothing that later
        // calls return.
        HashMap retMap = new HashMap<>();
        return retMap;
    }

    @Override
    public HashMap getPenalties() {
        HashMap retMap = new HashMap<>();
        // The raw HashMap type does no type checking, so the int 4 is simply autoboxed to an
        // Integer key.
        retMap.put(4, new PowerBlock());
        return retMap;
    }

    @Override
    public UnitStats getStats(){
        UnitStats st = new UnitStats();
        int level = getTier();
        st.reset();
        // Maximum health is linear in level, for example 550 at level 1 and 1100 at level 2.
        st.setMaxHealth(level * 550 );
        st.setAttack(115);
        st.setDefense(28);
        st.setHit(25);
        st.setAttackSpeed(10);
        st.setParry(15);
        st.setBlock(10);
        st.setCounter(5);
        st.setUnstoppableStrike(10);
        st.setComboAttack(5);
        st.setAttackAll(0);
        // The three growths rise with the square of level. At level 3 they are 225, 135
        // and 225.
        st.setAttackGrowth(level * 25 * level);
        st.setDefenseGrowth(level * 15 * level);
        st.setHealthGrowth(level * (level * 25));
        st.setExperience(0);
        // This must stay after setMaxHealth because it copies that value; moved earlier, it would
        // read whatever reset left.
        st.setHealth(st.getMaxHealth());
        return st;
    }

}
