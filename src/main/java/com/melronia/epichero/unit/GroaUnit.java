/*
 * Supplies one unit's card data to StatDiff: resource ids, card id 3003, rarity 1, bonus value 3.5
 * and an active flag of true. getBonuses() and getPenalties() each return a freshly built
 * one-entry map, keyed by 23 and 8, so callers never share an instance. getStats() reads getTier()
 * once. It sets max health linearly, the three growths quadratically with different factors, and
 * health equal to the maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.IceStorm;
import com.melronia.epichero.power.PowerSuperiorIntellect;

import java.util.HashMap;

public final class GroaUnit extends StatDiff {

    private final int nameResId;
    private final int loreResId;

    public GroaUnit() {
        nameResId = R.string.name_unit_groa;
        loreResId = R.string.lore_unit_groa;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_unit_groa;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_groa;
    }

    @Override
    public final float getBonusValue() {
        return 3.5f;
    }

    @Override
    public final int getCardId() {
        return 3003;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.epic_groa;
    }

    @Override
    public final int getRarity() {
        return 1;
    }

    @Override
    public final HashMap getBonuses() {
        HashMap bonuses = new HashMap<>();
        bonuses.put(23, new IceStorm());
        return bonuses;
    }

    @Override
    public final HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        penalties.put(8, new PowerSuperiorIntellect());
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

        // Tier 3 gives 5700. The int product holds up to tier 1130254.
        stats.setMaxHealth(1900 * lev);

        stats.setAttack(280);

        // Attack 280 and defense 45 stay the same at every tier; only the growths below change
        // with it.
        stats.setDefense(45);

        stats.setAttackSpeed(0);
        stats.setHit(0);
        stats.setCriticalStrike(0);
        stats.setCounter(0);

        stats.setParry(0);
        stats.setUnstoppableStrike(0);
        stats.setBlock(0);
        // Combo attack is the only nonzero value among the eight flat stats set here.
        stats.setComboAttack(18);

        // Grow with the square of the level
        stats.setAttackGrowth(lev * 40 * lev);
        // At level 10 defense growth reaches 5200, against 4000 attack and 4500 health growth.
        // The int holds up to level 6426.
        stats.setDefenseGrowth(lev * 52 * lev);
        // At tier 3 this is 405, against 360 attack and 468 defense growth.
        stats.setHealthGrowth(lev * 45 * lev);

        stats.setExperience(0);
        // Must stay after setMaxHealth so a new unit begins at full health.
        stats.setHealth(stats.getMaxHealth());

        return stats;
    }

}
