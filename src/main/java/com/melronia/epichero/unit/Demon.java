/*
 * Defines an inactive unit card with rarity 2, card id 2060 and a bonus value of 4.5. Bonuses put
 * a Fear object under key 28, and penalties put a PowerDeadly object under key 15. getStats takes
 * the level from getTier, resets a new UnitStats, sets fixed combat values including negative
 * parry and block, scales maximum health and the three growths by level, and sets current health
 * to the maximum at the end.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.Fear;
import com.melronia.epichero.power.PowerDeadly;

import java.util.HashMap;

public final class Demon extends com.melronia.epichero.cards.StatDiff {



    public Demon() {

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
        return R.string.name_unit_demon;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_demon;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_demon;
    }


    public final float getBonusValue() {
        int bonus = 5 - 1;
        // The int 4 is cast to float before .5f is added, which gives 4.5f.
        return (float)bonus + .5f;
    }


    @Override
    public final int getCardId() {
        return 2060;
    }


    @Override
    public final HashMap<Integer, Object> getBonuses() {
        HashMap<Integer, Object> map = new HashMap<>();



        // The Fear object is created fresh on each call and is the only bonus entry.
        map.put(28, new Fear());
        return map;
    }



    @Override
    public final HashMap<Integer, Object> getPenalties() {
        HashMap<Integer, Object> map = new HashMap<>();
        // The PowerDeadly object is new on each call and is stored under key 15.
        map.put(15, (Object)(new PowerDeadly()));
        return map;
    }

    @Override
    public final com.melronia.epichero.UnitStats getStats() {
        UnitStats g = new UnitStats();

        int level = getTier();

        g.reset();
        // Level 2 gives 38000 base health and 220 for each growth, which is 55 times 4.
        g.setMaxHealth((19000 * level));
        g.setAttack(1200);
        g.setDefense(160);
        g.setAttackSpeed(10);
        g.setHit(0);
        // Block at -10 is the lowest value here; negative values are set as given.
        g.setParry(-5);
        g.setBlock(-10);
        g.setCounter(15);
        g.setUnstoppableStrike(10);
        g.setComboAttack(5);
        g.setAttackAll(0);
        g.setAttackGrowth((55 * level * level));
        g.setDefenseGrowth((55 * level * level));
        g.setHealthGrowth(((55 * level) * level));
        g.setExperience(0);
        // This must follow setMaxHealth. At level 1, both maximum and current health are 19000.
        g.setHealth(g.getMaxHealth());
        return g;
    }


}
