package com.melronia.epichero.unit;

import java.util.HashMap;

/**
 * Rarity 1 inactive unit with a single bonus and a single penalty power.
 */
public final class PriestOfAsclepiusUnit extends com.melronia.epichero.cards.StatDiff {
    private final int nameResId;
    private final int loreResId;


    @Override
    public int getUnitId() {
        return 2115;
    }

    @Override
    public Integer getIconResId() {
        return com.melronia.epichero.R.drawable.unit_priest_of_asclepius;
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
        return 1;
    }

    /**
     * A new map is built on each call, and key 36 holds the only bonus.
     */
    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();

        bonuses.put(36, new com.melronia.epichero.powers.SongOfHealingPower());

        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();

        penalties.put(8, new com.melronia.epichero.power.PowerSuperiorIntellect());

        return penalties;
    }

    @Override
    public int getNameResId() {
        return com.melronia.epichero.R.string.name_unit_priest_of_asclepius;
    }

    @Override
    public int getLoreResId() {
        return com.melronia.epichero.R.string.lore_unit_priest_of_asclepius;
    }

    @Override
    public com.melronia.epichero.UnitStats getStats() {
        com.melronia.epichero.UnitStats stats = new com.melronia.epichero.UnitStats();
        int unitLevel = this.getLevel();
        stats.reset();
        // Level 3 gives 5700 health.
        stats.setMaxHealth(unitLevel * 1900);
        stats.setAttack(175);
        stats.setDefense(45);
        stats.setCriticalChance(0);
        stats.setDodgeChance(0);
        // The negative value is passed through as is, and nothing here clamps it.
        stats.setBlockChance(-15);
        stats.setFireResistance(0);
        stats.setIceResistance(0);
        stats.setLightningResistance(0);
        stats.setPoisonResistance(0);
        stats.setRegeneration(0);
        // Level 3 gives 144 experience and gold, and 225 upgrade cost.
        stats.setExperienceReward(unitLevel * 16 * unitLevel);
        stats.setGoldReward(unitLevel * 16 * unitLevel);
        stats.setUpgradeCost(unitLevel * (unitLevel * 25));
        stats.setDamageTaken(0);
        // Set last, from the max health above, so the unit starts unhurt.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }

    public PriestOfAsclepiusUnit() {
        this.nameResId = com.melronia.epichero.R.string.name_unit_priest_of_asclepius;
        this.loreResId = com.melronia.epichero.R.string.lore_unit_priest_of_asclepius;
    }
}
