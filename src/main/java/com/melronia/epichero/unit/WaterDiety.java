/*
 * Gives one passive unit card its stats, image, text and powers through StatDiff overrides.
 * getStats derives max health and growth from getTier() and sets the rest to constants. The bonus
 * and penalty maps are rebuilt on each call, each with one entry.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.DivineRejuvenation;
import com.melronia.epichero.power.PowerCriticalAvoidance;

import java.util.HashMap;

public final class WaterDiety extends StatDiff {
    private final int nameRes = R.string.name_unit_water_diety;
    private final int loreRes = R.string.lore_unit_water_diety;

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public UnitStats getStats() {
        // A new UnitStats on each call, so edits by a caller never reach the next result.
        UnitStats s = new UnitStats();
        int level = getTier();

        s.reset();
        // Tier 3 gives 3 * 92575 = 277725 max health.
        s.setMaxHealth(level * 92575);
        s.setAttack(4500);
        s.setDefense(2000);
        s.setAttackSpeed(15);
        s.setHit(0);
        s.setCriticalStrike(18);
        s.setBlock(0);
        s.setParry(15);
        // Unstoppable strike and combo attack are both 24.
        s.setUnstoppableStrike(24);
        s.setComboAttack(24);
        s.setCounter(0);
        // Tier 2 gives attack growth of 620, defense growth of 600 and health growth of 640.
        s.setAttackGrowth(level * 155 * level);
        s.setDefenseGrowth(level * 150 * level);
        s.setHealthGrowth(level * 160 * level);
        s.setExperience(0);
        // Placed after setMaxHealth, so current health starts equal to it.
        s.setHealth(s.getMaxHealth());

        return s;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_water_diety;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_water_diety;
    }

    @Override
    public int getCardId() {
        return 2129;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_water_diety;
    }

    @Override
    public int getRarity() {
        return 3;
    }

    @Override
    public HashMap getBonuses() {
        // DivineRejuvenation under key 38.
        HashMap bonus = new HashMap<>();
        bonus.put(38, new DivineRejuvenation());
        return bonus;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        // PowerCriticalAvoidance under key 19.
        penalties.put(19, new PowerCriticalAvoidance());
        return penalties;
    }

    @Override
    public float getBonusValue() {
        return 4f;
    }
}
