/*
 * Supplies data for card id 2006 with bonus value 3.5. Its bonus map holds one entry keyed 35 and
 * its penalty map one keyed 0, and each map and power object is new on every call. getStats reads
 * getTier once and sets max health to 450 per tier and health growth to 5 times the tier squared.
 * It fixes the other combat stats and starts health at max.
 */
package com.melronia.epichero.unit;

import java.util.HashMap;

/**
 * Rarity 0 inactive unit whose attack and defense growth are zero at every level.
 */
public final class PriestUnit extends com.melronia.epichero.cards.StatDiff {
    private final int nameResId;
    private final int loreResId;


    @Override
    public int getCardId() {
        return 2006;
    }

    @Override
    public Integer getImageResId() {
        return com.melronia.epichero.R.drawable.unit_priest;
    }

    @Override
    public float getBonusValue() {
        return 3.5f;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public int getRarity() {
        return 0;
    }

    /**
     * PriestessUnit returns the same key and power class; each call here still builds a new map
     * and instance.
     */
    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();

        bonuses.put(35, new com.melronia.epichero.powers.LightHealingPower());

        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();
        penalties.put(0, new com.melronia.epichero.power.PowerSturdy());

        return penalties;
    }

    @Override
    public int getNameResId() {
        return com.melronia.epichero.R.string.name_unit_priest;
    }

    @Override
    public int getLoreResId() {
        return com.melronia.epichero.R.string.lore_unit_priest;
    }

    @Override
    public com.melronia.epichero.UnitStats getStats() {
        com.melronia.epichero.UnitStats stats = new com.melronia.epichero.UnitStats();
        int unitLevel = this.getTier();
        // Applied to a new UnitStats before the setters, so the values below are the ones
        // returned.
        stats.reset();
        // Tier 4 gives 1800 max health and 80 health growth from the factor 5 below.
        stats.setMaxHealth(unitLevel * 450);
        stats.setAttack(75);
        stats.setDefense(15);
        stats.setCriticalStrike(0);
        stats.setParry(0);
        stats.setBlock(5);
        stats.setAttackSpeed(5);
        stats.setHit(0);
        stats.setCounter(0);
        stats.setUnstoppableStrike(0);
        stats.setComboAttack(0);
        // The factor 0 makes attack and defense growth 0 at any level, so only health growth rises.
        stats.setAttackGrowth(unitLevel * 0 * unitLevel);
        stats.setDefenseGrowth(unitLevel * 0 * unitLevel);
        stats.setHealthGrowth(unitLevel * (unitLevel * 5));
        stats.setExperience(0);
        // Copies max health, so it has to stay below setMaxHealth.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }

    public PriestUnit() {
        this.nameResId = com.melronia.epichero.R.string.name_unit_priest;
        this.loreResId = com.melronia.epichero.R.string.lore_unit_priest;
    }
}
