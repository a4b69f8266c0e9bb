/*
 * Supplies one unit's card data to StatDiff: resource ids, card id 2081, rarity 1, bonus value 4.0
 * and an inactive flag. getBonuses() returns an empty map, and getPenalties() returns one power
 * keyed by 9. Both are built new on each call. getStats() reads the tier once and builds a fresh
 * UnitStats. Max health is linear in the tier, the three growths are quadratic with one shared
 * factor, and health starts at the maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerDeterminedStrikes;

import java.util.HashMap;

public final class GreekDefenderUnit extends StatDiff {

    private final int nameResId;
    private final int loreResId;

    public GreekDefenderUnit() {
        nameResId = R.string.name_unit_greek_defender;
        loreResId = R.string.lore_unit_greek_defender;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_unit_greek_defender;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_greek_defender;
    }

    @Override
    public final float getBonusValue() {
        return 4.0f;
    }

    @Override
    public final int getCardId() {
        return 2081;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.unit_greek_defender;
    }

    @Override
    public final int getRarity() {
        return 1;
    }

    @Override
    public final HashMap getBonuses() {
        HashMap bonuses = new HashMap<>();
        return bonuses;
    }

    @Override
    public final HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        penalties.put(9, new PowerDeterminedStrikes());
        return penalties;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats =  new UnitStats();
        int lev = getTier();

        stats.reset();

        // Tier 4 gives 11000. The int product holds up to tier 780903.
        stats.setMaxHealth(2750 * lev);

        stats.setAttack(240);

        stats.setDefense(65);

        // Every flat stat here is positive, with hit and block the highest at 15.
        stats.setAttackSpeed(10);
        stats.setHit(15);
        stats.setCriticalStrike(5);
        stats.setCounter(7);

        stats.setParry(5);
        stats.setUnstoppableStrike(8);
        stats.setBlock(15);
        stats.setComboAttack(5);

        // Grow with the square of the level
        stats.setAttackGrowth(lev * 27 * lev);
        // Level 10 gives 2700 for each growth. The int product holds up to level 8918.
        stats.setDefenseGrowth(lev * 27 * lev);
        stats.setHealthGrowth(lev * 27 * lev);

        stats.setExperience(0);
        // Must follow setMaxHealth so the unit starts at full health; at tier 0 both come out 0.
        stats.setHealth(stats.getMaxHealth());

        return stats;
    }
}
