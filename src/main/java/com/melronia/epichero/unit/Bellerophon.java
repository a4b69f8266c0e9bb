/*
 * Defines a rarity-2 unit card through constant getters, a new empty bonus map, a new penalty map
 * with one power, and a UnitStats built per call. getStats resets the new object, sets fixed
 * attack, defense and combat modifiers, scales max health linearly and the growths with the square
 * of the tier, then sets health from max health.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerLuckyStrikes;

import java.util.HashMap;

public final class Bellerophon extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Bellerophon() {
        nameResId = R.string.name_unit_bellerophon;
        loreResId = R.string.lore_unit_bellerophon;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.epic_bellerophon;
    }

    @Override
    public int getCardId() {
        return 3035;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_bellerophon;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_bellerophon;
    }

    @Override
    public int getRarity() {
        return 2;
    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();

        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();

        // The one penalty is stored under key 12; a new map and power object are made on every
        // call.
        penalties.put(12, new PowerLuckyStrikes());

        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        // level is read from the inherited getTier and drives max health and the growths.
        int level = getTier();

        unitStats.reset();

        // Max health is 17000 per level: level 2 gives 34000, and this int product overflows from
        // level 126323.
        unitStats.setMaxHealth(17000 * level);
        unitStats.setAttack(850);
        unitStats.setDefense(175);
        unitStats.setAttackSpeed(0);
        unitStats.setHit(0);
        unitStats.setCounter(5);
        unitStats.setParry(5);
        unitStats.setUnstoppableStrike(10);
        unitStats.setComboAttack(15);
        unitStats.setCriticalStrike(10);
        unitStats.setBlock(0);
        // Attack and defense growth are 60 * level * level: level 2 gives 240 for both.
        unitStats.setAttackGrowth(level * 60 * level);
        unitStats.setDefenseGrowth(level * 60 * level);
        // Health growth uses 65 rather than 60: level 2 gives 260.
        unitStats.setHealthGrowth(65 * level * level);
        unitStats.setExperience(0);

        // Copying max health into health only after setMaxHealth makes the unit start at full
        // health; earlier, health would not match the computed maximum.
        unitStats.setHealth(unitStats.getMaxHealth());

        return unitStats;
    }

    @Override
    public float getBonusValue() {
        // A fixed float that is the same at every tier.
        return 4.0F;
    }

    @Override
    public boolean isActive() {
        return true;
    }
}
