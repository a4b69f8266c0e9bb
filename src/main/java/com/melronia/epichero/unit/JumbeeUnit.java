/*
 * Describes an inactive unit card on StatDiff with card id 2090, rarity 1 and a bonus value of
 * 3.5, along with its drawable, name and lore resources. Its penalty is a PowerSuperiorIntellect
 * under key 8, matching one of the Hreidmar unit's penalties. Its bonus is a SlowPower under key
 * 27. getStats builds a fresh UnitStats per call, with max health linear in the tier from getTier
 * and growth stats scaled by the tier squared. Health is filled to the maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.SlowPower;
import com.melronia.epichero.power.PowerSuperiorIntellect;

import java.util.HashMap;

public final class JumbeeUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageResId() {
        return R.drawable.unit_jumbee;
    }

    public JumbeeUnit() {
        this.nameRes = R.string.name_unit_jumbee;
        this.loreRes = R.string.lore_unit_jumbee;
    }


    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final float getBonusValue() {
        return 3.5f;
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
     * A new map on each call keeps callers from sharing penalty entries.
     */
    @Override
    public final HashMap getPenalties() {
        HashMap map = new HashMap();
        map.put(8 ,new PowerSuperiorIntellect());
        return map;
    }

    /**
     * The SlowPower bonus map is likewise rebuilt per call.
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
        return 2090;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        // At tier 2 max health is 1775 * 2 = 3550 and attack growth 26 * 4 = 104.
        int level = getTier();

        stats.reset();
        stats.setMaxHealth(1775 * level);
        stats.setAttack(185);
        stats.setDefense(45);
        stats.setParry(12);
        stats.setHit(0);
        stats.setCriticalStrike(0);
        stats.setAttackSpeed(0);
        stats.setBlock(0);
        stats.setUnstoppableStrike(0);
        // Counter 7 and combo attack 3 are set, while hit, critical strike, attack speed, block
        // and unstoppable strike stay at 0.
        stats.setCounter(7);
        stats.setComboAttack(3);
        stats.setAttackGrowth((26 * level) * level);
        // Health and defense growth share 30, attack growth uses 26: at level 3, 270 against 234.
        stats.setHealthGrowth((30 * level) * level);
        stats.setDefenseGrowth((30 * level) * level);
        stats.setExperience(0);
        // This must follow setMaxHealth so health starts at the maximum.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
