/*
 * Supplies one unit's card data to StatDiff: resource ids, card id 2083, rarity 1, bonus value 3.5
 * and an inactive flag. getBonuses() returns an empty map, and getPenalties() returns one power
 * keyed by 11, both newly allocated per call. getStats() builds a fresh UnitStats from the tier.
 * Max health grows linearly with the tier, and the three growths share one factor times its
 * square.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.WildSwingsPower;

import java.util.HashMap;

/**
 * Only getStats() depends on getTier(). The other getters return fixed values on every call.
 */
public final class HarpyUnit extends StatDiff {

    private final int nameResId;
    private final int loreResId;

    public HarpyUnit() {
        nameResId = R.string.name_unit_harpy;
        loreResId = R.string.lore_unit_harpy;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_unit_harpy;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_harpy;
    }

    @Override
    public final float getBonusValue() {
        return 3.5f;
    }

    @Override
    public final int getCardId() {
        return 2083;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.unit_harpy;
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
        penalties.put(11, new WildSwingsPower());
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

        // Tier 4 gives 10600. The int product holds up to tier 810371.
        stats.setMaxHealth(2650 * lev);

        stats.setAttack(190);

        stats.setDefense(70);

        // Parry 15 and counter 12 lead here, while unstoppable strike, block and combo attack are
        // 0.
        stats.setAttackSpeed(15);
        stats.setHit(5);
        stats.setCriticalStrike(8);
        stats.setCounter(12);

        stats.setParry(15);
        stats.setUnstoppableStrike(0);
        stats.setBlock(0);
        stats.setComboAttack(0);

        // Grow with the square of the level
        stats.setAttackGrowth(lev * 21 * lev);
        stats.setDefenseGrowth(lev * 21 * lev);
        // Level 10 gives 2100 for each growth. The int product holds up to level 10112.
        stats.setHealthGrowth(lev * 21 * lev);

        stats.setExperience(0);
        // Placed after setMaxHealth so the unit starts at full health; with tier 0 both are 0.
        stats.setHealth(stats.getMaxHealth());

        return stats;
    }
}
