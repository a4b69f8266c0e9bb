/*
 * Describes one unit card through StatDiff overrides. It has a constant bonus value, card id,
 * rarity and active flag, resource ids for its texts and image, one-entry bonus and penalty maps
 * holding power objects, and a stats block derived from getTier(). Both maps are rebuilt on every
 * call, so each caller gets its own power instances.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.SongOfHealingPower;
import com.melronia.epichero.power.PowerSuperiorIntellect;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class PriestessOfVesta extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public PriestessOfVesta() {
        nameResId = R.string.name_unit_priestess_of_vesta;
        loreResId = R.string.lore_unit_priestess_of_vesta;
    }

    @Override
    public float getBonusValue() {
        return 4f;
    }

    @Override
    public int getCardId() {
        return 2114;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_priestess_of_vesta;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_priestess_of_vesta;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_priestess_of_vesta;
    }

    @Override
    public int getRarity() {
        return 1;
    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();
        bonuses.put(36, new SongOfHealingPower());
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();
        penalties.put(8, new PowerSuperiorIntellect());
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        // Level-scaled values grow with the square of the level. At level 3: max health 5550,
        // attack and defense growth 153, health growth 252.
        UnitStats stats = new UnitStats();
        int level = getTier();
        stats.reset();
        stats.setMaxHealth(1850 * level);
        stats.setAttack(168);
        stats.setDefense(42);
        stats.setHit(0);
        stats.setAttackSpeed(0);
        // Unstoppable strike is the only negative flat value here; it is passed as -10 to the
        // setter like the other constants.
        stats.setUnstoppableStrike(-10);
        stats.setComboAttack(0);
        stats.setCounter(0);
        stats.setBlock(0);
        stats.setParry(0);
        stats.setAttackAll(0);
        // At level 1, attack and defense growth are 17, health growth is 28 and max health is
        // 1850; the multiplication is done in int.
        stats.setAttackGrowth(17 * level * level);
        stats.setDefenseGrowth(17 * level * level);
        stats.setHealthGrowth(level * (28 * level));
        stats.setExperience(0);
        // Copies the just-computed max health, so it must stay after setMaxHealth.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
