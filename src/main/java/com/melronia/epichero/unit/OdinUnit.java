/*
 * Supplies one unit's fixed card data through StatDiff overrides: card id 3031, a drawable and two
 * string resource ids, bonus value 4.5, rarity 3, and active. The two map methods build a fresh
 * map of int keys to new power objects on every call. getStats reads getTier once and scales max
 * health and the growths from it, while the other combat stats stay the same at every tier.
 */
package com.melronia.epichero.unit;

import java.util.HashMap;

/**
 * A unit with fixed ids and stats. Health grows linearly with level, while the three growths
 * rise with the square of the level.
 */
public final class OdinUnit extends com.melronia.epichero.cards.StatDiff {
    private final int nameResId;
    private final int loreResId;


    @Override
    public int getCardId() {
        return 3031;
    }

    @Override
    public Integer getImageResId() {
        return com.melronia.epichero.R.drawable.epic_odin;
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
        return 3;
    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();
        bonuses.put(22, new com.melronia.epichero.powers.LightningStrikePower());
        return bonuses;
    }

    /**
     * Four distinct keys give four entries. HashMap keeps no insertion order, so iteration need
     * not visit 19, 16, 18, 17 in that order.
     */
    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();
        penalties.put(19, new com.melronia.epichero.power.PowerCriticalAvoidance());
        penalties.put(16, new com.melronia.epichero.power.PowerMultipleStrikes());
        penalties.put(18, new com.melronia.epichero.power.PowerSwiftAttacks());
        penalties.put(17, new com.melronia.epichero.power.UnstoppablePower());


        return penalties;
    }

    @Override
    public int getNameResId() {
        return com.melronia.epichero.R.string.name_unit_odin;
    }

    @Override
    public int getLoreResId() {
        return com.melronia.epichero.R.string.lore_unit_odin;
    }

    @Override
    public com.melronia.epichero.UnitStats getStats() {
        com.melronia.epichero.UnitStats stats = new com.melronia.epichero.UnitStats();
        int unitLevel = this.getTier();

        stats.reset();
        // This is plain int math. A tier of 10737 gives 2147400000, the largest result that fits,
        // and a tier of 0 gives 0 max health and so 0 starting health.
        stats.setMaxHealth(200000 * unitLevel);
        stats.setAttack(7500);
        stats.setDefense(1750);
        stats.setCriticalStrike(25);

        stats.setParry(25);
        stats.setBlock(10);
        stats.setAttackSpeed(10);
        stats.setHit(20);
        stats.setCounter(20);
        stats.setUnstoppableStrike(20);
        stats.setComboAttack(6);
        // Level 3 gives 3 * 200 * 3 = 1800. Defense and health growth follow the same curve.
        stats.setAttackGrowth(unitLevel * 200 * unitLevel);
        stats.setDefenseGrowth(unitLevel * 200 * unitLevel);
        stats.setHealthGrowth(unitLevel * (unitLevel * 200));
        stats.setExperience(0);
        // Copies max health, so it must stay after setMaxHealth; placed above it, health would not
        // match the value set here.
        stats.setHealth(stats.getMaxHealth());

        return stats;
    }

    public OdinUnit() {
        this.nameResId = com.melronia.epichero.R.string.name_unit_odin;
        this.loreResId = com.melronia.epichero.R.string.lore_unit_odin;
    }
}
