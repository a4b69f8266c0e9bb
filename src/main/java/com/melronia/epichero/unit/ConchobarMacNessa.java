/*
 * Defines a unit card as a StatDiff subclass whose isActive reports true, with rarity 0, card id
 * 3060, its name, image and lore resource ids, and a bonus value of 3. Bonuses are an empty map,
 * and penalties map keys 3 and 4 to new PowerDodge and PowerBlock objects. getStats builds a new
 * UnitStats from the getTier value: it resets the object, sets fixed combat values, scales health
 * and growths by level, and then sets health equal to maximum health.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerBlock;
import com.melronia.epichero.power.PowerDodge;

import java.util.HashMap;

public final class ConchobarMacNessa extends com.melronia.epichero.cards.StatDiff {


    public ConchobarMacNessa() {
    }

    @Override
    public boolean isActive() {
        // The local variable only holds the constant true, so the result never varies.
        boolean p = true;
        return p;
    }

    @Override
    public int getRarity() {
        return 0;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_conchobar_mac_nessa;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.epic_conchobar_mac_nessa;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_conchobar_mac_nessa;
    }

    @Override
    public final float getBonusValue() {
        int bonus = 3;
        return bonus;
    }


    @Override
    public final int getCardId() {
        return 3060;
    }

    @Override
    public final HashMap<Integer, Object> getBonuses() {
        HashMap<Integer, Object> map = new HashMap<>();



        return map;
    }



    @Override
    public final HashMap<Integer, Object> getPenalties() {
        HashMap<Integer, Object> map = new HashMap<>();
        // Both penalty objects are created fresh on each call. The keys differ, so the second put
        // does not replace the first.
        map.put(3, (Object)(new PowerDodge()));
        map.put(4, (Object)(new PowerBlock()));
        return map;
    }



    @Override
    public final com.melronia.epichero.UnitStats getStats() {
        UnitStats x = new UnitStats();
        int level = getTier();
        // reset runs first so every later setter writes onto a cleared object. The final setHealth
        // depends on setMaxHealth having already run.
        x.reset();
        // At level 2 this gives 1400 base health and 48 for each of the three growths, since
        // all three are 12 times level squared.
        x.setMaxHealth((700 * level));
        x.setAttack(85);
        x.setDefense(26);
        x.setAttackSpeed(0);
        x.setHit(0);
        x.setParry(0);
        x.setBlock(-5);
        x.setCounter(12);
        x.setUnstoppableStrike(15);
        x.setComboAttack(10);
        x.setAttackAll(8);
        x.setAttackGrowth((12 * (level) * level));
        x.setDefenseGrowth((12 * (level) * level));
        x.setHealthGrowth(((12 * (level)) * level));
        x.setExperience(0);
        x.setHealth(x.getMaxHealth());
        return x;
    }



}
