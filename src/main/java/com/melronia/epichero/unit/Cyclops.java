/*
 * Defines an inactive unit card with rarity 2, card id 2058 and a bonus value of 4. Its name and
 * lore ids are held in final fields. Bonuses are an empty map, and penalties hold a PowerDeadly
 * object under key 15. getStats uses the getTier result as the level: it resets a new UnitStats,
 * sets fixed combat values (two of them negative), scales health and growths by level, and then
 * sets current health to the maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerDeadly;

import java.util.HashMap;

public final class Cyclops extends com.melronia.epichero.cards.StatDiff {


    /**
     * These ids are fixed when the object is created and returned unchanged by the name and lore
     * getters.
     */
    private final int nameResId = R.string.name_unit_cyclops;
    private final int loreResId = R.string.lore_unit_cyclops;


    public Cyclops() {

    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final int getRarity() {
        return 2;
    }

    @Override
    public final int getNameResId() {
        return nameResId;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_cyclops;
    }

    @Override
    public final int getLoreResId() {
        return loreResId;
    }

    @Override
    public final float getBonusValue() {
        // The int 4 comes back as 4.0f.
        int bonus = 4;
        return bonus;
    }


    @Override
    public final int getCardId() {
        return 2058;
    }

    @Override
    public final HashMap<Integer, Object> getBonuses() {
        HashMap<Integer, Object> map = new HashMap<>();



        return map;
    }



    @Override
    public final HashMap<Integer, Object> getPenalties() {
        HashMap<Integer, Object> map = new HashMap<>();
        // Key 15 is the single penalty entry, with a new PowerDeadly object created on each call.
        map.put(15, (Object)(new PowerDeadly()));
        return map;
    }

    @Override
    public final com.melronia.epichero.UnitStats getStats() {
        UnitStats k = new UnitStats();

        int level = getTier();
        k.reset();
        // Level 3 gives 48300 base health and 450 for each growth, which is 50 times level
        // squared.
        k.setMaxHealth((16100 * level));
        k.setAttack(745);
        k.setDefense(175);
        // Negative values are passed in as given; attack speed and parry are -5 here.
        k.setAttackSpeed(-5);
        k.setHit(0);
        k.setParry(-5);
        k.setBlock(0);
        k.setCounter(10);
        k.setUnstoppableStrike(22);
        k.setComboAttack(8);
        k.setAttackAll(2);
        k.setAttackGrowth((50 * level * level));
        k.setDefenseGrowth((50 * level * level));
        k.setHealthGrowth(((50 * level) * level));
        k.setExperience(0);
        // This stays after setMaxHealth so the unit starts at full health. At level 1, that is
        // 16100.
        k.setHealth(k.getMaxHealth());
        return k;
    }






}
