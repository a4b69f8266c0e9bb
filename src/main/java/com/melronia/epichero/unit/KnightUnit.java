/*
 * Describes an inactive unit card on StatDiff with card id 2091, rarity 0 and a bonus value of
 * 4.0, plus drawable, name and lore resource ids. The penalty map holds a PowerFinesse under key
 * 6, and the bonus map holds an InspiringCouragePower under key 30 from the powers package.
 * getStats creates a new UnitStats each call from constants. Max health is linear in the tier, and
 * attack, health and defense growth are quadratic in it. Health starts full.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.InspiringCouragePower;
import com.melronia.epichero.power.PowerFinesse;

import java.util.HashMap;

public final class KnightUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageResId() {
        return R.drawable.unit_knight;
    }

    public KnightUnit() {
        this.nameRes = R.string.name_unit_knight;
        this.loreRes = R.string.lore_unit_knight;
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
     * Each call builds its own map, so callers cannot alter a shared one.
     */
    @Override
    public final HashMap getPenalties() {
        HashMap map = new HashMap();
        map.put(6 ,new PowerFinesse());
        return map;
    }

    /**
     * The single bonus entry goes into a new map per call.
     */
    @Override
    public final HashMap getBonuses() {
        HashMap map = new HashMap();
        map.put(30 ,new InspiringCouragePower());
        return map;
    }

    @Override
    public final int getRarity() {
        return 0;
    }

    @Override
    public final int getCardId() {
        return 2091;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        // At tier 2, max health is 600 * 2 = 1200, the same base as the Amazon warrior unit.
        int level = getTier();

        stats.reset();
        stats.setMaxHealth(600 * level);
        stats.setAttack(140);
        stats.setDefense(46);
        // Parry, hit, critical strike and attack speed start below zero.
        stats.setParry(-15);
        stats.setHit(-15);
        stats.setCriticalStrike(-10);
        stats.setAttackSpeed(-5);
        stats.setBlock(0);
        // Unstoppable strike is the only stat from parry through combo attack set above zero.
        stats.setUnstoppableStrike(5);
        stats.setCounter(0);
        stats.setComboAttack(0);
        stats.setAttackGrowth((15 * level) * level);
        stats.setHealthGrowth((15 * level) * level);
        // Defense growth 25 * 3 * 3 = 225 at level 3, against 135 for attack and health growth.
        stats.setDefenseGrowth((25 * level) * level);
        stats.setExperience(0);
        // Placed after setMaxHealth so the unit begins at full health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
