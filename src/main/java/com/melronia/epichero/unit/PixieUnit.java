/*
 * Describes an inactive rarity 1 unit with card id 2112 and bonus value 4.0. One bonus keyed 23
 * and one penalty keyed 11 sit in maps rebuilt with new power objects per call. getStats reads
 * getTier once. Max health is 2300 per tier, the three growths are quadratic with factors 33, 18
 * and 44, and all other combat stats are fixed.
 */
package com.melronia.epichero.unit;

import java.util.HashMap;

public final class PixieUnit extends com.melronia.epichero.cards.StatDiff {
    private final int nameResId;
    private final int loreResId;


    @Override
    public int getCardId() {
        return 2112;
    }

    @Override
    public Integer getImageResId() {
        return com.melronia.epichero.R.drawable.unit_pixie;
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
        return 1;
    }

    /**
     * Each call returns a new map and a new power object, so changes a caller makes stay local to
     * that result.
     */
    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();
        bonuses.put(23, new com.melronia.epichero.powers.IceStorm());
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();
        penalties.put(11, new com.melronia.epichero.power.WildSwingsPower());
        return penalties;
    }

    @Override
    public int getNameResId() {
        return com.melronia.epichero.R.string.name_unit_pixie;
    }

    @Override
    public int getLoreResId() {
        return com.melronia.epichero.R.string.lore_unit_pixie;
    }

    @Override
    public com.melronia.epichero.UnitStats getStats() {
        com.melronia.epichero.UnitStats stats = new com.melronia.epichero.UnitStats();
        int unitLevel = this.getTier();
        // Runs on a new UnitStats before any setter, so the values set below are what the caller
        // gets.
        stats.reset();
        // Tier 2 gives 4600; at tier 0 both max and current health end at 0.
        stats.setMaxHealth(unitLevel * 2300);
        stats.setAttack(240);
        stats.setDefense(55);
        stats.setCriticalStrike(35);
        stats.setParry(5);
        stats.setBlock(10);
        stats.setAttackSpeed(7);
        stats.setHit(0);
        stats.setCounter(0);
        stats.setUnstoppableStrike(12);
        stats.setComboAttack(0);
        // Level 2 gives 132 attack growth, 72 defense growth and 176 health growth, so health grows
        // faster than the other two.
        stats.setAttackGrowth(unitLevel * 33 * unitLevel);
        stats.setDefenseGrowth(unitLevel * 18 * unitLevel);
        stats.setHealthGrowth(unitLevel * (unitLevel * 44));
        // Experience is 0; with health set to max on the next line, a new stat block starts unhurt.
        stats.setExperience(0);
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }

    public PixieUnit() {
        this.nameResId = com.melronia.epichero.R.string.name_unit_pixie;
        this.loreResId = com.melronia.epichero.R.string.lore_unit_pixie;
    }
}
