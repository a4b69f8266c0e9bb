/*
 * Supplies one active unit card's stats and powers by overriding StatDiff. getStats reads the tier
 * once, scales max health linearly and the three growth values by the tier squared, and fixes the
 * remaining stats. The other methods return constants or newly built maps.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerRiposte;
import com.melronia.epichero.power.PowerSturdy;

import java.util.HashMap;

public final class Volsung extends StatDiff {
    private final int nameRes = R.string.name_unit_volsung;
    private final int loreRes = R.string.lore_unit_volsung;

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public UnitStats getStats() {
        // Built anew on every call, and reset before any setter runs.
        UnitStats s = new UnitStats();
        int level = getTier();

        s.reset();
        // Tier 3 gives 3 * 765 = 2295 max health.
        s.setMaxHealth(level * 765);
        s.setAttack(115);
        s.setDefense(29);
        // Negative attack speed is passed as it stands; nothing here clamps it at zero.
        s.setAttackSpeed(-5);
        s.setHit(5);
        s.setCriticalStrike(3);
        s.setBlock(5);
        s.setParry(10);
        s.setUnstoppableStrike(17);
        s.setComboAttack(15);
        s.setCounter(7);
        // At tier 2, attack growth is 2 * 25 * 2 = 100, and defense and health growth are 88 each.
        s.setAttackGrowth(level * 25 * level);
        s.setDefenseGrowth(level * 22 * level);
        s.setHealthGrowth(level * 22 * level);
        s.setExperience(0);
        // Set last, so current health equals the max health computed above.
        s.setHealth(s.getMaxHealth());

        return s;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.epic_volsung;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_volsung;
    }

    @Override
    public int getCardId() {
        return 3058;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_volsung;
    }

    @Override
    public int getRarity() {
        return 0;
    }

    @Override
    public HashMap getBonuses() {
        return new HashMap<>();
    }

    @Override
    public HashMap getPenalties() {
        // Holds PowerSturdy under key 0 and PowerRiposte under key 5, in a new map on each call.
        HashMap penalties = new HashMap<>();
        penalties.put(0, new PowerSturdy());
        penalties.put(5, new PowerRiposte());
        return penalties;
    }

    @Override
    public float getBonusValue() {
        return 4f;
    }
}
