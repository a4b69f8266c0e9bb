/*
 * Supplies one unit's card data to StatDiff: resource ids, card id 2079, rarity 3, bonus value 4.5
 * and an inactive flag. getBonuses() returns an empty map, and getPenalties() returns two powers
 * keyed by 16 and 18. Both maps are rebuilt on each call. A HashMap does not promise insertion
 * order, so callers should not rely on which penalty comes first. getStats() derives max health
 * linearly and the growths quadratically from getTier(), with fixed flat stats.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerStoneskin;
import com.melronia.epichero.power.PowerSwiftAttacks;

import java.util.HashMap;

public final class GodOfWarUnit extends StatDiff {

    private final int nameResId;
    private final int loreResId;

    public GodOfWarUnit() {
        nameResId = R.string.name_unit_god_of_war;
        loreResId = R.string.lore_unit_god_of_war;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_unit_god_of_war;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_god_of_war;
    }

    @Override
    public final float getBonusValue() {
        return 4.5f;
    }

    @Override
    public final int getCardId() {
        return 2079;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.unit_god_of_war;
    }

    @Override
    public final int getRarity() {
        return 3;
    }

    @Override
    public final HashMap getBonuses() {
        HashMap bonuses = new HashMap<>();
        return bonuses;
    }

    @Override
    public final HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        penalties.put(16, new PowerStoneskin());
        penalties.put(18, new PowerSwiftAttacks());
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

        // Tier 2 gives 196000. The int product stays in range up to tier 21913.
        stats.setMaxHealth(98000 * lev);

        stats.setAttack(5450);

        stats.setDefense(1200);

        // All eight flat stats are nonzero here, ranging from 5 to 15.
        stats.setAttackSpeed(12);
        stats.setHit(12);
        stats.setCriticalStrike(5);
        stats.setCounter(5);

        stats.setParry(15);
        stats.setUnstoppableStrike(15);
        stats.setBlock(12);
        stats.setComboAttack(7);

        // Grow with the square of the level
        stats.setAttackGrowth(lev * 125 * lev);
        // At level 10 this and health growth come to 13000, attack growth to 12500. The int
        // holds all three up to level 4064.
        stats.setDefenseGrowth(lev * 130 * lev);
        stats.setHealthGrowth(lev * 130 * lev);

        stats.setExperience(0);
        // Placed after setMaxHealth so the new unit begins at full health; moving it earlier would
        // copy a value not yet set here.
        stats.setHealth(stats.getMaxHealth());

        return stats;
    }
}
