/*
 * Defines an active rarity 1 unit card with bonus value 3.5, one bonus power and two penalty
 * powers. The maps are rebuilt on each call. getStats derives a new UnitStats from the inherited
 * getTier value, with health linear and growth quadratic in tier. Every combat stat it sets is
 * positive.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerDeterminedStrikes;
import com.melronia.epichero.power.WildSwingsPower;
import com.melronia.epichero.powers.SlowPower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class Cathbad extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Cathbad() {
        nameResId = R.string.name_unit_cathbad;
        loreResId = R.string.lore_unit_cathbad;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_cathbad;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_cathbad;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.epic_cathbad;
    }

    @Override
    public float getBonusValue() {
        return 3.5f;
    }

    @Override
    public HashMap getBonuses() {
        // The bonus map holds one new power under key 27, built fresh per call.
        HashMap h = new HashMap<>();
        h.put(27, new SlowPower());
        return h;
    }

    @Override
    public HashMap getPenalties() {
        // Keys 9 and 11 each hold a newly created power. A new map comes back per call, so callers
        // may modify it freely.
        HashMap h = new HashMap<>();
        h.put(9, new PowerDeterminedStrikes());
        h.put(11, new WildSwingsPower());
        return h;
    }

    @Override
    public int getRarity() {
        return 1;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public int getCardId() {
        return 3036;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        // The tier is read once and shared by every scaled value below.
        int level = getTier();
        unitStats.reset();
        // Tier 3 gives 3100 * 3 = 9300 maximum health.
        unitStats.setMaxHealth(3100 * level);
        unitStats.setAttack(240);
        unitStats.setDefense(65);
        unitStats.setAttackSpeed(10);
        unitStats.setHit(5);
        unitStats.setParry(5);
        unitStats.setCriticalStrike(10);
        unitStats.setBlock(20);
        unitStats.setComboAttack(20);
        unitStats.setCounter(12);
        unitStats.setUnstoppableStrike(10);
        // Tier 3 gives 45 * 9 = 405 health growth and 50 * 9 = 450 for both attack and defense
        // growth.
        unitStats.setHealthGrowth(45 * level * level);
        unitStats.setAttackGrowth(50 * level * level);
        unitStats.setDefenseGrowth(50 * level * level);
        // Current health is copied from getMaxHealth after this line, so it must follow
        // setMaxHealth.
        unitStats.setExperience(0);
        // Start at full health.
        unitStats.setHealth(unitStats.getMaxHealth());
        return unitStats;
    }
}
