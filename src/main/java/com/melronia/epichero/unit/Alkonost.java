/*
 * Defines one unit card as a subclass of StatDiff, with fixed rarity, card id, name, image and
 * lore resource ids, and a bonus value of 3. Its bonus map is empty and its penalty map holds one
 * entry. getStats takes the level from getTier and builds a new UnitStats: it resets the object,
 * sets fixed combat values, sets health and growths that scale with level, and finally sets
 * current health to the maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerDeterminedStrikes;

import java.util.HashMap;

public final class Alkonost extends com.melronia.epichero.cards.StatDiff {

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final int getRarity() {
        return 1;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_unit_alkonost;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_alkonost;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_alkonost;
    }

    @Override
    public final float getBonusValue() {
        // The int 3 is widened to the float 3.0f when it is returned.
        int bonus = 3;
        return bonus;
    }


    @Override
    public final int getCardId() {
        return 2043;
    }

    @Override
    public final HashMap<Integer, Object> getBonuses() {
        // A new map is built on each call, so a caller that changes it does not affect later
        // calls. Here it stays empty.
        HashMap<Integer, Object> map = new HashMap<>();



        return map;
    }



    @Override
    public final HashMap<Integer, Object> getPenalties() {
        HashMap<Integer, Object> map = new HashMap<>();
        // Key 9 gets a new PowerDeterminedStrikes object on every call, and it is the only penalty
        // entry.
        map.put(9, (Object)(new PowerDeterminedStrikes()));
        return map;
    }

    @Override
    public final com.melronia.epichero.UnitStats getStats() {
        UnitStats s = new UnitStats();

        int level = getTier();
        s.reset();
        // Base health is linear in level and growths are quadratic: level 3 gives 5100 base health
        // and 162 each of attack and defense growth.
        s.setMaxHealth((1700 * level));
        s.setAttack(200);
        s.setDefense(65);
        s.setAttackSpeed(25);
        s.setHit(-5);
        s.setParry(5);
        s.setBlock(10);
        s.setCounter(15);
        s.setUnstoppableStrike(0);
        s.setComboAttack(10);
        s.setAttackAll(0);
        s.setAttackGrowth((18 * level * level));
        s.setDefenseGrowth(( (18 * level) * level));
        s.setHealthGrowth(((25 * level) * level));
        s.setExperience(0);
        // This must follow setMaxHealth so the unit starts at full health. At level 1, both
        // maximum and current health are 1700.
        s.setHealth(s.getMaxHealth());
        return s;
    }


}
