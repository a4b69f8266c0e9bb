/*
 * Provides card data for card id 2038 with bonus value 4.0. Bonuses are an empty map and penalties
 * a one-entry map keyed 7, both created afresh with new objects on each call. getStats reads
 * getTier once and sets max health to 425 per tier, fixed combat stats, and growths equal to the
 * tier squared times 10. It then starts health at max.
 */
package com.melronia.epichero.unit;

import java.util.HashMap;

/**
 * Inactive rarity 0 unit that uses the same factor, 10, for all three growths.
 */
public final class PirateUnit extends com.melronia.epichero.cards.StatDiff {
    private final int nameResId;
    private final int loreResId;


    @Override
    public int getCardId() {
        return 2038;
    }

    @Override
    public Integer getImageResId() {
        return com.melronia.epichero.R.drawable.unit_pirate;
    }

    @Override
    public float getBonusValue() {
        return 4.0f;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public int getRarity() {
        return 0;
    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();


        // Empty, yet a new map per call, so callers can change it without effect on later calls.
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();
        penalties.put(7, new com.melronia.epichero.power.ViciousAttacksPower());
        return penalties;
    }

    @Override
    public int getNameResId() {
        return com.melronia.epichero.R.string.name_unit_pirate;
    }

    @Override
    public int getLoreResId() {
        return com.melronia.epichero.R.string.lore_unit_pirate;
    }

    @Override
    public com.melronia.epichero.UnitStats getStats() {
        com.melronia.epichero.UnitStats stats = new com.melronia.epichero.UnitStats();
        int unitLevel = this.getTier();
        stats.reset();
        // Tier 4 gives 1700 max health and, from the growths below, 160 for each of the three
        // growths.
        stats.setMaxHealth(unitLevel * 425);
        stats.setAttack(75);
        stats.setDefense(35);
        stats.setCriticalStrike(10);
        stats.setParry(13);
        stats.setBlock(10);
        stats.setAttackSpeed(5);
        stats.setHit(14);
        stats.setCounter(0);
        stats.setUnstoppableStrike(10);
        stats.setComboAttack(0);
        stats.setAttackGrowth(unitLevel * 10 * unitLevel);
        stats.setDefenseGrowth(unitLevel * 10 * unitLevel);
        stats.setHealthGrowth(unitLevel * (unitLevel * 10));
        stats.setExperience(0);
        // Kept after setMaxHealth because it copies that value; placed earlier, it would not see
        // the value set above.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }

    public PirateUnit() {
        this.nameResId = com.melronia.epichero.R.string.name_unit_pirate;
        this.loreResId = com.melronia.epichero.R.string.lore_unit_pirate;
    }
}
