/*
 * Describes an active unit card on StatDiff with card id 3038, rarity 2 and a bonus value of 4.5,
 * plus its drawable, name and lore resource ids. Penalties map key 14 to one PowerSuperhuman, and
 * bonuses are always an empty map. getStats assembles a fresh UnitStats per call from constants.
 * Max health is linear in the tier from getTier, and attack, health and defense growth are
 * quadratic in it. Health is then filled to the maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerSuperhuman;

import java.util.HashMap;

public final class HerculesUnit extends StatDiff {

    private final int loreRes;
    private final int nameRes;


    @Override
    public final Integer getImageResId() {
        return R.drawable.epic_heracles;
    }

    public HerculesUnit() {
        this.nameRes = R.string.name_unit_hercules;
        this.loreRes = R.string.lore_unit_hercules;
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
     * Each call returns its own new map, so callers cannot share or corrupt a penalty map.
     */
    @Override
    public final HashMap getPenalties() {
        HashMap map = new HashMap();
        map.put(14, new PowerSuperhuman());
        return map;
    }

    @Override
    public final HashMap getBonuses() {
        return new HashMap();
    }

    @Override
    public final int getRarity() {
        return 2;
    }

    @Override
    public final int getCardId() {
        return 3038;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        // Tier 3 gives max health 18450 * 3 = 55350, attack growth 75 * 9 = 675, health growth 85
        // * 9 = 765 and defense growth 675.
        int level = getTier();

        stats.reset();
        stats.setMaxHealth(18450 * level);
        stats.setAttack(1010);
        stats.setDefense(205);
        stats.setParry(0);
        stats.setHit(0);
        stats.setCriticalStrike(0);
        stats.setAttackSpeed(15);
        stats.setBlock(10);
        stats.setUnstoppableStrike(35);
        stats.setCounter(15);
        stats.setComboAttack(3);
        stats.setAttackGrowth((75 * level) * level);
        stats.setHealthGrowth((85 * level) * level);
        stats.setDefenseGrowth((75 * level) * level);
        stats.setExperience(0);
        // Health is copied last, after max health is set, so the unit starts full.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
