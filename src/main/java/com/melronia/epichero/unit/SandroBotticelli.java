/*
 * Describes one unit card via StatDiff overrides. It has a constant bonus value, card id, rarity
 * 1, isActive true, text and image resource ids, an empty bonus map and a single penalty power.
 * getStats computes max health and growth from getTier(). It fixes hit at 17 and unstoppable
 * strike at 15, while attack speed through attack all are 0.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerSuperiorIntellect;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class SandroBotticelli extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public SandroBotticelli() {
        nameResId = R.string.name_unit_sandro_botticelli;
        loreResId = R.string.lore_unit_sandro_botticelli;
    }

    @Override
    public float getBonusValue() {
        return 3.5f;
    }

    @Override
    public int getCardId() {
        return 3023;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.epic_sandro_botticelli;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_sandro_botticelli;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_sandro_botticelli;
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
        // Key 8 gets a new PowerSuperiorIntellect on each call.
        penalties.put(8, new PowerSuperiorIntellect());
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        // At level 2: max health 4750, growth 80 attack, 72 defense, 80 health. Attack and defense
        // coefficients differ, so the two diverge as the level rises.
        UnitStats stats = new UnitStats();
        int level = getTier();
        stats.reset();
        stats.setMaxHealth(2375 * level);
        stats.setAttack(225);
        stats.setDefense(55);
        stats.setHit(17);
        stats.setAttackSpeed(0);
        stats.setUnstoppableStrike(15);
        stats.setComboAttack(0);
        stats.setCounter(0);
        stats.setBlock(0);
        stats.setParry(0);
        stats.setAttackAll(0);
        // At level 3, attack growth is 180 and defense growth 162, a gap of 2 * 9 = 18. Health
        // growth equals attack growth at every level.
        stats.setAttackGrowth(20 * level * level);
        stats.setDefenseGrowth(18 * level * level);
        stats.setHealthGrowth(level * (20 * level));
        stats.setExperience(0);
        // Copies max health, so it must run after setMaxHealth.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
