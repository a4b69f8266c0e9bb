package com.melronia.epichero.unit;

import java.util.HashMap;

/**
 * Unit whose stat block scales with getLevel at the moment getStats runs.
 */
public final class PerseusUnit extends com.melronia.epichero.cards.StatDiff {
    private final int nameResId;
    private final int loreResId;


    @Override
    public int getUnitId() {
        return 3041;
    }

    @Override
    public Integer getIconResId() {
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

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();
        // Keys are unique within each map. A repeated put with the same key would keep only the
        // last power.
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
        int unitLevel = this.getLevel();

        stats.reset();
        // Health grows linearly with level, so level 2 gives 35200.
        stats.setMaxHealth(unitLevel * 17600);
        stats.setAttack(1120);
        stats.setDefense(215);
        stats.setCriticalChance(5);

        stats.setDodgeChance(7);
        stats.setBlockChance(3);
        stats.setFireResistance(8);
        stats.setIceResistance(8);
        stats.setLightningResistance(14);
        stats.setPoisonResistance(12);
        stats.setRegeneration(0);
        // Experience and upgrade cost share the factor 77, so both equal level * level * 77. Gold
        // uses 80.
        stats.setExperienceReward(unitLevel * 77 * unitLevel);
        stats.setGoldReward(unitLevel * 80 * unitLevel);
        stats.setUpgradeCost(unitLevel * (unitLevel * 77));
        stats.setDamageTaken(0);
        // Depends on setMaxHealth having run first.
        stats.setHealth(stats.getMaxHealth());

        return stats;
    }

    public PerseusUnit() {
        this.nameResId = com.melronia.epichero.R.string.name_unit_perseus;
        this.loreResId = com.melronia.epichero.R.string.lore_unit_perseus;
    }
}
