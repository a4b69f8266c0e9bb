/*
 * Supplies one unit's card data to StatDiff: resource ids, card id 3014, rarity 0, bonus value 3.5
 * and an active flag of true. getBonuses() returns one power keyed by 30. getPenalties() returns
 * two, keyed by 0 and 4, whose HashMap iteration order is not promised to follow insertion. Both
 * maps are new on every call. getStats() reads getTier() once. Max health comes out linear in the
 * tier and the growths quadratic, with health starting full.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.InspiringCouragePower;
import com.melronia.epichero.power.PowerBlock;
import com.melronia.epichero.power.PowerSturdy;

import java.util.HashMap;

public final class HelgiUnit extends StatDiff {

    private final int nameResId;
    private final int loreResId;

    public HelgiUnit() {
        nameResId = R.string.name_unit_helgi;
        loreResId = R.string.lore_unit_helgi;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_unit_helgi;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_helgi;
    }

    @Override
    public final float getBonusValue() {
        return 3.5f;
    }

    @Override
    public final int getCardId() {
        return 3014;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.epic_helgi;
    }

    @Override
    public final int getRarity() {
        return 0;
    }

    @Override
    public final HashMap getBonuses() {
        HashMap bonuses = new HashMap<>();
        bonuses.put(30, new InspiringCouragePower());
        return bonuses;
    }

    @Override
    public final HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        penalties.put(0, new PowerSturdy());
        penalties.put(4, new PowerBlock());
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

        // Tier 5 gives 4500. The int product holds up to tier 2386092.
        stats.setMaxHealth(900 * lev);

        // Attack 95 and defense 48 are fixed across tiers; only health and the growths below vary
        // with the tier.
        stats.setAttack(95);

        stats.setDefense(48);

        stats.setAttackSpeed(15);
        stats.setHit(15);
        stats.setCriticalStrike(15);
        stats.setCounter(15);

        stats.setParry(15);
        stats.setUnstoppableStrike(15);
        // Block is the only zero among the flat stats; the rest are all 15.
        stats.setBlock(0);
        stats.setComboAttack(15);

        // Grow with the square of the level
        stats.setAttackGrowth(lev * 20 * lev);
        stats.setDefenseGrowth(lev * 20 * lev);
        // Level 10 gives 2000 for each growth. The int product holds up to level 10362.
        stats.setHealthGrowth(lev * 20 * lev);

        stats.setExperience(0);
        // Copies the max health set above, so this must stay after setMaxHealth. A negative tier
        // would make it negative too.
        stats.setHealth(stats.getMaxHealth());

        return stats;
    }

}
