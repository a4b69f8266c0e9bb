/*
 * Provides the data of an active rarity 2 unit with card id 3041 and bonus value 4.5. Bonuses and
 * penalties are each a new one-entry map holding a new power object, keyed 34 and 12. getStats
 * resets a new UnitStats and fills in fixed combat values. It then derives max health and the
 * three growths from the tier and sets health last from max health.
 */
package com.melronia.epichero.unit;

import java.util.HashMap;

/**
 * Unit whose stat block scales with getTier at the moment getStats runs.
 */
public final class PerseusUnit extends com.melronia.epichero.cards.StatDiff {
    private final int nameResId;
    private final int loreResId;


    @Override
    public int getCardId() {
        return 3041;
    }

    @Override
    public Integer getImageResId() {
        return com.melronia.epichero.R.drawable.epic_perseus;
    }

    @Override
    public float getBonusValue() {
        return 4.5f;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public int getRarity() {
        return 2;
    }

    /**
     * The key is autoboxed to Integer in this raw map, so callers must look it up with an int or
     * Integer, not a long.
     */
    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();
        bonuses.put(34, new com.melronia.epichero.powers.InvisibilityPower());

        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();
        penalties.put(12, new com.melronia.epichero.power.PowerLuckyStrikes());

        return penalties;
    }

    @Override
    public int getNameResId() {
        return com.melronia.epichero.R.string.name_unit_perseus;
    }

    @Override
    public int getLoreResId() {
        return com.melronia.epichero.R.string.lore_unit_perseus;
    }

    @Override
    public com.melronia.epichero.UnitStats getStats() {
        com.melronia.epichero.UnitStats stats = new com.melronia.epichero.UnitStats();
        int unitLevel = this.getTier();

        stats.reset();
        // Max health is linear in tier: tier 3 gives 52800. The growths below are quadratic, so at
        // tier 3 attack growth is 693.
        stats.setMaxHealth(unitLevel * 17600);
        stats.setAttack(1120);
        stats.setDefense(215);
        stats.setCriticalStrike(5);

        stats.setParry(7);
        stats.setBlock(3);
        stats.setAttackSpeed(8);
        stats.setHit(8);
        stats.setCounter(14);
        stats.setUnstoppableStrike(12);
        stats.setComboAttack(0);
        // Attack and health growth share the factor 77, so both equal level * level * 77.
        // Defense growth uses 80.
        stats.setAttackGrowth(unitLevel * 77 * unitLevel);
        stats.setDefenseGrowth(unitLevel * 80 * unitLevel);
        stats.setHealthGrowth(unitLevel * (unitLevel * 77));
        stats.setExperience(0);
        // Must stay after setMaxHealth because it copies that value into current health.
        stats.setHealth(stats.getMaxHealth());

        return stats;
    }

    public PerseusUnit() {
        this.nameResId = com.melronia.epichero.R.string.name_unit_perseus;
        this.loreResId = com.melronia.epichero.R.string.lore_unit_perseus;
    }
}
