/*
 * Supplies one unit's card data to StatDiff: resource ids, card id 3002, rarity 3, bonus value 4.5
 * and an active flag of true. getBonuses() maps 25 to a Banish and getPenalties() maps 17 to an
 * UnstoppablePower, the same pairs HelUnit returns. Each map is built new on every call, with new
 * power objects. getStats() reads getTier() once and returns a fresh UnitStats. Health in it
 * scales linearly with the tier and the growths with its square.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.Banish;
import com.melronia.epichero.power.UnstoppablePower;

import java.util.HashMap;

public final class GrimReaperUnit extends StatDiff {

    private final int nameResId;
    private final int loreResId;

    public GrimReaperUnit() {
        nameResId = R.string.name_unit_grim_reaper;
        loreResId = R.string.lore_unit_grim_reaper;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_unit_grim_reaper;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_grim_reaper;
    }

    @Override
    public final float getBonusValue() {
        return 4.5f;
    }

    @Override
    public final int getCardId() {
        return 3002;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.epic_grim_reaper;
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

        // Tier 2 gives 194000. The int product stays in range up to tier 22139.
        stats.setMaxHealth(97000 * lev);

        stats.setAttack(4960);

        stats.setDefense(900);

        stats.setAttackSpeed(0);
        stats.setHit(0);
        stats.setCriticalStrike(0);
        stats.setCounter(0);

        stats.setParry(0);
        // Unstoppable strike, at 35, is the only nonzero flat stat here.
        stats.setUnstoppableStrike(35);
        stats.setBlock(0);
        stats.setComboAttack(0);

        // Grow with the square of the level
        stats.setAttackGrowth(lev * 170 * lev);
        // At level 10 attack and defense growth reach 17000, health growth 14500. The int holds
        // up to level 3554.
        stats.setDefenseGrowth(lev * 170 * lev);
        stats.setHealthGrowth(lev * 145 * lev);

        stats.setExperience(0);
        // Copies max health so the unit starts full; this depends on setMaxHealth having run
        // above.
        stats.setHealth(stats.getMaxHealth());

        return stats;
    }

}
