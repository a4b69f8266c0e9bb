/*
 * Supplies the fixed data of one unit card by overriding StatDiff. It provides the bonus value,
 * card id, rarity, an active flag set to true, resource ids, an empty bonus map, a one-entry
 * penalty map and a tier-based UnitStats. Every flat combat value from hit to attack all is set to
 * a nonzero number.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerDeterminedStrikes;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class Priscus extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Priscus() {
        nameResId = R.string.name_unit_priscus;
        loreResId = R.string.lore_unit_priscus;
    }

    @Override
    public float getBonusValue() {
        return 4f;
    }

    @Override
    public int getCardId() {
        return 3043;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.epic_priscus;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_priscus;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_priscus;
    }

    @Override
    public int getRarity() {
        return 1;
    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();
        // Each call builds a new map with a new PowerDeterminedStrikes under key 9, so no power
        // object is shared between callers.
        penalties.put(9, new PowerDeterminedStrikes());
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        // At level 2: max health 6300, growth 148 attack and defense, 120 health. In int, 37
        // * level * level passes the int maximum from level 7619 on.
        UnitStats stats = new UnitStats();
        int level = getTier();
        stats.reset();
        // Max health is linear in the level: 3150 at level 1, 9450 at level 3.
        stats.setMaxHealth(3150 * level);
        stats.setAttack(235);
        stats.setDefense(85);
        stats.setHit(15);
        stats.setAttackSpeed(10);
        stats.setUnstoppableStrike(7);
        stats.setComboAttack(13);
        stats.setCounter(9);
        stats.setBlock(14);
        stats.setParry(18);
        stats.setAttackAll(6);
        stats.setAttackGrowth(37 * level * level);
        stats.setDefenseGrowth(37 * level * level);
        stats.setHealthGrowth(level * (30 * level));
        stats.setExperience(0);
        // Must follow setMaxHealth; it reads the value just stored so the unit starts full.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
