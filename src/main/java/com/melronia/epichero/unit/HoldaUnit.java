/*
 * Describes an active unit card on StatDiff with card id 3020, rarity 3 and a bonus value of 4.5,
 * plus drawable, name and lore resource ids. Penalties map key 18 to a PowerSwiftAttacks, as in
 * the Jinn unit, and bonuses are empty. getStats returns a new UnitStats per call whose max health
 * grows linearly with the tier from getTier. Attack, health and defense growth grow with the tier
 * squared, and health is set equal to max health at the end.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerSwiftAttacks;

import java.util.HashMap;

public final class HoldaUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageResId() {
        return R.drawable.epic_holda;
    }

    public HoldaUnit() {
        this.nameRes = R.string.name_unit_holda;
        this.loreRes = R.string.lore_unit_holda;
    }


    @Override
    public final boolean isActive() {
        return true;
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
     * The map is rebuilt on every call, so edits by one caller stay local.
     */
    @Override
    public final HashMap getPenalties() {
        HashMap map = new HashMap();
        map.put(18 ,new PowerSwiftAttacks());
        return map;
    }

    @Override
    public final HashMap getBonuses() {
        return new HashMap();
    }

    @Override
    public final int getRarity() {
        return 3;
    }

    @Override
    public final int getCardId() {
        return 3020;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        // Tier 2 yields max health 107000 * 2 = 214000, attack growth 155 * 4 = 620, and health
        // and defense growth 160 * 4 = 640 each.
        int level = getTier();

        stats.reset();
        stats.setMaxHealth(107000 * level);
        stats.setAttack(5040);
        stats.setDefense(1160);
        stats.setParry(13);
        stats.setHit(4);
        stats.setCriticalStrike(13);
        stats.setAttackSpeed(6);
        stats.setBlock(14);
        stats.setUnstoppableStrike(16);
        stats.setCounter(10);
        stats.setComboAttack(6);
        stats.setAttackGrowth((155 * level) * level);
        stats.setHealthGrowth((160 * level) * level);
        stats.setDefenseGrowth((160 * level) * level);
        stats.setExperience(0);
        // Must come after setMaxHealth so the unit starts at full health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
