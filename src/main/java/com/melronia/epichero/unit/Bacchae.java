/*
 * Defines one unit card as constant getters plus two power maps and a UnitStats built from the
 * tier on every call. The bonus map holds one healing-named power and the penalty map holds one
 * power. In getStats a new UnitStats is reset, max health grows linearly with tier and the growths
 * with its square, and health is set last from max health so the unit starts full.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerSuperiorIntellect;
import com.melronia.epichero.powers.SongOfHealingPower;

import java.util.HashMap;

public final class Bacchae extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Bacchae() {
        nameResId = R.string.name_unit_bacchae;
        loreResId = R.string.lore_unit_bacchae;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_bacchae;
    }

    @Override
    public int getCardId() {
        return 2048;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_bacchae;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_bacchae;
    }

    @Override
    public int getRarity() {
        return 1;
    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();

        // The bonus is stored under int key 36; each call returns a new map with a new power
        // object.
        bonuses.put(36, new SongOfHealingPower());

        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();

        // The single penalty uses key 8, separate from the bonus key 36, so the two maps can be
        // read independently.
        penalties.put(8, new PowerSuperiorIntellect());

        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        int level = getTier();

        unitStats.reset();

        // Level 2 gives max health 1500 * 2 = 3000.
        unitStats.setMaxHealth(1500 * level);
        unitStats.setAttack(220);
        unitStats.setDefense(50);
        unitStats.setAttackSpeed(0);
        unitStats.setHit(-10);
        unitStats.setCounter(-10);
        unitStats.setParry(0);
        unitStats.setUnstoppableStrike(10);
        unitStats.setComboAttack(0);
        unitStats.setCriticalStrike(0);
        unitStats.setBlock(10);
        unitStats.setAttackGrowth(level * 15 * level);
        // Defense growth uses 20, above the attack factor of 15: level 2 gives 80 against 60.
        unitStats.setDefenseGrowth(level * 20 * level);
        // Health growth uses its own factor of 10: level 2 gives 40.
        unitStats.setHealthGrowth(10 * level * level);
        unitStats.setExperience(0);

        // Kept after setMaxHealth so health equals the new max; reordering would copy the earlier
        // value.
        unitStats.setHealth(unitStats.getMaxHealth());

        return unitStats;
    }

    @Override
    public float getBonusValue() {
        return 3.0F;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
