/*
 * Gives one unit card's constant data via StatDiff overrides: bonus value, card id, rarity 0, an
 * inactive flag, resource ids, no bonuses and a penalty map with one power under key 4. getStats
 * builds a new UnitStats from getTier(). It scales max health by 475 per level and each growth by
 * 17 times the level squared.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerBlock;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Unit definition with a high flat unstoppable strike and one penalty power.
 */
public final class Shieldmaiden extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Shieldmaiden() {
        nameResId = R.string.name_unit_shieldmaiden;
        loreResId = R.string.lore_unit_shieldmaiden;
    }

    @Override
    public float getBonusValue() {
        return 4.5f;
    }

    @Override
    public int getCardId() {
        return 2030;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_shieldmaiden;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_shieldmaiden;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_shieldmaiden;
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
        // Key 4 maps to a new PowerBlock on each call.
        penalties.put(4, new PowerBlock());
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        // At level 2: max health 950; the three growths are each 17 * 4 = 68. At level 0,
        // all three and the max health are 0.
        UnitStats stats = new UnitStats();
        int level = getTier();
        stats.reset();
        // At level 3: max health 1425 and each growth 17 * 9 = 153.
        stats.setMaxHealth(475 * level);
        stats.setAttack(122);
        stats.setDefense(40);
        stats.setHit(0);
        stats.setAttackSpeed(0);
        stats.setUnstoppableStrike(20);
        stats.setComboAttack(15);
        stats.setCounter(0);
        stats.setBlock(0);
        stats.setParry(0);
        stats.setAttackAll(0);
        stats.setAttackGrowth(17 * level * level);
        stats.setDefenseGrowth(17 * level * level);
        stats.setHealthGrowth(level * (17 * level));
        stats.setExperience(0);
        // Copies the max health just set, so the unit starts full; keep it after setMaxHealth.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
