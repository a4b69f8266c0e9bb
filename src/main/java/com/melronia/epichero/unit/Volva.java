/*
 * Represents one unit card through StatDiff overrides: getStats builds its stats from the
 * inherited getTier(), and the rest return fixed ids, a bonus value and power maps rebuilt on
 * every call.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.IceStorm;
import com.melronia.epichero.powers.SlowPower;
import com.melronia.epichero.power.PowerDeterminedStrikes;

import java.util.HashMap;

/**
 * Passive unit with rarity 1. All percentage stats are zero, so only health, attack,
 * defense and growth vary.
 */
public final class Volva extends StatDiff {
    private final int nameRes = R.string.name_unit_volva;
    private final int loreRes = R.string.lore_unit_volva;

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public UnitStats getStats() {
        // The tier is read once and reused for max health and for all three growth values.
        UnitStats s = new UnitStats();
        int level = getTier();

        s.reset();
        // Tier 2 gives 2 * 1900 = 3800 max health.
        s.setMaxHealth(level * 1900);
        s.setAttack(220);
        s.setDefense(60);
        s.setAttackSpeed(0);
        s.setHit(0);
        s.setCriticalStrike(0);
        s.setBlock(0);
        s.setParry(0);
        s.setUnstoppableStrike(0);
        s.setComboAttack(0);
        s.setCounter(0);
        // Attack growth uses a factor of 30 and the other two use 25, so tier 2 gives 120, 100 and
        // 100.
        s.setAttackGrowth(level * 30 * level);
        s.setDefenseGrowth(level * 25 * level);
        s.setHealthGrowth(level * 25 * level);
        s.setExperience(0);
        // Needs the max health set above, since it copies that value into current health.
        s.setHealth(s.getMaxHealth());

        return s;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_volva;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_volva;
    }

    @Override
    public int getCardId() {
        return 2011;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_volva;
    }

    @Override
    public int getRarity() {
        return 1;
    }

    @Override
    public HashMap getBonuses() {
        // Two bonuses, under keys 23 and 27, each a new power object on every call.
        HashMap bonuses = new HashMap<>();
        bonuses.put(23, new IceStorm());
        bonuses.put(27, new SlowPower());
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        // One penalty: PowerDeterminedStrikes under key 9.
        penalties.put(9, new PowerDeterminedStrikes());
        return penalties;
    }

    @Override
    public float getBonusValue() {
        return 4f;
    }
}
