/*
 * Defines one unit card through StatDiff overrides: bonus value 4, card id, rarity 1, an inactive
 * flag and resource ids. It has a bonus map with a SongOfHealingPower under key 36 and a penalty
 * map with one power under key 9. getStats scales max health linearly and the growths
 * quadratically from getTier(). Besides attack and defense, hit and unstoppable strike are the
 * only nonzero flat combat values.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.SongOfHealingPower;
import com.melronia.epichero.power.PowerDeterminedStrikes;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class Sibyl extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Sibyl() {
        nameResId = R.string.name_unit_sibyl;
        loreResId = R.string.lore_unit_sibyl;
    }

    @Override
    public float getBonusValue() {
        return 4f;
    }

    @Override
    public int getCardId() {
        return 2040;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_sibyl;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_sibyl;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_sibyl;
    }

    @Override
    public int getRarity() {
        return 1;
    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();
        // A new SongOfHealingPower is created on every call, so each caller gets its own instance.
        bonuses.put(36, new SongOfHealingPower());
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();
        penalties.put(9, new PowerDeterminedStrikes());
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        // At level 3: max health 7200, growth 135 attack and defense, 225 health. Health growth
        // uses a larger coefficient than attack and defense growth.
        UnitStats stats = new UnitStats();
        int level = getTier();
        stats.reset();
        // At level 2: max health 4800, growth 60 attack and defense, 100 health.
        stats.setMaxHealth(2400 * level);
        stats.setAttack(160);
        stats.setDefense(40);
        stats.setHit(10);
        stats.setAttackSpeed(0);
        stats.setUnstoppableStrike(5);
        stats.setComboAttack(0);
        stats.setCounter(0);
        stats.setBlock(0);
        stats.setParry(0);
        stats.setAttackAll(0);
        stats.setAttackGrowth(15 * level * level);
        stats.setDefenseGrowth(15 * level * level);
        stats.setHealthGrowth(level * (25 * level));
        stats.setExperience(0);
        // Copies max health, so it must come after setMaxHealth.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
