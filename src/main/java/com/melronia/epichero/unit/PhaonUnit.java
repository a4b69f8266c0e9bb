/*
 * Defines an active unit with card id 3042, rarity 0 and bonus value 4.0. It grants no bonuses and
 * two penalties, keyed 3 and 6, and both maps are rebuilt on each call. getStats reads getTier
 * once. Max health is the tier times 470, the three growths all equal the tier squared times 14,
 * and every other stat is a constant.
 */
package com.melronia.epichero.unit;

import java.util.HashMap;

public final class PhaonUnit extends com.melronia.epichero.cards.StatDiff {
    private final int nameResId;
    private final int loreResId;


    @Override
    public int getCardId() {
        return 3042;
    }

    @Override
    public Integer getImageResId() {
        return com.melronia.epichero.R.drawable.epic_phaon;
    }

    @Override
    public float getBonusValue() {
        return 4.0f;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public int getRarity() {
        return 0;
    }

    /**
     * Returns a new empty map on every call, so a caller that fills it changes nothing for later
     * callers.
     */
    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();


        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();

        penalties.put(3, new com.melronia.epichero.power.PowerDodge());
        penalties.put(6, new com.melronia.epichero.power.PowerFinesse());


        return penalties;
    }

    @Override
    public int getNameResId() {
        return com.melronia.epichero.R.string.name_unit_phaon;
    }

    @Override
    public int getLoreResId() {
        return com.melronia.epichero.R.string.lore_unit_phaon;
    }

    @Override
    public com.melronia.epichero.UnitStats getStats() {
        com.melronia.epichero.UnitStats stats = new com.melronia.epichero.UnitStats();
        int unitLevel = this.getTier();
        // reset runs before the setters, so the returned block holds the values set below, not
        // whatever reset sets.
        stats.reset();
        // Tier 5 gives 2350 max health, which the last setter also copies into current health.
        stats.setMaxHealth(unitLevel * 470);
        stats.setAttack(133);
        stats.setDefense(36);
        stats.setCriticalStrike(20);
        stats.setParry(15);
        stats.setBlock(10);
        stats.setAttackSpeed(7);
        stats.setHit(15);
        stats.setCounter(0);
        stats.setUnstoppableStrike(10);
        stats.setComboAttack(0);
        // Level 5 gives 5 * 14 * 5 = 350 for attack, defense and health growth alike.
        stats.setAttackGrowth(unitLevel * 14 * unitLevel);
        stats.setDefenseGrowth(unitLevel * 14 * unitLevel);
        stats.setHealthGrowth(unitLevel * (unitLevel * 14));
        stats.setExperience(0);
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }

    public PhaonUnit() {
        this.nameResId = com.melronia.epichero.R.string.name_unit_phaon;
        this.loreResId = com.melronia.epichero.R.string.lore_unit_phaon;
    }
}
