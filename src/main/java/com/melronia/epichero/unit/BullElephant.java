/*
 * Defines an inactive rarity 0 unit card with bonus value 4.5, no bonuses and two penalty powers.
 * getStats creates a new UnitStats on each call from the inherited getTier value. Health scales by
 * tier, growth rates scale by tier squared, and current health starts at the maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerIncredibleStrength;
import com.melronia.epichero.power.PowerSturdy;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class BullElephant extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public BullElephant() {
        nameResId = R.string.name_unit_bull_elephant;
        loreResId = R.string.lore_unit_bull_elephant;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_bull_elephant;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_bull_elephant;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_bull_elephant;
    }

    @Override
    public float getBonusValue() {
        return 4.5f;
    }

    @Override
    public HashMap getBonuses() {
        // An empty bonus map is created on every call rather than shared.
        return new HashMap<>();
    }

    @Override
    public HashMap getPenalties() {
        HashMap h = new HashMap<>();
        // Keys 0 and 1 each get a new power instance. Key 0 maps to PowerSturdy here and in Bull's
        // penalty map.
        h.put(0, new PowerSturdy());
        h.put(1, new PowerIncredibleStrength());
        return h;
    }

    @Override
    public int getRarity() {
        return 0;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public int getCardId() {
        return 2053;
    }

    @Override
    public UnitStats getStats() {
        UnitStats status = new UnitStats();
        // This tier value is used by every scaled setter below.
        int lvl = getTier();
        status.reset();
        // Tier 3 gives 900 * 3 = 2700 maximum health.
        status.setMaxHealth(900 * lvl);
        status.setAttack(135);
        status.setDefense(15);
        status.setAttackSpeed(20);
        status.setHit(-10);
        status.setParry(0);
        status.setCriticalStrike(0);
        status.setBlock(0);
        status.setComboAttack(15);
        status.setCounter(0);
        status.setUnstoppableStrike(5);
        // Tier 2 gives 15 * 4 = 60 health growth, 80 attack growth and 60 defense growth.
        status.setHealthGrowth(15 * lvl * lvl);
        status.setAttackGrowth(20 * lvl * lvl);
        status.setDefenseGrowth(15 * lvl * lvl);
        // The final health line reads getMaxHealth, so it relies on setMaxHealth having run
        // earlier.
        status.setExperience(0);
        // Start at full health.
        status.setHealth(status.getMaxHealth());
        return status;
    }
}
