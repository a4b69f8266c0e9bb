/*
 * Describes one unit card on top of StatDiff, answering fixed values for its drawable, name and
 * lore resources, card id 2045, rarity 0 and a bonus value of 4.5, with isActive false. Its
 * penalty map holds one PowerSturdy under key 0, and its bonus map is empty. getStats builds a new
 * UnitStats on every call from constants. Max health scales linearly with the tier from getTier
 * and the three growth stats scale with its square, and health starts at the maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerSturdy;

import java.util.HashMap;

public final class AmazonWarriorUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageResId() {
        return R.drawable.unit_amazon_warrior;
    }

    public AmazonWarriorUnit() {
        this.nameRes = R.string.name_unit_amazon_warrior;
        this.loreRes = R.string.lore_unit_amazon_warrior;
    }


    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final float getBonusValue() {
        return 4.5f;
    }

    @Override
    public final int getLoreResId() {
        return loreRes;
    }

    @Override
    public final int getNameResId() {
        return nameRes;
    }

    /**
     * A new map is built on each call, so a caller that edits the result changes no other caller's
     * copy.
     */
    @Override
    public final HashMap getPenalties() {
        HashMap map = new HashMap();
        map.put(0 ,new PowerSturdy());
        return map;
    }

    @Override
    public final HashMap getBonuses() {
        return new HashMap();
    }

    @Override
    public final int getRarity() {
        return 0;
    }

    @Override
    public final int getCardId() {
        return 2045;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        // At tier 2: max health 600 * 2 = 1200, attack growth 20 * 2 * 2 = 80, health growth 72,
        // defense growth 60.
        int level = getTier();

        stats.reset();
        stats.setMaxHealth(600 * level);
        stats.setAttack(115);
        stats.setDefense(29);
        stats.setParry(25);
        stats.setHit(10);
        stats.setCriticalStrike(12);
        stats.setAttackSpeed(5);
        stats.setBlock(0);
        stats.setUnstoppableStrike(0);
        stats.setCounter(15);
        stats.setComboAttack(0);
        stats.setAttackGrowth((20 * level) * level);
        stats.setHealthGrowth((18 * level) * level);
        stats.setDefenseGrowth((15 * level) * level);
        stats.setExperience(0);
        // This must follow setMaxHealth so the unit starts at full health; moved earlier, it would
        // copy whatever maximum reset left.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
