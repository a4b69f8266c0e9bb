/*
 * Defines the stats, art, text and powers of one active unit card as StatDiff overrides. getStats
 * derives max health and growth from the inherited getTier() and sets every other stat to a
 * constant. The other methods return fixed ids or newly built maps.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.BlindingLight;
import com.melronia.epichero.power.PowerBlock;
import com.melronia.epichero.power.PowerSturdy;

import java.util.HashMap;

public final class Virgil extends StatDiff {
    private final int nameRes = R.string.name_unit_virgil;
    private final int loreRes = R.string.lore_unit_virgil;

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public UnitStats getStats() {
        UnitStats s = new UnitStats();
        int level = getTier();

        s.reset();
        // Tier 2 gives 2 * 445 = 890 max health.
        s.setMaxHealth(level * 445);
        s.setAttack(80);
        s.setDefense(15);
        s.setAttackSpeed(0);
        s.setHit(0);
        s.setCriticalStrike(10);
        s.setBlock(0);
        s.setParry(5);
        s.setUnstoppableStrike(0);
        s.setComboAttack(15);
        s.setCounter(10);
        // Growth is quadratic in tier: tier 2 gives attack and defense growth of 52 and health
        // growth of 60.
        s.setAttackGrowth(level * 13 * level);
        s.setDefenseGrowth(level * 13 * level);
        s.setHealthGrowth(level * 15 * level);
        s.setExperience(0);
        // Must follow setMaxHealth, since it copies that value into current health.
        s.setHealth(s.getMaxHealth());

        return s;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.epic_virgil;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_virgil;
    }

    @Override
    public int getCardId() {
        return 3047;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_virgil;
    }

    @Override
    public int getRarity() {
        return 0;
    }

    @Override
    public HashMap getBonuses() {
        // One bonus, BlindingLight under key 26, in a map made anew on each call.
        HashMap bonuses = new HashMap<>();
        bonuses.put(26, new BlindingLight());
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        // Two penalties, under keys 0 and 4. Because the keys differ, neither entry replaces the
        // other.
        HashMap penalties = new HashMap<>();
        penalties.put(0, new PowerSturdy());
        penalties.put(4, new PowerBlock());
        return penalties;
    }

    @Override
    public float getBonusValue() {
        return 4f;
    }
}
