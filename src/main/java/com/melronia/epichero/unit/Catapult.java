/*
 * Defines an inactive rarity 1 unit card with bonus value 4.0, no bonuses and one penalty power.
 * getStats combines fixed base values with the inherited getTier value. Maximum health is tier
 * times a base, and each growth rate is tier squared times a coefficient.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.UnbelievableMightPower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class Catapult extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Catapult() {
        nameResId = R.string.name_unit_catapult;
        loreResId = R.string.lore_unit_catapult;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_catapult;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_catapult;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_catapult;
    }

    @Override
    public float getBonusValue() {
        return 4.0f;
    }

    @Override
    public HashMap getBonuses() {
        // A fresh empty bonus map is returned on each call.
        return new HashMap<>();
    }

    @Override
    public HashMap getPenalties() {
        HashMap h = new HashMap<>();
        // The single penalty entry sits under key 13, rebuilt each call with a new power instance.
        h.put(13, new UnbelievableMightPower());
        return h;
    }

    @Override
    public int getRarity() {
        return 1;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public int getCardId() {
        return 2055;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        // One tier reading keeps all scaled stats consistent.
        int level = getTier();
        unitStats.reset();
        // Tier 2 gives 1850 * 2 = 3700 maximum health.
        unitStats.setMaxHealth(1850 * level);
        unitStats.setAttack(275);
        unitStats.setDefense(45);
        // Attack speed, parry and critical strike are set below zero, at -10, -5 and -5.
        unitStats.setAttackSpeed(-10);
        unitStats.setHit(0);
        unitStats.setParry(-5);
        unitStats.setCriticalStrike(-5);
        unitStats.setBlock(0);
        unitStats.setComboAttack(25);
        unitStats.setCounter(0);
        unitStats.setUnstoppableStrike(15);
        // Tier 2 gives 30 * 4 = 120 health growth, 160 attack growth and 40 defense growth.
        unitStats.setHealthGrowth(30 * level * level);
        unitStats.setAttackGrowth(40 * level * level);
        unitStats.setDefenseGrowth(10 * level * level);
        // The health assignment that follows copies getMaxHealth, so setMaxHealth must stay above
        // it.
        unitStats.setExperience(0);
        // Start at full health.
        unitStats.setHealth(unitStats.getMaxHealth());
        return unitStats;
    }
}
