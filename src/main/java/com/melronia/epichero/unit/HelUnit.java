/*
 * Supplies one unit's card data to StatDiff: resource ids, card id 3001, rarity 3, bonus value 4.5
 * and an active flag of true. getBonuses() maps 25 to a Banish and getPenalties() maps 17 to an
 * UnstoppablePower, the same pairs GrimReaperUnit uses. Each map and power is created anew per
 * call. getStats() reads the tier once, makes max health linear and the growths quadratic in it,
 * and fills health to the maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.Banish;
import com.melronia.epichero.power.UnstoppablePower;

import java.util.HashMap;

public final class HelUnit extends StatDiff {

    private final int nameResId;
    private final int loreResId;

    public HelUnit() {
        nameResId = R.string.name_unit_hel;
        loreResId = R.string.lore_unit_hel;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_unit_hel;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_hel;
    }

    @Override
    public final float getBonusValue() {
        return 4.5f;
    }

    @Override
    public final int getCardId() {
        return 3001;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.epic_hel;
    }

    @Override
    public final int getRarity() {
        return 3;
    }

    @Override
    public final HashMap getBonuses() {
        HashMap bonuses = new HashMap<>();
        bonuses.put(25, new Banish());
        return bonuses;
    }

    @Override
    public final HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        penalties.put(17, new UnstoppablePower());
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

        // Tier 2 gives 220000. The int product stays in range up to tier 19522.
        stats.setMaxHealth(110000 * lev);

        stats.setAttack(5120);

        stats.setDefense(1125);

        stats.setAttackSpeed(6);
        stats.setHit(0);
        stats.setCriticalStrike(3);
        stats.setCounter(0);

        stats.setParry(0);
        // Unstoppable strike, at 37, is the largest flat stat. Only attack speed and critical
        // strike join it above 0.
        stats.setUnstoppableStrike(37);
        stats.setBlock(0);
        stats.setComboAttack(0);

        // Grow with the square of the level
        stats.setAttackGrowth(lev * 172 * lev);
        stats.setDefenseGrowth(lev * 172 * lev);
        // At level 10 attack and defense growth reach 17200, health growth 15000. The int holds
        // up to level 3533.
        stats.setHealthGrowth(lev * 150 * lev);

        stats.setExperience(0);
        // Must follow setMaxHealth so the unit starts at full health.
        stats.setHealth(stats.getMaxHealth());

        return stats;
    }

}
