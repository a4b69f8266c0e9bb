/*
 * Defines a unit's card data as a StatDiff subclass. Identity values and the bonus value are
 * constants, and the two power maps are rebuilt on each call. getStats turns the inherited tier
 * into a UnitStats whose max health is linear in the tier and whose growths are quadratic. Every
 * other stat is a fixed value that does not depend on the tier.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerDeadly;
import com.melronia.epichero.powers.RegenerationPower;
import com.melronia.epichero.powers.StrengthOfTheHeavensPower;

import java.util.HashMap;

public final class Valkyrie extends StatDiff {
    /**
     * Both resource ids are final instance fields, set once when the object is created.
     */
    private final int nameRes = R.string.name_unit_valkyrie;
    private final int loreRes = R.string.lore_unit_valkyrie;
    
    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final int getNameResId() {
        return nameRes;
    }

    @Override
    public final int getLoreResId() {
        return loreRes;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.unit_valkyrie;
    }

    @Override
    public final float getBonusValue() {
        return 4.5f;
    }

    @Override
    public final int getRarity() {
        return 2;
    }

    @Override
    public final int getCardId() {
        return 2017;
    }

    @Override
    public final HashMap getBonuses() {
        // Both powers are newly created on each call. Because they go in under the distinct keys
        // 31 and 37, the map ends with two entries. If the keys were the same, the second put
        // would replace the first.
        HashMap bonus = new HashMap();
        StrengthOfTheHeavensPower strength_of_the_heavens_power = new StrengthOfTheHeavensPower();
        RegenerationPower regeneration_power = new RegenerationPower();
		
        bonus.put(31, strength_of_the_heavens_power);
        bonus.put(37, regeneration_power);
        return bonus;
    }

    @Override
    public final HashMap getPenalties() {
        HashMap debuffs = new HashMap();
        // A new map with the penalty power under key 15 is built on every call.
        PowerDeadly power_deadly = new PowerDeadly();
		
        debuffs.put(15, power_deadly);
        return debuffs;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        // The tier is read once and reused, so all derived stats in one result come from the same
        // value.
        int lvl = this.getTier();
		
        // reset precedes the setters, so each explicit value below overrides whatever reset
        // leaves.
        stats.reset();
        // At level 2 this gives 29000 max health, 240 attack and defense growth, and 200 health
        // growth, because that factor is 50 instead of 60.
        stats.setMaxHealth(14500 * lvl);
        stats.setAttack(900);
        stats.setDefense(175);
        stats.setCriticalStrike(12);
        stats.setCriticalDamage(12);
        stats.setBlock(12);
        stats.setParry(5);
        stats.setCounter(5);
        stats.setAttackSpeed(10);
        stats.setHit(10);
        stats.setUnstoppableStrike(0);
        stats.setAttackGrowth(60 * lvl * lvl);
        stats.setDefenseGrowth(60 * lvl * lvl);
        stats.setHealthGrowth(50 * lvl * lvl);
        stats.setExperience(0);
        // Health is set from the max health assigned above, so the unit starts full: 29000 at
        // level 2. Moving this above setMaxHealth would read the value left by reset instead.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
