package com.melronia.epichero.unit;

import java.util.HashMap;

/**
 * Rarity 0 inactive unit whose experience and gold rewards are zero at every level.
 */
public final class PriestUnit extends com.melronia.epichero.cards.StatDiff {
    private final int nameResId;
    private final int loreResId;


    @Override
    public int getUnitId() {
        return 2006;
    }

    @Override
    public Integer getIconResId() {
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

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();

        // Key 35 maps to LightHealingPower here, as it does in PriestessUnit.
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
        int unitLevel = this.getLevel();
        stats.reset();
        // Health is linear in level, at 450 per level.
        stats.setMaxHealth(unitLevel * 450);
        stats.setAttack(75);
        stats.setDefense(15);
        stats.setCriticalChance(0);
        stats.setDodgeChance(0);
        stats.setBlockChance(5);
        stats.setFireResistance(5);
        stats.setIceResistance(0);
        stats.setLightningResistance(0);
        stats.setPoisonResistance(0);
        stats.setRegeneration(0);
        // The factor 0 makes both rewards 0 at any level, so only upgrade cost grows.
        stats.setExperienceReward(unitLevel * 0 * unitLevel);
        stats.setGoldReward(unitLevel * 0 * unitLevel);
        // Level 4 gives 4 * 4 * 5 = 80.
        stats.setUpgradeCost(unitLevel * (unitLevel * 5));
        stats.setDamageTaken(0);
        // Needs setMaxHealth first, so level 4 starts at 1800 health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }

    public PriestUnit() {
        this.nameResId = com.melronia.epichero.R.string.name_unit_priest;
        this.loreResId = com.melronia.epichero.R.string.lore_unit_priest;
    }
}
