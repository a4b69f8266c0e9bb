/*
 * Gives a common unit's card data for StatDiff. It has no bonus powers, and its penalty map holds
 * a new power under key 7 on each call. getStats is the only tier-dependent method. It multiplies
 * max health by the tier and the three equal growths by its square, and sets every other stat to a
 * fixed value.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.ViciousAttacksPower;

import java.util.HashMap;

public final class VikingRaider extends StatDiff {
    /**
     * The resource ids are final fields, fixed when the instance is created.
     */
    private final int nameRes = R.string.name_unit_viking_raider;
    private final int loreRes = R.string.lore_unit_viking_raider;

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final int getNameResId() {
        return nameRes;
    }

    @Override
    public final int getLoreResId() {
        return loreRes;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.unit_viking_raider;
    }

    @Override
    public final float getBonusValue() {
        return 4.0f;
    }

    @Override
    public final int getRarity() {
        return 0;
    }

    @Override
    public final int getCardId() {
        return 2035;
    }

    @Override
    public final HashMap getBonuses() {
        // A new, empty map is returned on each call, so callers never share one.
        HashMap bonus = new HashMap();
        return bonus;
    }

    @Override
    public final HashMap getPenalties() {
        // A fresh map with a new power under key 7 is built per call.
        HashMap debuffs = new HashMap();
        ViciousAttacksPower vicious_attacks_power = new ViciousAttacksPower();
		
        debuffs.put(7, vicious_attacks_power);
        return debuffs;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        // The tier is read once. Tier 1 gives 425 max health and 20 of each growth.
        int lvl = this.getTier();
		
        // reset runs before every setter, so each value below is final for its stat.
        stats.reset();
        // Level 2 gives 850 max health and 80 of each growth. Growths rise with the square of the
        // level.
        stats.setMaxHealth(425 * lvl);
        stats.setAttack(80);
        stats.setDefense(8);
        stats.setCriticalStrike(4);
        stats.setCriticalDamage(4);
        stats.setBlock(10);
        stats.setParry(15);
        stats.setCounter(0);
        stats.setAttackSpeed(0);
        stats.setHit(15);
        stats.setUnstoppableStrike(15);
        stats.setAttackGrowth(20 * lvl * lvl);
        stats.setDefenseGrowth(20 * lvl * lvl);
        stats.setHealthGrowth(20 * lvl * lvl);
        stats.setExperience(0);
        // Health copies max health and must stay after setMaxHealth. At level 2 the unit starts
        // with 850 health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
