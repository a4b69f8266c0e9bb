/*
 * Describes an inactive rarity 3 unit with card id 2022 and bonus value 4.0. It has no bonuses and
 * one penalty keyed 19, and both maps are rebuilt with new objects on each call. getStats builds a
 * fresh UnitStats whose max health is 88000 per tier and whose growths are quadratic in the tier;
 * every other value is fixed.
 */
package com.melronia.epichero.unit;

import java.util.HashMap;

public final class PhoenixUnit extends com.melronia.epichero.cards.StatDiff {
    private final int loreResId;
    private final int nameResId;


    @Override
    public int getCardId() {
        return 2022;
    }

    @Override
    public Integer getImageResId() {
        return com.melronia.epichero.R.drawable.unit_phoenix;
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
        return 3;
    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();


        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();

        // A new power object is made on each call, so two calls never return the same instance.
        penalties.put(19, new com.melronia.epichero.power.PowerCriticalAvoidance());


        return penalties;
    }

    @Override
    public int getNameResId() {
        return com.melronia.epichero.R.string.name_unit_phoenix;
    }

    @Override
    public int getLoreResId() {
        return com.melronia.epichero.R.string.lore_unit_phoenix;
    }

    @Override
    public com.melronia.epichero.UnitStats getStats() {
        com.melronia.epichero.UnitStats stats = new com.melronia.epichero.UnitStats();
        int unitLevel = this.getTier();
        stats.reset();
        // Tier 2 gives 176000. In int math, tiers above 24403 no longer fit.
        stats.setMaxHealth(88000 * unitLevel);
        stats.setAttack(4900);
        stats.setDefense(1200);
        stats.setCriticalStrike(15);
        stats.setParry(8);
        stats.setBlock(9);
        stats.setAttackSpeed(0);
        stats.setHit(5);
        stats.setCounter(16);
        stats.setUnstoppableStrike(5);
        stats.setComboAttack(6);
        stats.setAttackGrowth(unitLevel * 115 * unitLevel);
        stats.setDefenseGrowth(unitLevel * 115 * unitLevel);
        // Health growth uses 110 while the other two use 115, so level 2 gives 440 against 460.
        stats.setHealthGrowth(unitLevel * (unitLevel * 110));
        stats.setExperience(0);
        // Needs setMaxHealth above it, since it copies that value as the starting health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }

    public PhoenixUnit() {
        this.loreResId = com.melronia.epichero.R.string.lore_unit_phoenix;
        this.nameResId = com.melronia.epichero.R.string.name_unit_phoenix;
    }
}
