/*
 * Builds a unit's card data for StatDiff, with fixed identity fields, a slow power as its bonus,
 * and two powers as penalties. getStats is the only tier-dependent method. It multiplies max
 * health by the tier and the growths by its square, and sets every other stat to a constant.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerDeterminedStrikes;
import com.melronia.epichero.power.UnbelievableMightPower;
import com.melronia.epichero.powers.SlowPower;

import java.util.HashMap;

public final class Vampire extends StatDiff {
    /**
     * Final resource id fields are assigned once per instance.
     */
    private final int nameRes = R.string.name_unit_vampire;
    private final int loreRes = R.string.lore_unit_vampire;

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
        return R.drawable.unit_vampire;
    }

    @Override
    public final float getBonusValue() {
        return 4.5f;
    }

    @Override
    public final int getRarity() {
        return 1;
    }

    @Override
    public final int getCardId() {
        return 2127;
    }

    @Override
    public final HashMap getBonuses() {
        // Each call creates a new map holding a new power under key 27, so the returned maps are
        // never shared between calls.
        HashMap bonus = new HashMap();
        SlowPower slow_power = new SlowPower();
		
        bonus.put(27, slow_power);
        return bonus;
    }

    @Override
    public final HashMap getPenalties() {
        // Two new penalty powers are stored under keys 13 and 9. Since the keys differ, both
        // survive and the map has two entries.
        HashMap debuffs = new HashMap();
        UnbelievableMightPower unbelievable_might_power = new UnbelievableMightPower();
        PowerDeterminedStrikes determined_strikes_power = new PowerDeterminedStrikes();
		
        debuffs.put(13, unbelievable_might_power);
        debuffs.put(9, determined_strikes_power);
        return debuffs;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        // The tier is read once at the start. Tier 1 gives 3450 max health, 30 attack and defense
        // growth, and 20 health growth.
        int lvl = this.getTier();
		
        // Calling reset first means each setter below is the final write for its stat.
        stats.reset();
        // At level 4 this gives 13800 max health, 480 attack and defense growth, and 320 health
        // growth.
        stats.setMaxHealth(3450 * lvl);
        stats.setAttack(225);
        stats.setDefense(80);
        stats.setCriticalStrike(10);
        stats.setCriticalDamage(5);
        stats.setBlock(10);
        stats.setParry(0);
        stats.setCounter(0);
        stats.setAttackSpeed(20);
        stats.setHit(10);
        stats.setUnstoppableStrike(0);
        stats.setAttackGrowth(30 * lvl * lvl);
        stats.setDefenseGrowth(30 * lvl * lvl);
        stats.setHealthGrowth(20 * lvl * lvl);
        stats.setExperience(0);
        // Health copies max health, so it must follow setMaxHealth. At level 4 the unit starts
        // with 13800 health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
