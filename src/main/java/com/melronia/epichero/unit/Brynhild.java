/*
 * Defines a rarity 2, active unit card with bonus value 4.5. It has one bonus power and one
 * penalty power, each under its own integer key. getStats turns the inherited getTier value into a
 * new UnitStats. It multiplies base health by tier and each growth rate by tier squared, then
 * fills current health up to the maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerDeadly;
import com.melronia.epichero.powers.StrengthOfTheHeavensPower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class Brynhild extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Brynhild() {
        nameResId = R.string.name_unit_brynhild;
        loreResId = R.string.lore_unit_brynhild;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_brynhild;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_brynhild;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.epic_brynhild;
    }

    @Override
    public float getBonusValue() {
        return 4.5f;
    }

    @Override
    public HashMap getBonuses() {
        // A new one-entry map, key 31, is returned each call with a new power instance.
        HashMap h = new HashMap<>();
        h.put(31, new StrengthOfTheHeavensPower());
        return h;
    }

    @Override
    public HashMap getPenalties() {
        // Penalty map rebuilt per call with a single entry under key 15.
        HashMap h = new HashMap<>();
        h.put(15, new PowerDeadly());
        return h;
    }

    @Override
    public int getRarity() {
        return 2;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public int getCardId() {
        return 3012;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        // The tier is fetched once, so every derived stat below sees the same value.
        int level = getTier();
        unitStats.reset();
        // Tier 2 gives 18500 * 2 = 37000 maximum health, and tier 1 leaves the base of 18500.
        unitStats.setMaxHealth(18500 * level);
        unitStats.setAttack(950);
        unitStats.setDefense(200);
        unitStats.setAttackSpeed(15);
        unitStats.setHit(0);
        unitStats.setParry(10);
        unitStats.setCriticalStrike(15);
        unitStats.setBlock(10);
        unitStats.setComboAttack(10);
        unitStats.setCounter(15);
        unitStats.setUnstoppableStrike(0);
        // The growth coefficients 70, 75 and 70 are multiplied by tier squared, so tier 2 yields
        // 280, 300 and 280.
        unitStats.setHealthGrowth(70 * level * level);
        unitStats.setAttackGrowth(75 * level * level);
        unitStats.setDefenseGrowth(70 * level * level);
        // Current health is copied from getMaxHealth after this line, which depends on
        // setMaxHealth having already run.
        unitStats.setExperience(0);
        // Start at full health.
        unitStats.setHealth(unitStats.getMaxHealth());
        return unitStats;
    }
}
