/*
 * Defines a passive unit card of rarity 2 by overriding StatDiff: getStats builds the stats from
 * getTier(). The other methods return fixed resource ids, the card id, a bonus value, and
 * one-entry bonus and penalty maps rebuilt on each call.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.InvisibilityPower;
import com.melronia.epichero.power.PowerDeadly;

import java.util.HashMap;

public final class Wight extends StatDiff {
    private final int nameRes = R.string.name_unit_wight;
    private final int loreRes = R.string.lore_unit_wight;

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public UnitStats getStats() {
        // A new object on each call; reset runs before the setters.
        UnitStats s = new UnitStats();
        int level = getTier();

        s.reset();
        // Tier 2 gives 2 * 18100 = 36200 max health.
        s.setMaxHealth(level * 18100);
        s.setAttack(1075);
        s.setDefense(175);
        // Attack speed of 30 is the only percentage above 5 here.
        s.setAttackSpeed(30);
        s.setHit(0);
        s.setCriticalStrike(5);
        s.setBlock(0);
        s.setParry(0);
        s.setUnstoppableStrike(0);
        s.setComboAttack(0);
        s.setCounter(0);
        // Tier 2 gives attack and defense growth of 220 and health growth of 200.
        s.setAttackGrowth(level * 55 * level);
        s.setDefenseGrowth(level * 55 * level);
        s.setHealthGrowth(level * 50 * level);
        s.setExperience(0);
        // Runs after setMaxHealth, so current health starts at the maximum.
        s.setHealth(s.getMaxHealth());

        return s;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_wight;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_wight;
    }

    @Override
    public int getCardId() {
        return 2132;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_wight;
    }

    @Override
    public int getRarity() {
        return 2;
    }

    @Override
    public HashMap getBonuses() {
        // InvisibilityPower under key 34.
        HashMap bonuses = new HashMap<>();
        bonuses.put(34, new InvisibilityPower());
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        // PowerDeadly under key 15.
        HashMap penalties = new HashMap<>();
        penalties.put(15, new PowerDeadly());
        return penalties;
    }

    @Override
    public float getBonusValue() {
        return 4f;
    }
}
