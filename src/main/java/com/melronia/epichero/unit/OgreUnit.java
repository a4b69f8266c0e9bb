/*
 * Describes an inactive rarity 1 unit with card id 2109 and bonus value 4.5, with resource ids
 * taken straight from R. getBonuses returns an empty map, and getPenalties returns a new two-entry
 * map with fresh power objects on each call. getStats builds a new UnitStats from getTier, so each
 * call reflects the tier at that moment and callers share no stat object.
 */
package com.melronia.epichero.unit;

import java.util.HashMap;

/**
 * Inactive unit. Health is linear in level, and the three growths are quadratic.
 */
public final class OgreUnit extends com.melronia.epichero.cards.StatDiff {
    private final int nameResId;
    private final int loreResId;


    @Override
    public int getCardId() {
        return 2109;
    }

    @Override
    public Integer getImageResId() {
        return com.melronia.epichero.R.drawable.unit_ogre;
    }

    @Override
    public float getBonusValue() {
        return 4.5f;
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
     * Always empty, but still a new map per call, so callers can add to it without changing what
     * the next call returns.
     */
    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();

        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();
        penalties.put(13, new com.melronia.epichero.power.UnbelievableMightPower());
        penalties.put(11, new com.melronia.epichero.power.WildSwingsPower());
        return penalties;
    }

    @Override
    public int getNameResId() {
        return com.melronia.epichero.R.string.name_unit_ogre;
    }

    @Override
    public int getLoreResId() {
        return com.melronia.epichero.R.string.lore_unit_ogre;
    }

    @Override
    public com.melronia.epichero.UnitStats getStats() {
        com.melronia.epichero.UnitStats stats = new com.melronia.epichero.UnitStats();
        int unitLevel = this.getTier();

        stats.reset();
        stats.setMaxHealth(unitLevel * 3750);
        stats.setAttack(275);
        stats.setDefense(85);
        // Negative values are passed through as given, so critical strike and block start at -10
        // at every tier.
        stats.setCriticalStrike(-10);

        stats.setParry(0);
        stats.setBlock(-10);
        stats.setAttackSpeed(0);
        stats.setHit(0);
        stats.setCounter(30);
        stats.setUnstoppableStrike(0);
        stats.setComboAttack(10);
        // Level 4 gives 4 * 20 * 4 = 320 attack and 640 defense growth: defense is twice attack at
        // every level.
        stats.setAttackGrowth(unitLevel * 20 * unitLevel);
        stats.setDefenseGrowth(unitLevel * 40 * unitLevel);
        stats.setHealthGrowth(unitLevel * (unitLevel * 20));
        stats.setExperience(0);
        // Set last from getMaxHealth, so at tier 2 the unit starts at 7500 of 7500 health.
        stats.setHealth(stats.getMaxHealth());

        return stats;
    }

    public OgreUnit() {
        this.nameResId = com.melronia.epichero.R.string.name_unit_ogre;
        this.loreResId = com.melronia.epichero.R.string.lore_unit_ogre;
    }
}
