/*
 * Describes a passive unit card as StatDiff overrides whose stats are mostly zero: only max health
 * follows the tier, while attack is 0, defense is 5 and each growth is 0. getStats builds a new
 * UnitStats on each call, and the other methods return constants or newly built maps.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.InspiringCouragePower;
import com.melronia.epichero.power.PowerSturdy;

import java.util.HashMap;

public final class WarDrummer extends StatDiff {
    private final int nameRes = R.string.name_unit_war_drummer;
    private final int loreRes = R.string.lore_unit_war_drummer;

    @Override
    public boolean isActive() { return false; }

    @Override
    public UnitStats getStats() {
        UnitStats s = new UnitStats();
        int level = getTier();

        s.reset();
        // Tier 5 gives 5 * 400 = 2000 max health.
        s.setMaxHealth(level * 400);
        s.setAttack(0);
        s.setDefense(5);
        s.setAttackSpeed(0);
        s.setHit(0);
        s.setCriticalStrike(0);
        s.setBlock(0);
        s.setParry(0);
        s.setUnstoppableStrike(0);
        s.setComboAttack(0);
        s.setCounter(0);
        // The factor of 0 makes each growth value 0 at every tier.
        s.setAttackGrowth(level * 0 * level);
        s.setDefenseGrowth(level * 0 * level);
        s.setHealthGrowth(level * 0 * level);
        s.setExperience(0);
        // Set after max health, so the unit starts at full health.
        s.setHealth(s.getMaxHealth());

        return s;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_war_drummer;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_war_drummer;
    }

    @Override
    public int getCardId() {
        return 2002;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_war_drummer;
    }

    @Override
    public int getRarity() {
        return 0;
    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap<>();
        // One bonus under key 30, built anew on each call.
        bonuses.put(30, new InspiringCouragePower());
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        // Returns a new map on each call, with PowerSturdy under key 0.
        penalties.put(0, new PowerSturdy());
        return penalties;
    }

    @Override
    public float getBonusValue() { return 3f; }
}
