/*
 * Gives one unit card's constant data through StatDiff overrides, with isActive true and rarity 0.
 * It has an empty bonus map, a penalty map with keys 0 and 4, and a tier-scaled UnitStats.
 * getStats multiplies max health by the level and the growth values by the level squared, leaving
 * the flat combat values unchanged.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerBlock;
import com.melronia.epichero.power.PowerSturdy;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Unit definition with two penalty entries and equal scaling for attack, defense and health growth.
 */
public final class Romulus extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Romulus() {
        nameResId = R.string.name_unit_romulus;
        loreResId = R.string.lore_unit_romulus;
    }

    @Override
    public float getBonusValue() {
        return 4.5f;
    }

    @Override
    public int getCardId() {
        return 3044;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.epic_romulus;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_romulus;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_romulus;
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
        // Keys 0 and 4 are distinct, so both powers stay in the map; a repeated key would make the
        // second put replace the first.
        penalties.put(0, new PowerSturdy());
        penalties.put(4, new PowerBlock());
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        // At level 5: max health 2550; attack, defense and health growth are each 22 * 25 = 550.
        UnitStats stats = new UnitStats();
        int level = getTier();
        stats.reset();
        // At level 1, max health is 510 and each growth is 22; at level 2, they are 1020 and 88.
        stats.setMaxHealth(510 * level);
        stats.setAttack(142);
        stats.setDefense(38);
        stats.setHit(0);
        stats.setAttackSpeed(0);
        stats.setUnstoppableStrike(5);
        stats.setComboAttack(0);
        stats.setCounter(0);
        stats.setBlock(10);
        stats.setParry(10);
        stats.setAttackAll(8);
        stats.setAttackGrowth(22 * level * level);
        stats.setDefenseGrowth(22 * level * level);
        stats.setHealthGrowth(level * (22 * level));
        stats.setExperience(0);
        // Reads back the max health stored above, so the unit starts at full health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
