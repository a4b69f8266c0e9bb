/*
 * Defines an inactive rarity 0 unit card with bonus value 3, no bonuses and one penalty power. Its
 * getters return constants. getStats builds a new UnitStats from the inherited getTier value, with
 * health linear in tier and health and attack growth quadratic in it.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.ViciousAttacksPower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class Butcher extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Butcher() {
        nameResId = R.string.name_unit_butcher;
        loreResId = R.string.lore_unit_butcher;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_butcher;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_butcher;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_butcher;
    }

    @Override
    public float getBonusValue() {
        return 3f;
    }

    @Override
    public HashMap getBonuses() {
        // A new empty map per call keeps callers from sharing a mutable bonus set.
        return new HashMap<>();
    }

    @Override
    public HashMap getPenalties() {
        HashMap h = new HashMap<>();
        // The one penalty is stored under key 7 in a map rebuilt on every call.
        h.put(7, new ViciousAttacksPower());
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
        return 2054;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        // All scaled stats below use this single tier value.
        int level = getTier();
        unitStats.reset();
        // Tier 2 gives 550 * 2 = 1100 maximum health.
        unitStats.setMaxHealth(550 * level);
        unitStats.setAttack(77);
        unitStats.setDefense(3);
        unitStats.setAttackSpeed(5);
        unitStats.setHit(8);
        unitStats.setParry(0);
        unitStats.setCriticalStrike(0);
        unitStats.setBlock(0);
        unitStats.setComboAttack(15);
        unitStats.setCounter(0);
        unitStats.setUnstoppableStrike(0);
        // Tier 2 gives 20 * 4 = 80 health growth and 10 * 4 = 40 attack growth. Defense growth is
        // multiplied by zero, so it stays 0 at any tier.
        unitStats.setHealthGrowth(20 * level * level);
        unitStats.setAttackGrowth(10 * level * level);
        unitStats.setDefenseGrowth(0 * level * level);
        // Health is filled from getMaxHealth next, and that read depends on the maximum already
        // being set.
        unitStats.setExperience(0);
        // Start at full health.
        unitStats.setHealth(unitStats.getMaxHealth());
        return unitStats;
    }
}
