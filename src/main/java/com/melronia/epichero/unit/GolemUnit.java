/*
 * Supplies one unit's card data to StatDiff: resource ids, card id 2080, rarity 2, bonus value 3.5
 * and an inactive flag. getBonuses() and getPenalties() each return a fresh one-entry map, keyed
 * by 31 and 10. getStats() reads getTier() once. Max health is linear in the tier and the three
 * growths are quadratic. The flat stats are constants, three of them negative.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.StrengthOfTheHeavensPower;
import com.melronia.epichero.power.PowerSturdy;

import java.util.HashMap;

public final class GolemUnit extends StatDiff {

    private final int nameResId;
    private final int loreResId;

    public GolemUnit() {
        nameResId = R.string.name_unit_golem;
        loreResId = R.string.lore_unit_golem;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_unit_golem;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_golem;
    }

    @Override
    public final float getBonusValue() {
        return 3.5f;
    }

    @Override
    public final int getCardId() {
        return 2080;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.unit_golem;
    }

    @Override
    public final int getRarity() {
        return 2;
    }

    @Override
    public final HashMap getBonuses() {
        HashMap bonuses = new HashMap<>();
        bonuses.put(31, new StrengthOfTheHeavensPower());
        return bonuses;
    }

    @Override
    public final HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        penalties.put(10, new PowerSturdy());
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

        // Tier 5 gives 91000. The int product holds up to tier 117994, far beyond the growth
        // limit.
        stats.setMaxHealth(18200 * lev);

        stats.setAttack(910);

        stats.setDefense(220);

        // Attack speed, hit and critical strike are negative here. They are written after reset(),
        // so these values stand as given.
        stats.setAttackSpeed(-15);
        stats.setHit(-5);
        stats.setCriticalStrike(-10);
        // Counter 15 and unstoppable strike 32 are the largest flat stats, while parry and block
        // stay at 0.
        stats.setCounter(15);

        stats.setParry(0);
        stats.setUnstoppableStrike(32);
        stats.setBlock(0);
        stats.setComboAttack(5);

        // Grow with the square of the level
        stats.setAttackGrowth(lev * 55 * lev);
        // At level 10 defense growth reaches 6500, attack and health growth 5500. The int holds
        // up to level 5747.
        stats.setDefenseGrowth(lev * 65 * lev);
        stats.setHealthGrowth(lev * 55 * lev);

        stats.setExperience(0);
        // Copies the max health set above, so a newly built unit starts full. At tier 0 both are
        // 0.
        stats.setHealth(stats.getMaxHealth());

        return stats;
    }
}
