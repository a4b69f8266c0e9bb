/*
 * Describes an active unit card on StatDiff with card id 3005, rarity 2 and a bonus value of 4.5,
 * plus drawable, name and lore resource ids. The penalty map holds a PowerDeadly under key 15. The
 * bonus map holds a Fear under key 28, with Fear taken from the powers package. getStats produces
 * a new UnitStats on each call from constants. Max health is linear in the tier, and attack,
 * health and defense growth are each a factor times the tier squared. Health starts at the
 * maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.Fear;
import com.melronia.epichero.power.PowerDeadly;

import java.util.HashMap;

public final class JormungandUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageResId() {
        return R.drawable.epic_jormungand;
    }

    public JormungandUnit() {
        this.nameRes = R.string.name_unit_jormungand;
        this.loreRes = R.string.lore_unit_jormungand;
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
     * Rebuilt on each call, so callers get independent maps.
     */
    @Override
    public final HashMap getPenalties() {
        HashMap map = new HashMap();
        map.put(15 ,new PowerDeadly());
        return map;
    }

    /**
     * The single Fear entry is also placed in a new map per call.
     */
    @Override
    public final HashMap getBonuses() {
        HashMap map = new HashMap();
        map.put(28 ,new Fear());
        return map;
    }

    @Override
    public final int getRarity() {
        return 2;
    }

    @Override
    public final int getCardId() {
        return 3005;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        // Tier 3 gives max health 22000 * 3 = 66000 and attack growth 70 * 9 = 630.
        int level = getTier();

        stats.reset();
        stats.setMaxHealth(22000 * level);
        stats.setAttack(1200);
        stats.setDefense(185);
        // Parry, hit, critical strike and attack speed are set below zero.
        stats.setParry(-15);
        stats.setHit(-10);
        stats.setCriticalStrike(-5);
        stats.setAttackSpeed(-10);
        stats.setBlock(0);
        stats.setUnstoppableStrike(18);
        stats.setCounter(0);
        stats.setComboAttack(0);
        stats.setAttackGrowth((70 * level) * level);
        // Health growth 90 * 2 * 2 = 360 at level 2, above attack and defense growth at 280.
        stats.setHealthGrowth((90 * level) * level);
        stats.setDefenseGrowth((70 * level) * level);
        stats.setExperience(0);
        // Set after max health so the unit starts at full health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
