/*
 * Describes one unit card as a StatDiff subclass: getStats turns the inherited getTier() value
 * into a UnitStats, and the other overrides return fixed resource ids, card id, rarity, bonus
 * value and power maps. getStats and the map methods build new objects on each call.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.UnstoppablePower;

import java.util.HashMap;

public final class Atlas extends StatDiff {
    private final int nameRes = R.string.name_unit_atlas;
    private final int loreRes = R.string.lore_unit_atlas;

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public UnitStats getStats() {
        // A new UnitStats is made on every call, so a caller can change the returned object
        // without touching later results.
        UnitStats s = new UnitStats();
        int level = getTier();

        s.reset();
        // Max health grows linearly with tier: tier 2 gives 240000. This is int multiplication, so
        // any tier above 17895 overflows.
        s.setMaxHealth(level * 120000);
        s.setAttack(7000);
        s.setDefense(1500);
        // Attack speed, hit, critical strike and block are negative and passed as they
        // stand; nothing here clamps them.
        s.setAttackSpeed(-30);
        s.setHit(-15);
        s.setCriticalStrike(-10);
        s.setBlock(-10);
        s.setParry(0);
        s.setUnstoppableStrike(30);
        s.setComboAttack(0);
        s.setCounter(5);
        // Growth rises with the square of the tier: at tier 3, attack growth is 3 * 140 * 3 =
        // 1260.
        s.setAttackGrowth(level * 140 * level);
        s.setDefenseGrowth(level * 165 * level);
        s.setHealthGrowth(level * 155 * level);
        s.setExperience(0);
        // Copies max health into current health, so the unit starts full. It has to stay after
        // setMaxHealth, or it would read the value from before max health was set.
        s.setHealth(s.getMaxHealth());

        return s;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.epic_atlas;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_atlas;
    }

    @Override
    public int getCardId() {
        return 3056;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_atlas;
    }

    @Override
    public int getRarity() {
        return 3;
    }

    @Override
    public HashMap getBonuses() {
        return new HashMap<>();
    }

    @Override
    public HashMap getPenalties() {
        // A new map on each call, keyed by int, here holding one power under key 17.
        HashMap penalties = new HashMap<>();
        penalties.put(17, new UnstoppablePower());
        return penalties;
    }

    @Override
    public float getBonusValue() {
        return 4.5f;
    }
}
