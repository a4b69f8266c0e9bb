package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerDeterminedStrikes;
import com.melronia.epichero.power.UnbelievableMightPower;
import com.melronia.epichero.powers.SlowPower;

import java.util.HashMap;

/**
 * Stat table for this unit. Its penalty map holds two powers.
 */
public final class Vampire extends StatDiff {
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
    public final Integer getRequiredLevel() {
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
    public final int getIconResId() {
        return 2127;
    }

    @Override
    public final HashMap getBonuses() {
        HashMap bonus = new HashMap();
        SlowPower slow_power = new SlowPower();
		
        bonus.put(27, slow_power);
        return bonus;
    }

    @Override
    public final HashMap getPenalties() {
        HashMap debuffs = new HashMap();
        // Each call creates new power instances, so no two stat lookups share one.
        UnbelievableMightPower unbelievable_might_power = new UnbelievableMightPower();
        PowerDeterminedStrikes determined_strikes_power = new PowerDeterminedStrikes();
		
        // The keys are 13 and 9. HashMap iteration order need not match the order of these puts.
        debuffs.put(13, unbelievable_might_power);
        debuffs.put(9, determined_strikes_power);
        return debuffs;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        int lvl = this.getLevel();
		
        stats.reset();
        // At level 4 this gives 13800 max health, 480 experience and gold, and an upgrade cost of
        // 320.
        stats.setMaxHealth(3450 * lvl);
        stats.setAttack(225);
        stats.setDefense(80);
        stats.setCritChance(10);
        stats.setCritDamage(5);
        stats.setBlockChance(10);
        stats.setDodgeChance(0);
        stats.setCounterChance(0);
        stats.setMagicResist(20);
        stats.setPoisonResist(10);
        stats.setLifeSteal(0);
        stats.setExperienceReward(30 * lvl * lvl);
        stats.setGoldReward(30 * lvl * lvl);
        stats.setUpgradeCost(20 * lvl * lvl);
        stats.setSkillPoints(0);
        // This comes after setMaxHealth so the unit starts at full health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
