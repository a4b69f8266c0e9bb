/*
 * Supplies one unit's card data to StatDiff: resource ids, card id 2084, rarity 1, bonus value 4.0
 * and an inactive flag. getBonuses() returns an empty map, and getPenalties() maps 9 to a
 * PowerDeterminedStrikes, as GreekDefenderUnit does. Both maps are built new per call. getStats()
 * reads the tier once, sets max health linearly and the three growths quadratically with falling
 * factors, and starts health at the maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerDeterminedStrikes;

import java.util.HashMap;

/**
 * Only getStats() depends on getTier(). Every other getter returns fixed values.
 */
public final class HellhoundUnit extends StatDiff {

    private final int nameResId;
    private final int loreResId;

    public HellhoundUnit() {
        nameResId = R.string.name_unit_hellhound;
        loreResId = R.string.lore_unit_hellhound;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_unit_hellhound;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_hellhound;
    }

    @Override
    public final float getBonusValue() {
        return 4.0f;
    }

    @Override
    public final int getCardId() {
        return 2084;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.unit_hellhound;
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

        // Tier 4 gives 13500. The int product holds up to tier 636291.
        stats.setMaxHealth(3375 * lev);

        stats.setAttack(210);

        stats.setDefense(62);

        // Attack speed 30 is the largest flat stat. Counter, parry, unstoppable strike, block and
        // combo attack are all 0.
        stats.setAttackSpeed(30);
        stats.setHit(4);
        stats.setCriticalStrike(4);
        stats.setCounter(0);

        stats.setParry(0);
        stats.setUnstoppableStrike(0);
        stats.setBlock(0);
        stats.setComboAttack(0);

        // Grow with the square of the level
        stats.setAttackGrowth(lev * 27 * lev);
        // At level 10 attack growth reaches 2700, defense 2400 and health 2000. The largest
        // factor, 27, keeps the int in range up to level 8918.
        stats.setDefenseGrowth(lev * 24 * lev);
        stats.setHealthGrowth(lev * 20 * lev);

        stats.setExperience(0);
        // Must stay after setMaxHealth so a new unit starts at full health; at tier 0 both are 0.
        stats.setHealth(stats.getMaxHealth());

        return stats;
    }
}
