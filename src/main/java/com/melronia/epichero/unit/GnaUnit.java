/*
 * Supplies one unit's card data to StatDiff through overridden getters: string and drawable
 * resource ids, card id 3028, rarity 3, bonus value 4.0 and an active flag of true. getPenalties()
 * holds one power keyed by 18, and getBonuses() holds none. Both maps are built new on each call.
 * getStats() reads the tier once and returns a new UnitStats. In it, max health scales linearly
 * with the tier, the three growths scale with its square, and health starts at the maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerSwiftAttacks;

import java.util.HashMap;

/**
 * Only getStats() reads any state, through getTier(); every other getter returns the same fixed
 * value on each call.
 */
public final class GnaUnit extends StatDiff {

    private final int nameResId;
    private final int loreResId;

    public GnaUnit() {
        nameResId = R.string.name_unit_gna;
        loreResId = R.string.lore_unit_gna;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_unit_gna;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_gna;
    }

    @Override
    public final float getBonusValue() {
        return 4.0f;
    }

    @Override
    public final int getCardId() {
        return 3028;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.epic_gna;
    }

    @Override
    public final int getRarity() {
        return 3;
    }

    @Override
    public final HashMap getBonuses() {
        // An empty map rather than null, so callers can iterate the result without a null check.
        HashMap bonuses = new HashMap<>();
        return bonuses;
    }

    @Override
    public final HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        penalties.put(18, new PowerSwiftAttacks());
        return penalties;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats =  new UnitStats();
        int lev = getTier();

        stats.reset();

        // Tier 3 gives 309000 here, and the int product stays in range up to tier 20849.
        stats.setMaxHealth(103000 * lev);

        stats.setAttack(5400);

        stats.setDefense(1175);

        stats.setAttackSpeed(20);
        stats.setHit(0);
        stats.setCriticalStrike(15);
        stats.setCounter(5);

        stats.setParry(3);
        stats.setUnstoppableStrike(6);
        stats.setBlock(3);
        stats.setComboAttack(0);

        // Grow with the square of the level
        stats.setAttackGrowth(lev * 150 * lev);
        // At tier 10 each growth is 15000. The int product holds up to tier 3783, well below the
        // health limit.
        stats.setDefenseGrowth(lev * 150 * lev);
        stats.setHealthGrowth(lev * 150 * lev);

        stats.setExperience(0);
        // Must run after setMaxHealth so the unit starts at full health. A tier of 0 leaves both
        // at 0.
        stats.setHealth(stats.getMaxHealth());

        return stats;
    }
}
