/*
 * Provides one unit card's constant data as StatDiff overrides: bonus value, card id, rarity 0, an
 * inactive flag, resource ids, no bonuses and one penalty power under key 7. getStats takes the
 * level from getTier(), scales max health linearly and the three growths quadratically, and fixes
 * the remaining combat values.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.ViciousAttacksPower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Unit definition whose defense growth coefficient is well above its attack growth coefficient.
 */
public final class SaltwaterCrocodile extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public SaltwaterCrocodile() {
        nameResId = R.string.name_unit_saltwater_crocodile;
        loreResId = R.string.lore_unit_saltwater_crocodile;
    }

    @Override
    public float getBonusValue() {
        return 4f;
    }

    @Override
    public int getCardId() {
        return 2118;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_saltwater_crocodile;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_saltwater_crocodile;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_saltwater_crocodile;
    }

    @Override
    public int getRarity() {
        return 0;
    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();
        // A new ViciousAttacksPower is created on each call, so callers never share the instance.
        penalties.put(7, new ViciousAttacksPower());
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        // At level 2: max health 1200, growth 40 attack, 100 defense, 40 health. The -5
        // unstoppable strike is stored as given.
        UnitStats stats = new UnitStats();
        int level = getTier();
        stats.reset();
        stats.setMaxHealth(600 * level);
        stats.setAttack(80);
        stats.setDefense(30);
        stats.setHit(0);
        stats.setAttackSpeed(0);
        stats.setUnstoppableStrike(-5);
        stats.setComboAttack(5);
        stats.setCounter(0);
        stats.setBlock(0);
        stats.setParry(0);
        stats.setAttackAll(0);
        stats.setAttackGrowth(10 * level * level);
        // Defense growth is 2.5 times attack growth at every level. At level 3 it is 225 against
        // 90, with health growth 90 and max health 1800.
        stats.setDefenseGrowth(25 * level * level);
        stats.setHealthGrowth(level * (10 * level));
        stats.setExperience(0);
        // Copies the max health set above, so it has to stay after setMaxHealth.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
