/*
 * Defines a unit card whose identity, rarity 3, bonus value 4.0 and active flag are fixed. Its
 * bonus and penalty maps each hold one power under an integer key. getStats builds a new UnitStats
 * from the inherited getTier value, scaling maximum health by tier and growth rates by tier
 * squared.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerCriticalAvoidance;
import com.melronia.epichero.powers.DivineRejuvenation;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class Bragi extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Bragi() {
        nameResId = R.string.name_unit_bragi;
        loreResId = R.string.lore_unit_bragi;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_bragi;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_bragi;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.epic_bragi;
    }

    @Override
    public float getBonusValue() {
        return 4.0f;
    }

    @Override
    public HashMap getBonuses() {
        // Each call builds a new map with one entry, key 38, holding a new DivineRejuvenation
        // instance.
        HashMap h = new HashMap<>();
        h.put(38, new DivineRejuvenation());
        return h;
    }

    @Override
    public HashMap getPenalties() {
        HashMap h = new HashMap<>();
        // One penalty entry under key 19, rebuilt per call, so changing the returned map never
        // alters the card.
        h.put(19, new PowerCriticalAvoidance());
        return h;
    }

    @Override
    public int getRarity() {
        return 3;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public int getCardId() {
        return 3048;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        // A single read of the tier drives every scaled value, keeping health and growth
        // consistent within one call.
        int level = getTier();
        unitStats.reset();
        // Linear in tier: tier 3 gives 100000 * 3 = 300000 maximum health.
        unitStats.setMaxHealth(100000 * level);
        unitStats.setAttack(5000);
        unitStats.setDefense(1000);
        unitStats.setAttackSpeed(15);
        unitStats.setHit(10);
        unitStats.setParry(10);
        unitStats.setCriticalStrike(15);
        unitStats.setBlock(15);
        unitStats.setComboAttack(15);
        unitStats.setCounter(15);
        unitStats.setUnstoppableStrike(0);
        // Quadratic in tier: tier 2 yields 155 * 4 = 620 health growth, 145 * 4 = 580 attack
        // growth and 620 defense growth.
        unitStats.setHealthGrowth(155 * level * level);
        unitStats.setAttackGrowth(145 * level * level);
        unitStats.setDefenseGrowth(155 * level * level);
        // Full health is copied from getMaxHealth next, which depends on setMaxHealth having run
        // above.
        unitStats.setExperience(0);
        // Start at full health.
        unitStats.setHealth(unitStats.getMaxHealth());
        return unitStats;
    }
}
