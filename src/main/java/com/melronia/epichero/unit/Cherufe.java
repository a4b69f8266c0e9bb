/*
 * Defines an inactive rarity 3 unit card with bonus value 4.0, no bonuses and one penalty power.
 * getStats builds a new UnitStats from the inherited getTier value. Health scales linearly with
 * tier, and the three growth rates share one coefficient applied to tier squared.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.UnstoppablePower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class Cherufe extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Cherufe() {
        nameResId = R.string.name_unit_cherufe;
        loreResId = R.string.lore_unit_cherufe;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_cherufe;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_cherufe;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_cherufe;
    }

    @Override
    public float getBonusValue() {
        return 4.0f;
    }

    @Override
    public HashMap getBonuses() {
        // An empty map is created on each call, so no bonus set is shared.
        return new HashMap<>();
    }

    @Override
    public HashMap getPenalties() {
        HashMap h = new HashMap<>();
        // Key 17 maps to a new UnstoppablePower, the same key and power type as in BlueDragon's
        // penalty map.
        h.put(17, new UnstoppablePower());
        return h;
    }

    @Override
    public int getRarity() {
        return 3;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public int getCardId() {
        return 2021;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        // This single tier reading feeds all scaled stats.
        int level = getTier();
        unitStats.reset();
        // Tier 2 gives 78125 * 2 = 156250 maximum health.
        unitStats.setMaxHealth(78125 * level);
        unitStats.setAttack(4650);
        unitStats.setDefense(1000);
        unitStats.setAttackSpeed(0);
        unitStats.setHit(7);
        unitStats.setParry(0);
        unitStats.setCriticalStrike(0);
        unitStats.setBlock(10);
        unitStats.setComboAttack(20);
        unitStats.setCounter(12);
        unitStats.setUnstoppableStrike(5);
        // The three growth rates share the coefficient 100, so tier 3 gives 100 * 9 = 900 for
        // each.
        unitStats.setHealthGrowth(100 * level * level);
        unitStats.setAttackGrowth(100 * level * level);
        unitStats.setDefenseGrowth(100 * level * level);
        // Full health is then copied from getMaxHealth, which depends on the maximum having been
        // set above.
        unitStats.setExperience(0);
        // Start at full health.
        unitStats.setHealth(unitStats.getMaxHealth());
        return unitStats;
    }
}
