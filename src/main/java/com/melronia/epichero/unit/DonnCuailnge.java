/*
 * Defines an active unit card with rarity 0, card id 3018 and a bonus value of 4. Its bonus map is
 * empty, and its penalty map holds PowerSturdy under key 0 and PowerIncredibleStrength under key
 * 1. getStats reads the level from getTier, resets a new UnitStats, sets fixed combat values,
 * makes maximum health linear in level and the three growths different multiples of level squared,
 * and sets current health from maximum health last.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerIncredibleStrength;
import com.melronia.epichero.power.PowerSturdy;

import java.util.HashMap;

public final class DonnCuailnge extends com.melronia.epichero.cards.StatDiff {


    public DonnCuailnge() {
    }

    @Override
    public boolean isActive() {
        // The local variable only holds true, so isActive returns true on every call.
        boolean valiant = true;
        return valiant;
    }

    @Override
    public int getRarity() {
        return 0;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_donn_cuailnge;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.epic_donn_cuailnge;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_donn_cuailnge;
    }

    @Override
    public final float getBonusValue() {
        int bonus = 4;
        // The int 4 is returned as 4.0f.
        return bonus;
    }


    @Override
    public final int getCardId() {
        return 3018;
    }

    @Override
    public final HashMap<Integer, Object> getBonuses() {
        HashMap<Integer, Object> map = new HashMap<>();



        return map;
    }



    @Override
    public final HashMap<Integer, Object> getPenalties() {
        HashMap<Integer, Object> map = new HashMap<>();
        // Keys 0 and 1 differ, so both penalty objects remain in the map. Both objects are new on
        // each call.
        map.put(0, (Object)(new PowerSturdy()));
        map.put(1, (Object)(new PowerIncredibleStrength()));
        return map;
    }

    @Override
    public final com.melronia.epichero.UnitStats getStats() {
        UnitStats s = new UnitStats();

        int level = getTier();
        s.reset();
        // Level 3 gives 3600 base health, 180 attack, 225 defense and 90 health growth, each a
        // different multiple of level squared.
        s.setMaxHealth((1200 * level));
        s.setAttack(150);
        s.setDefense(15);
        s.setAttackSpeed(20);
        // Hit at -25 is below zero, while every other value here is zero or higher.
        s.setHit(-25);
        s.setParry(20);
        s.setBlock(20);
        s.setCounter(15);
        s.setUnstoppableStrike(25);
        s.setComboAttack(0);
        s.setAttackAll(10);
        s.setAttackGrowth((20 * (level) * level));
        s.setDefenseGrowth((25 * (level) * level));
        s.setHealthGrowth(((10 * (level)) * level));
        s.setExperience(0);
        // Runs after setMaxHealth. At level 1, both maximum and current health are 1200.
        s.setHealth(s.getMaxHealth());
        return s;
    }




    }
