/*
 * Describes an inactive unit card on StatDiff with card id 2087, rarity 1 and a bonus value of
 * 4.5, along with drawable, name and lore resources. Its penalty is a WildSwingsPower under key
 * 11, and its bonus is a LevitationPower under key 33 from the powers package. getStats builds a
 * fresh UnitStats on each call from constants. Max health is linear in the tier, and the three
 * growth stats share the factor 17 with the tier squared, so they stay equal. Health starts at the
 * maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.LevitationPower;
import com.melronia.epichero.power.WildSwingsPower;

import java.util.HashMap;

public final class ImpUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageResId() {
        return R.drawable.unit_imp;
    }

    public ImpUnit() {
        this.nameRes = R.string.name_unit_imp;
        this.loreRes = R.string.lore_unit_imp;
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
     * A new map per call keeps callers' copies independent.
     */
    @Override
    public final HashMap getPenalties() {
        HashMap map = new HashMap();
        map.put(11 ,new WildSwingsPower());
        return map;
    }

    /**
     * The bonus map is likewise rebuilt each call with its single entry.
     */
    @Override
    public final HashMap getBonuses() {
        HashMap map = new HashMap();
        map.put(33 ,new LevitationPower());
        return map;
    }

    @Override
    public final int getRarity() {
        return 1;
    }

    @Override
    public final int getCardId() {
        return 2087;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        // Tier 3 gives max health 1925 * 3 = 5775 and each growth stat 17 * 3 * 3 = 153.
        int level = getTier();

        stats.reset();
        stats.setMaxHealth(1925 * level);
        stats.setAttack(295);
        stats.setDefense(35);
        stats.setParry(45);
        stats.setHit(10);
        stats.setCriticalStrike(15);
        stats.setAttackSpeed(5);
        stats.setBlock(0);
        stats.setUnstoppableStrike(0);
        stats.setCounter(0);
        stats.setComboAttack(0);
        stats.setAttackGrowth((17 * level) * level);
        stats.setHealthGrowth((17 * level) * level);
        stats.setDefenseGrowth((17 * level) * level);
        stats.setExperience(0);
        // Health follows max health so the unit starts full.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
