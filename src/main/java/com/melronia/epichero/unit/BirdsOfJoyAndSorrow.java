/*
 * Defines one unit card with constant getters, a bonus map and a penalty map that each hold one
 * power, and a UnitStats built from the tier on each call. getStats resets a new UnitStats, sets
 * positive hit, counter and parry modifiers, a high critical strike and unstoppable strike, and
 * tier-based health and growths. Health is copied from max health last so the unit starts at full
 * health.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.WildSwingsPower;
import com.melronia.epichero.powers.SlowPower;

import java.util.HashMap;

public final class BirdsOfJoyAndSorrow extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public BirdsOfJoyAndSorrow() {
        nameResId = R.string.name_unit_birds_of_joy_and_sorrow;
        loreResId = R.string.lore_unit_birds_of_joy_and_sorrow;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.epic_birds_of_joy_and_sorrow;
    }

    @Override
    public int getCardId() {
        return 3016;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_birds_of_joy_and_sorrow;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_birds_of_joy_and_sorrow;
    }

    @Override
    public int getRarity() {
        return 1;
    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();

        // The bonus is under key 27 and the penalty under key 11; each map is built new on every
        // call.
        bonuses.put(27, new SlowPower());

        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();

        penalties.put(11, new WildSwingsPower());

        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        // level is read once from the inherited getTier.
        int level = getTier();

        unitStats.reset();

        // Level 2 gives max health 3000 * 2 = 6000.
        unitStats.setMaxHealth(3000 * level);
        unitStats.setAttack(250);
        unitStats.setDefense(60);
        unitStats.setAttackSpeed(0);
        unitStats.setHit(10);
        unitStats.setCounter(15);
        unitStats.setParry(10);
        // Its unstoppable strike of 30 is the highest among the units here.
        unitStats.setUnstoppableStrike(30);
        unitStats.setComboAttack(10);
        unitStats.setCriticalStrike(25);
        unitStats.setBlock(5);
        // Level 2 gives attack growth 40 * 4 = 160 and defense growth 35 * 4 = 140.
        unitStats.setAttackGrowth(level * 40 * level);
        unitStats.setDefenseGrowth(level * 35 * level);
        // Health growth is 35 * level * level: level 2 gives 140.
        unitStats.setHealthGrowth(35 * level * level);
        unitStats.setExperience(0);

        // Kept after setMaxHealth so health matches the computed maximum.
        unitStats.setHealth(unitStats.getMaxHealth());

        return unitStats;
    }

    @Override
    public float getBonusValue() {
        // A fixed float that does not depend on the tier.
        return 4.0F;
    }

    @Override
    public boolean isActive() {
        return true;
    }
}
