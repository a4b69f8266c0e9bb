/*
 * Describes an active unit card on StatDiff with card id 3051, rarity 1 and a bonus value of 4.5,
 * along with its drawable, name and lore resources. It carries two penalties,
 * UnbelievableMightPower under key 13 and PowerSuperiorIntellect under key 8, and one bonus,
 * SlowPower under key 27. SlowPower comes from the powers package while the penalty powers come
 * from power. getStats builds a new UnitStats each call, with max health linear in the tier and
 * growth quadratic in it, and starts health at the maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.SlowPower;
import com.melronia.epichero.power.PowerSuperiorIntellect;
import com.melronia.epichero.power.UnbelievableMightPower;

import java.util.HashMap;

public final class HreidmarUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageResId() {
        return R.drawable.epic_hreidmar;
    }

    public HreidmarUnit() {
        this.nameRes = R.string.name_unit_hreidmar;
        this.loreRes = R.string.lore_unit_hreidmar;
    }


    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final float getBonusValue() {
        return 4.5f;
    }

    @Override
    public final int getLoreResId() {
        return loreRes;
    }

    @Override
    public final int getNameResId() {
        return nameRes;
    }

    /**
     * Both entries are put into a new map on every call; distinct keys mean neither overwrites the
     * other.
     */
    @Override
    public final HashMap getPenalties() {
        HashMap map = new HashMap();
        map.put(13 ,new UnbelievableMightPower());
        map.put(8 ,new PowerSuperiorIntellect());
        return map;
    }

    /**
     * Key 27 with SlowPower matches the Jumbee unit's bonus; the map is new on each call.
     */
    @Override
    public final HashMap getBonuses() {
        HashMap map = new HashMap();
        map.put(27 ,new SlowPower());
        return map;
    }

    @Override
    public final int getRarity() {
        return 1;
    }

    @Override
    public final int getCardId() {
        return 3051;
    }

    /**
     * Attack, health and defense growth share the factor 34, so they stay equal at every level.
     */
    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        // At tier 2, max health is 3300 * 2 = 6600 and each growth stat is 34 * 2 * 2 = 136.
        int level = getTier();

        stats.reset();
        stats.setMaxHealth(3300 * level);
        stats.setAttack(325);
        stats.setDefense(95);
        // Parry is this unit's only stat set below zero.
        stats.setParry(-5);
        stats.setHit(0);
        stats.setCriticalStrike(0);
        stats.setAttackSpeed(19);
        stats.setBlock(16);
        stats.setUnstoppableStrike(12);
        stats.setCounter(15);
        stats.setComboAttack(0);
        stats.setAttackGrowth((34 * level) * level);
        stats.setHealthGrowth((34 * level) * level);
        stats.setDefenseGrowth((34 * level) * level);
        stats.setExperience(0);
        // Health is copied from the already-set max health so the unit starts full.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
