package com.melronia.epichero.unit;

import java.util.HashMap;

/**
 * Rarity 0 inactive unit that, like PriestUnit, gives no experience or gold.
 */
public final class PriestessUnit extends com.melronia.epichero.cards.StatDiff {
    private final int loreResId;
    private final int nameResId;


    @Override
    public int getUnitId() {
        return 2039;
    }

    @Override
    public Integer getIconResId() {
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

    /**
     * A fresh map is built per call, holding only key 35.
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
        return com.melronia.epichero.R.string.name_unit_priestess;
    }

    @Override
    public int getLoreResId() {
        return com.melronia.epichero.R.string.lore_unit_priestess;
    }

    @Override
    public com.melronia.epichero.UnitStats getStats() {
        com.melronia.epichero.UnitStats stats = new com.melronia.epichero.UnitStats();
        int unitLevel = this.getLevel();
        stats.reset();
        // Level 5 gives 2000 health.
        stats.setMaxHealth(unitLevel * 400);
        stats.setAttack(92);
        stats.setDefense(15);
        stats.setCriticalChance(15);
        stats.setDodgeChance(15);
        stats.setBlockChance(10);
        stats.setFireResistance(10);
        stats.setIceResistance(0);
        stats.setLightningResistance(0);
        stats.setPoisonResistance(0);
        stats.setRegeneration(15);
        // Zero at every level because of the factor 0. Upgrade cost at level 5 is 5 * 5 * 10 =
        // 250.
        stats.setExperienceReward(unitLevel * 0 * unitLevel);
        stats.setGoldReward(unitLevel * 0 * unitLevel);
        stats.setUpgradeCost(unitLevel * (unitLevel * 10));
        // Together with the health line below, this makes a new block describe an undamaged unit.
        stats.setDamageTaken(0);

        // Copies max health, so it must follow setMaxHealth.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }

    public PriestessUnit() {
        this.nameResId = com.melronia.epichero.R.string.name_unit_priestess;
        this.loreResId = com.melronia.epichero.R.string.lore_unit_priestess;
    }
}
