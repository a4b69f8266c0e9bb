/*
 * Builds one passive unit card of rarity 1 from StatDiff overrides: getStats turns getTier() into
 * a new UnitStats, and the other methods return fixed ids, a bonus value and one penalty power.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.UnbelievableMightPower;

import java.util.HashMap;

public final class Werewolf extends StatDiff{
    private final int nameRes = R.string.name_unit_werewolf;
    private final int loreRes = R.string.lore_unit_werewolf;

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public UnitStats getStats() {
        UnitStats s = new UnitStats();
        int level = getTier();

        s.reset();
        // Tier 4 gives 4 * 3300 = 13200 max health.
        s.setMaxHealth(level * 3300);
        s.setAttack(285);
        s.setDefense(120);
        // Attack speed of 25 is the highest percentage set here.
        s.setAttackSpeed(25);
        s.setHit(5);
        s.setCriticalStrike(10);
        s.setBlock(10);
        s.setParry(5);
        s.setUnstoppableStrike(10);
        s.setComboAttack(10);
        s.setCounter(5);
        // Growth is quadratic: tier 3 gives 180 for attack and defense and 225 for health.
        s.setAttackGrowth(level * 20 * level);
        s.setDefenseGrowth(level * 20 * level);
        s.setHealthGrowth(level * 25 * level);
        s.setExperience(0);
        // Copies max health, so it has to run after setMaxHealth.
        s.setHealth(s.getMaxHealth());

        return s;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_werewolf;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_werewolf;
    }

    @Override
    public int getCardId() {
        return 2130;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_werewolf;
    }

    @Override
    public int getRarity() {
        return 1;
    }

    @Override
    public HashMap getBonuses() {
        // No bonuses: an empty map, not null.
        return new HashMap<>();
    }

    @Override
    public HashMap getPenalties() {
        // UnbelievableMightPower under key 13, in a new map on each call.
        HashMap penalties = new HashMap<>();
        penalties.put(13, new UnbelievableMightPower());
        return penalties;
    }

    @Override
    public float getBonusValue() {
        return 4f;
    }
}
