package com.melronia.epichero.unit;

import java.util.HashMap;

/**
 * Inactive rarity 0 unit with a single penalty power stored under key 0.
 */
public final class PictWarriorUnit extends com.melronia.epichero.cards.StatDiff {
    private final int loreResId;
    private final int nameResId;


    @Override
    public int getUnitId() {
        return 2111;
    }

    @Override
    public Integer getIconResId() {
        return com.melronia.epichero.R.drawable.unit_pict_warrior;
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
     * Always empty, and a new map is built on every call.
     */
    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();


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
        return com.melronia.epichero.R.string.name_unit_pict_warrior;
    }

    @Override
    public int getLoreResId() {
        return com.melronia.epichero.R.string.lore_unit_pict_warrior;
    }

    @Override
    public com.melronia.epichero.UnitStats getStats() {
        com.melronia.epichero.UnitStats stats = new com.melronia.epichero.UnitStats();
        int unitLevel = this.getLevel();
        stats.reset();
        // Health is linear in level, so level 4 gives 2200.
        stats.setMaxHealth(unitLevel * 550);
        stats.setAttack(115);
        stats.setDefense(23);
        stats.setCriticalChance(0);
        stats.setDodgeChance(0);
        stats.setBlockChance(0);
        stats.setFireResistance(10);
        stats.setIceResistance(0);
        stats.setLightningResistance(9);
        stats.setPoisonResistance(12);
        stats.setRegeneration(0);
        // Level 4 gives 320 experience, 304 gold and 240 upgrade cost.
        stats.setExperienceReward(unitLevel * 20 * unitLevel);
        stats.setGoldReward(unitLevel * 19 * unitLevel);
        stats.setUpgradeCost(unitLevel * (unitLevel * 15));
        // Together with the next line, this makes a new block start undamaged at full health.
        stats.setDamageTaken(0);
        // Has to follow setMaxHealth, whose value it copies.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }

    public PictWarriorUnit() {
        this.nameResId = com.melronia.epichero.R.string.name_unit_pict_warrior;
        this.loreResId = com.melronia.epichero.R.string.lore_unit_pict_warrior;
    }
}
