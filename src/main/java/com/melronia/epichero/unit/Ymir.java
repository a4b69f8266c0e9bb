/*
 * Builds the card data for one rarity-3 unit: constant ids, resources and rarity, an empty bonus
 * map, a penalty map with one power, and a stat block from the tier. Maps and stats are new
 * objects on each call. getStats resets a new UnitStats, sets very high fixed attack and defense
 * with negative speed and accuracy modifiers, scales max health linearly and the growths with the
 * square of the tier, and sets health from max health last.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.UnstoppablePower;

import java.util.HashMap;

/**
 * Rarity-3 unit. isActive returns true, and most of its hit and counter modifiers are negative.
 */
public final class Ymir extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Ymir() {
        nameResId = R.string.name_unit_ymir;
        loreResId = R.string.lore_unit_ymir;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.epic_ymir;
    }

    @Override
    public int getCardId() {
        return 3055;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_ymir;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_ymir;
    }

    @Override
    public int getRarity() {
        return 3;
    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();

        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();

        // The penalty is under key 17, the key BlackDragon also uses for UnstoppablePower.
        penalties.put(17, new UnstoppablePower());

        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        // level is the inherited tier.
        int level = getTier();

        unitStats.reset();

        // Level 2 gives max health 270000; 135000 * level overflows int from level 15908.
        unitStats.setMaxHealth(135000 * level);
        unitStats.setAttack(6250);
        unitStats.setDefense(1100);
        unitStats.setAttackSpeed(-25);
        unitStats.setHit(-10);
        unitStats.setCounter(-10);
        unitStats.setParry(-10);
        unitStats.setUnstoppableStrike(0);
        unitStats.setComboAttack(28);
        unitStats.setCriticalStrike(0);
        unitStats.setBlock(3);
        // Level 2 gives attack growth 150 * 4 = 600 and defense growth 160 * 4 = 640.
        unitStats.setAttackGrowth(level * 150 * level);
        unitStats.setDefenseGrowth(level * 160 * level);
        // Level 2 gives health growth 140 * 4 = 560.
        unitStats.setHealthGrowth(140 * level * level);
        unitStats.setExperience(0);

        // Health is set after max health so the unit starts full.
        unitStats.setHealth(unitStats.getMaxHealth());

        return unitStats;
    }

    @Override
    public float getBonusValue() {
        return 4.5F;
    }

    @Override
    public boolean isActive() {
        return true;
    }
}
