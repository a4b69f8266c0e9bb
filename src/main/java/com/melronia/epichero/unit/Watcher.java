/*
 * Defines a passive unit card of rarity 3 by overriding StatDiff. getStats scales max health with
 * the tier and growth with the tier squared. The other overrides return fixed ids, a bonus value
 * of 3.5 and one penalty power.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerSwiftAttacks;

import java.util.HashMap;

public final class Watcher extends StatDiff {
    private final int nameRes = R.string.name_unit_watcher;
    private final int loreRes = R.string.lore_unit_watcher;

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public UnitStats getStats() {
        UnitStats s = new UnitStats();
        int level = getTier();

        s.reset();
        // Tier 2 gives 2 * 96525 = 193050 max health.
        s.setMaxHealth(level * 96525);
        s.setAttack(5375);
        s.setDefense(1175);
        s.setAttackSpeed(15);
        s.setHit(5);
        s.setCriticalStrike(0);
        s.setBlock(0);
        s.setParry(10);
        s.setUnstoppableStrike(10);
        s.setComboAttack(0);
        s.setCounter(0);
        // Tier 2 gives attack, defense and health growth of 480, 460 and 432.
        s.setAttackGrowth(level * 120 * level);
        s.setDefenseGrowth(level * 115 * level);
        s.setHealthGrowth(level * 108 * level);
        s.setExperience(0);
        // Must come after setMaxHealth, because it copies that value.
        s.setHealth(s.getMaxHealth());

        return s;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_watcher;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_watcher;
    }

    @Override
    public int getCardId() {
        return 2128;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_watcher;
    }

    @Override
    public int getRarity() {
        return 3;
    }

    @Override
    public HashMap getBonuses() {
        // An empty map, not null, when the unit has no bonuses.
        return new HashMap<>();
    }

    @Override
    public HashMap getPenalties() {
        // A new map on each call, holding PowerSwiftAttacks under key 18.
        HashMap penalties = new HashMap<>();
        penalties.put(18, new PowerSwiftAttacks());
        return penalties;
    }

    @Override
    public float getBonusValue() {
        return 3.5f;
    }
}
