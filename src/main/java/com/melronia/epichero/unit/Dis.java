/*
 * Defines an inactive unit card with rarity 3, the highest among these units, card id 2016 and a
 * bonus value of 4. Bonuses are an empty map, and penalties hold a PowerSwiftAttacks object under
 * key 18. getStats takes the level from getTier, resets a new UnitStats, sets large fixed attack
 * and defense values and other combat values, scales maximum health linearly and the growths
 * quadratically by level, and finally sets current health to the maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerSwiftAttacks;

import java.util.HashMap;

public final class Dis extends com.melronia.epichero.cards.StatDiff {

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final int getRarity() {
        return 3;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_unit_dis;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_dis;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_dis;
    }

    @Override
    public final float getBonusValue() {
        int bonus = 4;
        // The int 4 is widened to 4.0f when returned.
        return bonus;
    }


    @Override
    public final int getCardId() {
        return 2016;
    }

    @Override
    public final HashMap<Integer, Object> getBonuses() {
        HashMap<Integer, Object> map = new HashMap<>();



        return map;
    }



    @Override
    public final HashMap<Integer, Object> getPenalties() {
        HashMap<Integer, Object> map = new HashMap<>();
        // This is the only penalty entry. The object is created fresh on each call.
        map.put(18, (Object)(new PowerSwiftAttacks()));
        return map;
    }

    @Override
    public final com.melronia.epichero.UnitStats getStats() {
        UnitStats stats = new UnitStats();

        int level = getTier();
        stats.reset();
        // Level 2 gives 171000 maximum health, since 85500 times 2 is 171000.
        stats.setMaxHealth((85500 * level));
        stats.setAttack(4750);
        stats.setDefense(1075);
        stats.setAttackSpeed(25);
        stats.setHit(0);
        stats.setParry(10);
        stats.setBlock(0);
        stats.setCounter(12);
        stats.setUnstoppableStrike(15);
        stats.setComboAttack(12);
        stats.setAttackAll(0);
        // Level 2 gives 440 for each growth, which is 110 times 4.
        stats.setAttackGrowth((110 * level * level));
        stats.setDefenseGrowth((110 * level * level));
        stats.setHealthGrowth(((110 * level) * level));
        stats.setExperience(0);
        // This stays after setMaxHealth so the unit starts at full health. At level 1, that is
        // 85500.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }


}
