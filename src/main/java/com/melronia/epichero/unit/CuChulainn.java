/*
 * Defines an active unit card with rarity 2, card id 3017 and a bonus value of 4.5. Its bonus map
 * holds a Fear object under key 28, and its penalty map holds a PowerSuperhuman object under key
 * 14. getStats reads the level from getTier, resets a new UnitStats, fills in fixed attack,
 * defense and percentage values, scales maximum health and the three growths by level, and ends by
 * setting current health to the maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.Fear;
import com.melronia.epichero.power.PowerSuperhuman;

import java.util.HashMap;

public final class CuChulainn extends com.melronia.epichero.cards.StatDiff {



    public CuChulainn(){

    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public int getRarity() {
        return 2;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_cu_chulainn;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.epic_cu_chulainn;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_cu_chulainn;
    }


    public final float getBonusValue() {
        // 5 - 1 gives 4, and adding .5f makes the returned value 4.5f.
        int bonus = 5 - 1;
        return bonus + .5f;
    }


    @Override
    public final int getCardId() {
        return 3017;
    }

    @Override
    public final HashMap<Integer, Object> getBonuses() {
        HashMap<Integer, Object> map = new HashMap<>();
        // A new Fear object is created on each call, so maps returned by separate calls share no
        // entry objects.
        map.put(28, new Fear());
        return map;
    }




    @Override
    public final HashMap<Integer, Object> getPenalties() {
        HashMap<Integer, Object> map = new HashMap<>();
        map.put(14, new PowerSuperhuman());
        return map;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();

        int level = getTier();
        stats.reset();
        // Level 2 gives 42000 base health, 280 each of attack and defense growth, and 260 health
        // growth, because health growth uses 65 rather than 70.
        stats.setMaxHealth((21000 * level));
        stats.setAttack(1050);
        stats.setDefense(225);
        stats.setAttackSpeed(0);
        stats.setHit(0);
        stats.setParry(0);
        stats.setBlock(0);
        stats.setCounter(15);
        stats.setUnstoppableStrike(15);
        stats.setComboAttack(15);
        stats.setAttackAll(7);
        stats.setAttackGrowth((70 * level * level));
        stats.setDefenseGrowth((70 * level * level));
        stats.setHealthGrowth((( 65 * level) * level));
        stats.setExperience(0);
        // Health is copied from maximum health only after the maximum is set. At level 1, both are
        // 21000.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }

}
