/*
 * Defines an inactive unit card with rarity 0, card id 2057 and a bonus value of 4. Its name and
 * lore ids are kept in final fields. Bonuses are an empty map, and penalties hold a single
 * PowerQuickReflexes under key 2. getStats takes the tier from getTier as the level, resets a new
 * UnitStats, sets fixed combat values, scales health and growths by level, and copies maximum
 * health into current health last.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerQuickReflexes;

import java.util.HashMap;

public final class CoursingDogs extends com.melronia.epichero.cards.StatDiff {

    /**
     * These resource ids are stored in final fields when the object is created, and getNameResId
     * and getLoreResId return them unchanged.
     */
    private final int nameResId = R.string.name_unit_coursing_dogs;
    private final int loreResId = R.string.lore_unit_coursing_dogs;


    public CoursingDogs() {

    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final int getRarity() {
        return 0;
    }

    @Override
    public final int getNameResId() {
        return nameResId;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_coursing_dogs;
    }

    @Override
    public final int getLoreResId() {
        return loreResId;
    }

    @Override
    public final float getBonusValue() {
        // Returns 4.0f after the int is widened.
        int bonus = 4;
        return bonus;
    }


    @Override
    public final int getCardId() {
        return 2057;
    }

    @Override
    public final HashMap<Integer, Object> getBonuses() {
        HashMap<Integer, Object> map = new HashMap<>();



        return map;
    }



    @Override
    public final HashMap<Integer, Object> getPenalties() {
        HashMap<Integer, Object> map = new HashMap<>();
        // This is the only penalty entry. The object is created anew on each call, so maps from
        // separate calls share no objects.
        map.put(2, (Object)(new PowerQuickReflexes()));
        return map;
    }

    @Override
    public final com.melronia.epichero.UnitStats getStats() {
        UnitStats me = new UnitStats();

        int level = getTier();
        me.reset();
        // Level 4 gives 2200 base health and 320 for each growth, since every growth is 20 times
        // level squared.
        me.setMaxHealth((550 * level));
        me.setAttack(138);
        me.setDefense(9);
        me.setAttackSpeed(20);
        me.setHit(10);
        me.setParry(0);
        me.setBlock(0);
        me.setCounter(0);
        me.setUnstoppableStrike(0);
        me.setComboAttack(15);
        me.setAttackAll(0);
        me.setAttackGrowth((20 * level * level));
        me.setDefenseGrowth((20 * level * level));
        me.setHealthGrowth(( (20 * level) * level));
        me.setExperience(0);
        // At level 1, both maximum and current health come out at 550, because this copies the
        // value set by setMaxHealth.
        me.setHealth(me.getMaxHealth());
        return me;
    }






}
