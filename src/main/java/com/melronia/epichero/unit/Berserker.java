/*
 * Supplies one unit card's fixed data, an empty bonus map, a penalty map with one power, and a
 * stat block computed from the tier. Maps and stats are new objects on each call, so callers may
 * change them freely without affecting later results. getStats resets a new UnitStats, sets the
 * fixed modifiers, makes max health linear and the three growths quadratic in tier, and fills
 * health from max health last.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.ViciousAttacksPower;

import java.util.HashMap;

/**
 * Rarity-0 unit with high attack speed and critical strike, and negative hit and counter modifiers.
 */
public final class Berserker extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Berserker() {
        nameResId = R.string.name_unit_berserker;
        loreResId = R.string.lore_unit_berserker;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_berserker;
    }

    @Override
    public int getCardId() {
        return 2050;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_berserker;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_berserker;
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

        // The penalty uses key 7 and is the only entry in the map.
        penalties.put(7, new ViciousAttacksPower());

        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        // level comes from the inherited getTier and affects max health and the growths only.
        int level = getTier();

        unitStats.reset();

        // Level 2 gives max health 500 * 2 = 1000, the lowest per-level health among these units.
        unitStats.setMaxHealth(500 * level);
        unitStats.setAttack(145);
        unitStats.setDefense(8);
        // Attack speed 30, critical strike 20 and block 15 are all fixed, whatever the tier.
        unitStats.setAttackSpeed(30);
        unitStats.setHit(-5);
        unitStats.setCounter(-5);
        unitStats.setParry(-5);
        unitStats.setUnstoppableStrike(15);
        unitStats.setComboAttack(15);
        unitStats.setCriticalStrike(20);
        unitStats.setBlock(15);
        // Attack and defense growth are 17 * level * level: level 2 gives 68.
        unitStats.setAttackGrowth(level * 17 * level);
        unitStats.setDefenseGrowth(level * 17 * level);
        // Level 2 gives health growth 10 * 4 = 40.
        unitStats.setHealthGrowth(10 * level * level);
        unitStats.setExperience(0);

        // Placed after setMaxHealth so health starts at the maximum just computed.
        unitStats.setHealth(unitStats.getMaxHealth());

        return unitStats;
    }

    @Override
    public float getBonusValue() {
        return 3.5F;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
