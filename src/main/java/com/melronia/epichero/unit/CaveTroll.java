/*
 * Defines an inactive rarity 2 unit card with bonus value 4.0, no bonuses and one penalty power.
 * getStats creates a new UnitStats from the inherited getTier value. It pairs high base health and
 * attack with several negative combat stats and grows health, attack and defense with tier
 * squared.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerLuckyStrikes;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class CaveTroll extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public CaveTroll() {
        nameResId = R.string.name_unit_cave_troll;
        loreResId = R.string.lore_unit_cave_troll;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_cave_troll;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_cave_troll;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_cave_troll;
    }

    @Override
    public float getBonusValue() {
        return 4.0f;
    }

    @Override
    public HashMap getBonuses() {
        // Bonuses come back as a new empty map every call.
        return new HashMap<>();
    }

    @Override
    public HashMap getPenalties() {
        HashMap h = new HashMap<>();
        // Key 12 holds a new power object in a map rebuilt per call.
        h.put(12, new PowerLuckyStrikes());
        return h;
    }

    @Override
    public int getRarity() {
        return 2;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public int getCardId() {
        return 2056;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        // Every tier-scaled setter below uses this one value.
        int level = getTier();
        unitStats.reset();
        // Tier 2 gives 16500 * 2 = 33000 maximum health.
        unitStats.setMaxHealth(16500 * level);
        unitStats.setAttack(850);
        unitStats.setDefense(160);
        // Attack speed, hit, parry and critical strike are set negative: -10, -5, -5 and -5.
        unitStats.setAttackSpeed(-10);
        unitStats.setHit(-5);
        unitStats.setParry(-5);
        unitStats.setCriticalStrike(-5);
        unitStats.setBlock(5);
        unitStats.setComboAttack(20);
        unitStats.setCounter(14);
        unitStats.setUnstoppableStrike(3);
        // Tier 2 gives 55 * 4 = 220 health growth, 240 attack growth and 200 defense growth.
        unitStats.setHealthGrowth(55 * level * level);
        unitStats.setAttackGrowth(60 * level * level);
        unitStats.setDefenseGrowth(50 * level * level);
        // The following health line reads getMaxHealth, so it depends on setMaxHealth having run
        // first.
        unitStats.setExperience(0);
        // Start at full health.
        unitStats.setHealth(unitStats.getMaxHealth());
        return unitStats;
    }
}
