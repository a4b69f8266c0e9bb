/*
 * Sets out one unit card's constant data through StatDiff overrides, with rarity 0, an inactive
 * flag, no bonuses and one penalty power under key 3. getStats builds a new UnitStats from
 * getTier(). Max health grows by 450 per level, the three growths by 12 times the level squared,
 * and the flat values stay fixed.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerDodge;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Unit definition with the same coefficient, 12, for attack, defense and health growth.
 */
public final class Satyr extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Satyr() {
        nameResId = R.string.name_unit_satyr;
        loreResId = R.string.lore_unit_satyr;
    }

    @Override
    public float getBonusValue() {
        return 3.5f;
    }

    @Override
    public int getCardId() {
        return 2119;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_satyr;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_satyr;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_satyr;
    }

    @Override
    public int getRarity() {
        return 0;
    }

    @Override
    public HashMap getBonuses() {
        // An empty map, never null, is returned when there are no bonuses; a new one is built per
        // call.
        HashMap bonuses = new HashMap();
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();
        penalties.put(3, new PowerDodge());
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        // At level 3: max health 1350; attack, defense and health growth are each 12 * 9 = 108.
        UnitStats stats = new UnitStats();
        int level = getTier();
        stats.reset();
        // At level 1, max health is 450 and each growth is 12; at level 0, all four are 0.
        stats.setMaxHealth(450 * level);
        stats.setAttack(86);
        stats.setDefense(12);
        stats.setHit(5);
        stats.setAttackSpeed(0);
        stats.setUnstoppableStrike(4);
        stats.setComboAttack(9);
        stats.setCounter(12);
        stats.setBlock(0);
        stats.setParry(9);
        stats.setAttackAll(0);
        stats.setAttackGrowth(12 * level * level);
        stats.setDefenseGrowth(12 * level * level);
        stats.setHealthGrowth(level * (12 * level));
        stats.setExperience(0);
        // Reads the max health stored above so the unit starts full; it must stay after
        // setMaxHealth.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
