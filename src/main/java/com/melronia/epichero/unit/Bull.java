/*
 * Defines an inactive, rarity 0 unit card with bonus value 3.5, no bonuses and one penalty power.
 * getStats reads the inherited getTier value and builds a new UnitStats on each call. Maximum
 * health is linear in tier, and the growth rates are quadratic in it.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerSturdy;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class Bull extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Bull() {
        nameResId = R.string.name_unit_bull;
        loreResId = R.string.lore_unit_bull;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_bull;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_bull;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_bull;
    }

    @Override
    public float getBonusValue() {
        return 3.5f;
    }

    @Override
    public HashMap getBonuses() {
        return new HashMap<>();
    }

    @Override
    public HashMap getPenalties() {
        HashMap h = new HashMap<>();
        // Key 0 holds a new PowerSturdy, and the map is rebuilt per call so callers cannot alter
        // later results.
        h.put(0, new PowerSturdy());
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
        return 2052;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        // One tier reading feeds every scaled value below.
        int level = getTier();
        unitStats.reset();
        // Tier 2 gives 875 * 2 = 1750 maximum health.
        unitStats.setMaxHealth(875 * level);
        unitStats.setAttack(142);
        unitStats.setDefense(10);
        unitStats.setAttackSpeed(20);
        // Stats may be set negative, as this hit value of -20 shows. Parry, critical strike and
        // counter stay at zero.
        unitStats.setHit(-20);
        unitStats.setParry(0);
        unitStats.setCriticalStrike(0);
        unitStats.setBlock(15);
        unitStats.setComboAttack(20);
        unitStats.setCounter(0);
        unitStats.setUnstoppableStrike(5);
        // Tier 3 yields 17 * 9 = 153 health growth, 20 * 9 = 180 attack growth and 5 * 9 = 45
        // defense growth.
        unitStats.setHealthGrowth(17 * level * level);
        unitStats.setAttackGrowth(20 * level * level);
        unitStats.setDefenseGrowth(5 * level * level);
        // Next, health is copied from getMaxHealth, so this order must keep setMaxHealth first.
        unitStats.setExperience(0);
        // Start at full health.
        unitStats.setHealth(unitStats.getMaxHealth());
        return unitStats;
    }
}
