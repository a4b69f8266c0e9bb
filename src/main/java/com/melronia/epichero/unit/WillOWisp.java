/*
 * Represents a passive unit card of rarity 1 as StatDiff overrides. getStats derives max health
 * linearly and growth quadratically from getTier(), setting the rest to constants. The bonus and
 * penalty maps each hold one power and are rebuilt on each call.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.LevitationPower;
import com.melronia.epichero.power.WildSwingsPower;

import java.util.HashMap;

public final class WillOWisp extends StatDiff {
    private final int nameRes = R.string.name_unit_will_o_wisp;
    private final int loreRes = R.string.lore_unit_will_o_wisp;

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public UnitStats getStats() {
        // Each call builds and resets a new UnitStats.
        UnitStats s = new UnitStats();
        int level = getTier();

        s.reset();
        // Tier 3 gives 3 * 2000 = 6000 max health.
        s.setMaxHealth(level * 2000);
        s.setAttack(160);
        s.setDefense(48);
        s.setAttackSpeed(25);
        s.setHit(10);
        s.setCriticalStrike(10);
        s.setBlock(0);
        s.setParry(0);
        s.setUnstoppableStrike(0);
        s.setComboAttack(0);
        s.setCounter(5);
        // Tier 2 gives attack and health growth of 100 and defense growth of 80.
        s.setAttackGrowth(level * 25 * level);
        s.setDefenseGrowth(level * 20 * level);
        s.setHealthGrowth(level * 25 * level);
        s.setExperience(0);
        // Kept after setMaxHealth, so the unit starts at full health.
        s.setHealth(s.getMaxHealth());

        return s;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_will_o_wisp;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_will_o_wisp;
    }

    @Override
    public int getCardId() {
        return 2024;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_will_o_wisp;
    }

    @Override
    public int getRarity() {
        return 1;
    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap<>();
        // LevitationPower under key 33.
        bonuses.put(33, new LevitationPower());
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        // WildSwingsPower under key 11.
        penalties.put(11, new WildSwingsPower());
        return penalties;
    }

    @Override
    public float getBonusValue() {
        return 3.5f;
    }
}
