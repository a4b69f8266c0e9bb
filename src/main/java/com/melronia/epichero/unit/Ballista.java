/*
 * Defines one unit card whose getters return constants or freshly built objects, so separate calls
 * share no mutable state. Bonuses are an empty map and penalties hold one power under key 9, the
 * same key ZombieLord uses for the same power. getStats resets a new UnitStats, sets the fixed
 * modifiers and the tier-based health and growths, then copies max health into health.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerDeterminedStrikes;

import java.util.HashMap;

/**
 * Rarity-1 unit. Its attack and defense growth are high compared with its health growth.
 */
public final class Ballista extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Ballista() {
        nameResId = R.string.name_unit_ballista;
        loreResId = R.string.lore_unit_ballista;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_ballista;
    }

    @Override
    public int getCardId() {
        return 2036;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_ballista;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_ballista;
    }

    @Override
    public int getRarity() {
        return 1;
    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();

        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();

        // A new map and a new power object are created on each call, so edits by a caller do not
        // carry over.
        penalties.put(9, new PowerDeterminedStrikes());

        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        // level comes from the inherited getTier and is used for max health and the growths only.
        int level = getTier();

        unitStats.reset();

        // Max health is 1560 per level: level 3 gives 4680.
        unitStats.setMaxHealth(1560 * level);
        unitStats.setAttack(300);
        unitStats.setDefense(40);
        // Attack speed, hit, parry and counter are negative modifiers here, while combo attack is
        // 20.
        unitStats.setAttackSpeed(-10);
        unitStats.setHit(-5);
        unitStats.setParry(-5);
        unitStats.setCounter(-5);
        unitStats.setUnstoppableStrike(10);
        unitStats.setComboAttack(20);
        unitStats.setCriticalStrike(0);
        unitStats.setBlock(0);
        // Level 3 gives attack growth 20 * 9 = 180 and defense growth 30 * 9 = 270.
        unitStats.setAttackGrowth(level * 20 * level);
        unitStats.setDefenseGrowth(level * 30 * level);
        // Level 3 gives health growth 10 * 9 = 90.
        unitStats.setHealthGrowth(10 * level * level);
        unitStats.setExperience(0);

        // Health is filled from max health after it is set, so the unit begins at full health.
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
