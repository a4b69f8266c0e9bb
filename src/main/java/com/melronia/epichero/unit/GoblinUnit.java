/*
 * Supplies one unit's card data to StatDiff: resource ids, card id 2078, rarity 0, bonus value 4.0
 * and an inactive flag. getBonuses() and getPenalties() each build a new one-entry map per call,
 * keyed by 32 and 3. A caller that changes one result does not affect the next call. getStats()
 * reads getTier() once and derives max health and the three growths from it, while every flat
 * combat stat is a constant.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.ArcaneShielding;
import com.melronia.epichero.power.PowerDodge;

import java.util.HashMap;

public final class GoblinUnit extends StatDiff {

    private final int nameResId;
    private final int loreResId;

    public GoblinUnit() {
        nameResId = R.string.name_unit_goblin;
        loreResId = R.string.lore_unit_goblin;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_unit_goblin;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_goblin;
    }

    @Override
    public final float getBonusValue() {
        return 4.0f;
    }

    @Override
    public final int getCardId() {
        return 2078;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.unit_goblin;
    }

    @Override
    public final int getRarity() {
        return 0;
    }

    @Override
    public final HashMap getBonuses() {
        HashMap bonuses = new HashMap<>();
        bonuses.put(32, new ArcaneShielding());
        return bonuses;
    }

    @Override
    public final HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        penalties.put(3, new PowerDodge());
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

        // Linear in the tier: tier 1 gives 300 and tier 4 gives 1200.
        stats.setMaxHealth(300 * lev);

        stats.setAttack(90);

        stats.setDefense(40);

        // Six of the eight flat stats are 0 here; only critical strike and counter, both 5, are
        // nonzero.
        stats.setAttackSpeed(0);
        stats.setHit(0);
        stats.setCriticalStrike(5);
        stats.setCounter(5);

        stats.setParry(0);
        stats.setUnstoppableStrike(0);
        stats.setBlock(0);
        stats.setComboAttack(0);

        // Grow with the square of the level
        stats.setAttackGrowth(lev * 20 * lev);
        // Level 10 gives 2000 for each growth. The int product holds up to level 10362.
        stats.setDefenseGrowth(lev * 20 * lev);
        stats.setHealthGrowth(lev * 20 * lev);

        stats.setExperience(0);
        // Copies the max health just set, so this must stay after setMaxHealth. A negative tier
        // would give negative health here, while the squared growths stay positive.
        stats.setHealth(stats.getMaxHealth());

        return stats;
    }
}
