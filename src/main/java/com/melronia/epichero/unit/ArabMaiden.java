/*
 * Defines one unit card as a StatDiff subclass. It supplies fixed constants for bonus value, card
 * id, rarity and the active flag, resource ids for name, lore and image, an empty bonus map, a
 * one-entry penalty map, and a UnitStats built from the tier. getStats is the only method with
 * logic. It scales max health linearly and the three growth values quadratically by getTier(), and
 * leaves the other combat values flat.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerFinesse;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class ArabMaiden extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public ArabMaiden() {
        nameResId = R.string.name_unit_arab_maiden;
        loreResId = R.string.lore_unit_arab_maiden;
    }

    @Override
    public float getBonusValue() {
        return 2.5f;
    }

    @Override
    public int getCardId() {
        return 2047;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_arab_maiden;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_arab_maiden;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_arab_maiden;
    }

    @Override
    public int getRarity() {
        return 0;
    }

    @Override
    public HashMap getBonuses() {
        // Returns a new, empty map on each call rather than null, so callers can iterate it or add
        // to it without affecting later calls.
        HashMap bonuses = new HashMap();
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();
        penalties.put(6, new PowerFinesse());
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        // At level 1: max health 375, growth 12 attack, 10 defense, 20 health. At level 0, every
        // level-scaled value is 0.
        UnitStats stats = new UnitStats();
        int level = getTier();
        stats.reset();
        stats.setMaxHealth(375 * level);
        stats.setAttack(115);
        stats.setDefense(3);
        stats.setHit(0);
        stats.setAttackSpeed(0);
        stats.setUnstoppableStrike(0);
        stats.setComboAttack(0);
        stats.setCounter(0);
        stats.setBlock(0);
        stats.setParry(0);
        stats.setAttackAll(0);
        stats.setAttackGrowth(12 * level * level);
        stats.setDefenseGrowth(10 * level * level);
        stats.setHealthGrowth(level * (20 * level));
        stats.setExperience(0);
        // Runs after setMaxHealth so the unit starts at full health. At level 2 both are 375 * 2 =
        // 750, while growth is 48 attack, 40 defense and 80 health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
