/*
 * Defines an inactive unit card with rarity 0, card id 2063 and a bonus value of 3.5. Bonuses map
 * key 32 to an ArcaneShielding object, and penalties map key 4 to a PowerBlock object. getStats
 * reads the level from getTier, resets a new UnitStats, sets mostly zero combat percentages, makes
 * maximum health linear in level and growths quadratic in level, and copies maximum health into
 * current health as the last setter.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.ArcaneShielding;
import com.melronia.epichero.power.PowerBlock;

import java.util.HashMap;

public final class DwarfMiner extends com.melronia.epichero.cards.StatDiff {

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
        return R.string.name_unit_dwarf_miner;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_dwarf_miner;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_dwarf_miner;
    }

    @Override
    public final float getBonusValue() {
        int bonus = 4;
        // 4 minus .5f makes the returned value 3.5f.
        return bonus - .5f;
    }


    @Override
    public final int getCardId() {
        return 2063;
    }

    @Override
    public final HashMap<Integer, Object> getBonuses() {
        HashMap<Integer, Object> map = new HashMap<>();



        // An ArcaneShielding object is created on each call and is the map's only entry.
        map.put(32, new ArcaneShielding());
        return map;
    }



    @Override
    public final HashMap<Integer, Object> getPenalties() {
        HashMap<Integer, Object> map = new HashMap<>();
        // This is the single penalty entry. A fresh PowerBlock object is made on each call.
        map.put(4, (Object)(new PowerBlock()));
        return map;
    }

    @Override
    public final com.melronia.epichero.UnitStats getStats() {
        UnitStats stats = new UnitStats();

        int level = getTier();
        stats.reset();
        // Level 3 gives 1500 base health, 198 attack and defense growth, and 180 health growth.
        stats.setMaxHealth((500 * level));
        stats.setAttack(84);
        stats.setDefense(24);
        stats.setAttackSpeed(0);
        stats.setHit(0);
        stats.setParry(0);
        stats.setBlock(0);
        stats.setCounter(0);
        // Unstoppable strike at 20 is the only non-zero percentage.
        stats.setUnstoppableStrike(20);
        stats.setComboAttack(0);
        stats.setAttackAll(0);
        stats.setAttackGrowth((22 * level * level));
        stats.setDefenseGrowth((22 * level * level));
        stats.setHealthGrowth(((20 * level) * level));
        stats.setExperience(0);
        // This must come after setMaxHealth. At level 1, both maximum and current health are 500.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }


}
