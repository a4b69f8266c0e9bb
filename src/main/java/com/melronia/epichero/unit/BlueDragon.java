/*
 * Defines a unit card whose getters return fixed values: name, lore and image resource ids, bonus
 * value 4.5, rarity 3, card id 2051, inactive, no bonuses and two penalty powers. Only getStats
 * depends on instance state. It reads the inherited getTier value and scales health linearly and
 * the three growth rates quadratically from it.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerMultipleStrikes;
import com.melronia.epichero.power.UnstoppablePower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Unit card whose getters all return constants; only getStats varies, through getTier.
 */
public final class BlueDragon extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public BlueDragon() {
        nameResId = R.string.name_unit_blue_dragon;
        loreResId = R.string.lore_unit_blue_dragon;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_blue_dragon;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_blue_dragon;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_blue_dragon;
    }

    @Override
    public float getBonusValue() {
        return 4.5f;
    }

    @Override
    public HashMap getBonuses() {
        // A fresh empty map comes back on every call, so a caller that fills it changes nothing
        // later calls return.
        return new HashMap<>();
    }

    @Override
    public HashMap getPenalties() {
        // The map is rebuilt on each call with keys 16 and 17, each mapped to a newly created
        // power object, so no two callers share power instances.
        HashMap h = new HashMap<>();
        h.put(16, new PowerMultipleStrikes());
        h.put(17, new UnstoppablePower());
        return h;
    }

    @Override
    public int getRarity() {
        return 3;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public int getCardId() {
        return 2051;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        // The tier is read once, and every tier-scaled setter below uses that one value.
        int level = getTier();
        unitStats.reset();
        // Health grows linearly with tier: tier 2 gives 88000 * 2 = 176000. The int product stays
        // in range up to tier 24403.
        unitStats.setMaxHealth(88000 * level);
        unitStats.setAttack(4600);
        unitStats.setDefense(1100);
        unitStats.setAttackSpeed(0);
        unitStats.setHit(0);
        unitStats.setParry(12);
        unitStats.setCriticalStrike(12);
        unitStats.setBlock(14);
        unitStats.setComboAttack(10);
        unitStats.setCounter(10);
        unitStats.setUnstoppableStrike(10);
        // Growth rates scale with the square of the tier. Tier 2 gives 105 * 4 = 420 health growth
        // and 115 * 4 = 460 attack growth, and tier 3 gives 945 and 1035.
        unitStats.setHealthGrowth(105 * level * level);
        unitStats.setAttackGrowth(115 * level * level);
        unitStats.setDefenseGrowth(120 * level * level);
        // The setHealth call after this line copies getMaxHealth, so it must stay after
        // setMaxHealth. Any earlier, it would read a value this method has not yet set.
        unitStats.setExperience(0);
        // Start at full health.
        unitStats.setHealth(unitStats.getMaxHealth());
        return unitStats;
    }
}
