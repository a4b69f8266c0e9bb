/*
 * Provides data for card id 2039 with bonus value 4.0. It returns a bonus map keyed 35 and a
 * penalty map keyed 0, each rebuilt with a new power object per call. getStats reads getTier once
 * into unitLevel and sets max health to 400 per tier, fixed combat values and quadratic health
 * growth. It returns a new UnitStats whose health starts at max.
 */
package com.melronia.epichero.unit;

import java.util.HashMap;

/**
 * Rarity 0 inactive unit that, like PriestUnit, has no attack or defense growth.
 */
public final class PriestessUnit extends com.melronia.epichero.cards.StatDiff {
    private final int loreResId;
    private final int nameResId;


    @Override
    public int getCardId() {
        return 2039;
    }

    @Override
    public Integer getImageResId() {
        return com.melronia.epichero.R.drawable.unit_priestess;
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

        bonuses.put(35, new com.melronia.epichero.powers.LightHealingPower());

        return bonuses;
    }

    /**
     * Key 0 is autoboxed to Integer, and the new map is not shared, so a caller may change it
     * without effect on later calls.
     */
    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();
        penalties.put(0, new com.melronia.epichero.power.PowerSturdy());
        return penalties;
    }

    @Override
    public int getNameResId() {
        return com.melronia.epichero.R.string.name_unit_priestess;
    }

    @Override
    public int getLoreResId() {
        return com.melronia.epichero.R.string.lore_unit_priestess;
    }

    @Override
    public com.melronia.epichero.UnitStats getStats() {
        com.melronia.epichero.UnitStats stats = new com.melronia.epichero.UnitStats();
        int unitLevel = this.getTier();
        // Runs before every setter, so it cannot undo the values assigned below.
        stats.reset();
        // Tier 5 gives 2000; a tier of 0 leaves max and current health at 0.
        stats.setMaxHealth(unitLevel * 400);
        stats.setAttack(92);
        stats.setDefense(15);
        stats.setCriticalStrike(15);
        stats.setParry(15);
        stats.setBlock(10);
        stats.setAttackSpeed(10);
        stats.setHit(0);
        stats.setCounter(0);
        stats.setUnstoppableStrike(0);
        stats.setComboAttack(15);
        // Zero at every level because of the factor 0. Health growth at level 5 is 5 * 5 * 10 =
        // 250.
        stats.setAttackGrowth(unitLevel * 0 * unitLevel);
        stats.setDefenseGrowth(unitLevel * 0 * unitLevel);
        stats.setHealthGrowth(unitLevel * (unitLevel * 10));
        // Experience is 0; with the health line below, a new block describes an undamaged unit.
        stats.setExperience(0);

        stats.setHealth(stats.getMaxHealth());
        return stats;
    }

    public PriestessUnit() {
        this.nameResId = com.melronia.epichero.R.string.name_unit_priestess;
        this.loreResId = com.melronia.epichero.R.string.lore_unit_priestess;
    }
}
