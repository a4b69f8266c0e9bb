/*
 * Describes an inactive unit card on StatDiff with card id 2088, rarity 1 and a bonus value of
 * 4.0, plus its drawable, name and lore resource ids. Penalties map key 13 to an
 * UnbelievableMightPower, and bonuses are an empty map. getStats returns a new UnitStats per call.
 * Max health is linear in the tier from getTier, and attack, health and defense growth share the
 * factor 27 times the tier squared. Health is set to the maximum last.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.UnbelievableMightPower;

import java.util.HashMap;

public final class IncubusUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageResId() {
        return R.drawable.unit_incubus;
    }

    public IncubusUnit() {
        this.nameRes = R.string.name_unit_incubus;
        this.loreRes = R.string.lore_unit_incubus;
    }


    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final float getBonusValue() {
        return 4.0f;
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
     * The map is new on every call, so edits do not leak between callers.
     */
    @Override
    public final HashMap getPenalties() {
        HashMap map = new HashMap();
        map.put(13 ,new UnbelievableMightPower());
        return map;
    }

    @Override
    public final HashMap getBonuses() {
        return new HashMap();
    }

    @Override
    public final int getRarity() {
        return 1;
    }

    @Override
    public final int getCardId() {
        return 2088;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        // At tier 2, max health is 3400 * 2 = 6800 and each growth stat is 27 * 4 = 108.
        int level = getTier();

        stats.reset();
        stats.setMaxHealth(3400 * level);
        stats.setAttack(305);
        stats.setDefense(55);
        // Parry is the only combat stat from parry through combo attack set above zero; the rest
        // are 0.
        stats.setParry(8);
        stats.setHit(0);
        stats.setCriticalStrike(0);
        stats.setAttackSpeed(0);
        stats.setBlock(0);
        stats.setUnstoppableStrike(0);
        stats.setCounter(0);
        stats.setComboAttack(0);
        stats.setAttackGrowth((27 * level) * level);
        stats.setHealthGrowth((27 * level) * level);
        stats.setDefenseGrowth((27 * level) * level);
        stats.setExperience(0);
        // Must run after setMaxHealth so the unit begins at full health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
