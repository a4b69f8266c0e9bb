/*
 * Describes an inactive unit card on StatDiff with card id 2089, rarity 3 and a bonus value of
 * 4.0, along with drawable, name and lore resources. A PowerSwiftAttacks under key 18 forms its
 * penalty, as in the Holda unit, and it has no bonuses. getStats builds a new UnitStats each call.
 * Max health is linear in the tier from getTier, and the three growth stats each use their own
 * factor times the tier squared. Health is then filled to the maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerSwiftAttacks;

import java.util.HashMap;

public final class JinnUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageResId() {
        return R.drawable.unit_jinn;
    }

    public JinnUnit() {
        this.nameRes = R.string.name_unit_jinn;
        this.loreRes = R.string.lore_unit_jinn;
    }


    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final float getBonusValue() {
        return 4.0f;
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
     * A new map is returned per call, so no two callers share it.
     */
    @Override
    public final HashMap getPenalties() {
        HashMap map = new HashMap();
        map.put(18 ,new PowerSwiftAttacks());
        return map;
    }

    @Override
    public final HashMap getBonuses() {
        return new HashMap();
    }

    @Override
    public final int getRarity() {
        return 3;
    }

    @Override
    public final int getCardId() {
        return 2089;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        // At tier 2 max health is 88100 * 2 = 176200, attack growth 105 * 4 = 420 and health
        // growth 110 * 4 = 440.
        int level = getTier();

        stats.reset();
        stats.setMaxHealth(88100 * level);
        stats.setAttack(4695);
        stats.setDefense(1170);
        stats.setParry(4);
        stats.setHit(4);
        stats.setCriticalStrike(12);
        stats.setAttackSpeed(6);
        stats.setBlock(8);
        stats.setUnstoppableStrike(8);
        stats.setCounter(10);
        stats.setComboAttack(0);
        stats.setAttackGrowth((105 * level) * level);
        stats.setHealthGrowth((110 * level) * level);
        // Defense growth is fastest here: 120 * 3 * 3 = 1080, against attack growth 105 * 9 = 945.
        stats.setDefenseGrowth((120 * level) * level);
        stats.setExperience(0);
        // Health copies the max health set above, so the unit starts full.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
