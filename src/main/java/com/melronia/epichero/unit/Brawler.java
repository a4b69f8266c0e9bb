/*
 * Defines a rarity 0, inactive unit card with bonus value 3.5, no bonuses and one penalty power.
 * Its getters return constants. getStats derives a new UnitStats from the inherited getTier value.
 * Maximum health rises with tier, and defense is the only growth rate that does.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerRiposte;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class Brawler extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Brawler() {
        nameResId = R.string.name_unit_brawler;
        loreResId = R.string.lore_unit_brawler;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_brawler;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_brawler;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_brawler;
    }

    @Override
    public float getBonusValue() {
        return 3.5f;
    }

    @Override
    public HashMap getBonuses() {
        // An empty map is created per call, so callers never share or alter a bonus collection.
        return new HashMap<>();
    }

    @Override
    public HashMap getPenalties() {
        HashMap h = new HashMap<>();
        // The one penalty sits under key 5 in a map rebuilt on every call.
        h.put(5, new PowerRiposte());
        return h;
    }

    @Override
    public int getRarity() {
        return 0;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public int getCardId() {
        return 2007;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        // Every scaled stat below is computed from this one tier reading.
        int level = getTier();
        unitStats.reset();
        // Linear scaling: tier 4 gives 575 * 4 = 2300 maximum health.
        unitStats.setMaxHealth(575 * level);
        unitStats.setAttack(75);
        unitStats.setDefense(10);
        unitStats.setAttackSpeed(5);
        unitStats.setHit(0);
        unitStats.setParry(5);
        unitStats.setCriticalStrike(5);
        unitStats.setBlock(5);
        unitStats.setComboAttack(0);
        unitStats.setCounter(0);
        unitStats.setUnstoppableStrike(0);
        // Health and attack growth are multiplied by zero, so both stay 0 at any tier.
        unitStats.setHealthGrowth(0 * level * level);
        unitStats.setAttackGrowth(0 * level * level);
        // Defense growth is the only rate that rises, with the square of the tier: tier 3 gives 15
        // * 9 = 135.
        unitStats.setDefenseGrowth(15 * level * level);
        // The health assignment that follows copies getMaxHealth, so it has to come after
        // setMaxHealth.
        unitStats.setExperience(0);
        // Start at full health.
        unitStats.setHealth(unitStats.getMaxHealth());
        return unitStats;
    }
}
