/*
 * Supplies one unit's card data to StatDiff: resource ids, card id 2082, rarity 3, bonus value 4.5
 * and an inactive flag. getBonuses() returns an empty map. getPenalties() returns two powers keyed
 * by 19 and 18, whose HashMap iteration order need not match insertion order. Both maps are
 * rebuilt per call. getStats() reads the tier once, makes max health linear and the growths
 * quadratic in it, and starts health at the maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerCriticalAvoidance;
import com.melronia.epichero.power.PowerSwiftAttacks;

import java.util.HashMap;

public final class GuardianAngelUnit extends StatDiff {

    private final int nameResId;
    private final int loreResId;

    public GuardianAngelUnit() {
        nameResId = R.string.name_unit_guardian_angel;
        loreResId = R.string.lore_unit_guardian_angel;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_unit_guardian_angel;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_guardian_angel;
    }

    @Override
    public final float getBonusValue() {
        return 4.5f;
    }

    @Override
    public final int getCardId() {
        return 2082;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.unit_guardian_angel;
    }

    @Override
    public final int getRarity() {
        return 3;
    }

    @Override
    public final HashMap getBonuses() {
        HashMap bonuses = new HashMap<>();
        return bonuses;
    }

    @Override
    public final HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        penalties.put(19, new PowerCriticalAvoidance());
        penalties.put(18, new PowerSwiftAttacks());
        return penalties;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats =  new UnitStats();
        int lev = getTier();

        stats.reset();

        // Tier 2 gives 180000. The int product stays in range up to tier 23860.
        stats.setMaxHealth(90000 * lev);

        stats.setAttack(4800);

        stats.setDefense(1400);

        // Hit, block and combo attack are 0; parry and unstoppable strike are the highest at 10.
        stats.setAttackSpeed(8);
        stats.setHit(0);
        stats.setCriticalStrike(8);
        stats.setCounter(8);

        stats.setParry(10);
        stats.setUnstoppableStrike(10);
        stats.setBlock(0);
        stats.setComboAttack(0);

        // Grow with the square of the level
        stats.setAttackGrowth(lev * 105 * lev);
        stats.setDefenseGrowth(lev * 105 * lev);
        // At level 10 health growth reaches 12000, attack and defense growth 10500. The largest
        // factor, 120, keeps the int in range up to level 4230.
        stats.setHealthGrowth(lev * 120 * lev);

        stats.setExperience(0);
        // Runs after setMaxHealth so the unit starts at full health. A tier of 0 gives 0 for both.
        stats.setHealth(stats.getMaxHealth());

        return stats;
    }
}
