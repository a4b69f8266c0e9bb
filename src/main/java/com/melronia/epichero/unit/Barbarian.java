/*
 * Builds the card data for one unit: constant ids, resources, rarity and bonus value, an empty
 * bonus map, a one-entry penalty map, and a stat block. Each call to the map and stat getters
 * returns a new object. getStats resets a new UnitStats, applies the fixed modifiers, makes max
 * health linear in tier and the three growths quadratic, and sets health to max health as the last
 * step.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerIncredibleStrength;

import java.util.HashMap;

public final class Barbarian extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Barbarian() {
        nameResId = R.string.name_unit_barbarian;
        loreResId = R.string.lore_unit_barbarian;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_barbarian;
    }

    @Override
    public int getCardId() {
        return 2049;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_barbarian;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_barbarian;
    }

    @Override
    public int getRarity() {
        return 0;
    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();

        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();

        // The penalty uses key 1, the same key Aurvandil uses for PowerIncredibleStrength.
        penalties.put(1, new PowerIncredibleStrength());

        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        // level is the inherited tier; every stat except max health and the growths ignores it.
        int level = getTier();

        unitStats.reset();

        // Level 2 gives max health 700 * 2 = 1400.
        unitStats.setMaxHealth(700 * level);
        unitStats.setAttack(130);
        unitStats.setDefense(19);
        unitStats.setAttackSpeed(0);
        unitStats.setHit(-10);
        unitStats.setCounter(-10);
        unitStats.setParry(-5);
        unitStats.setUnstoppableStrike(10);
        unitStats.setComboAttack(15);
        unitStats.setCriticalStrike(0);
        unitStats.setBlock(10);
        // Level 2 gives attack growth 27 * 4 = 108 and defense growth 25 * 4 = 100, both above the
        // health growth of 40.
        unitStats.setAttackGrowth(level * 27 * level);
        unitStats.setDefenseGrowth(level * 25 * level);
        // Level 2 gives health growth 10 * 4 = 40. It scales with the square of level, while health
        // scales linearly.
        unitStats.setHealthGrowth(10 * level * level);
        unitStats.setExperience(0);

        // Must come after setMaxHealth so health starts equal to the computed maximum.
        unitStats.setHealth(unitStats.getMaxHealth());

        return unitStats;
    }

    @Override
    public float getBonusValue() {
        return 4.0F;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
