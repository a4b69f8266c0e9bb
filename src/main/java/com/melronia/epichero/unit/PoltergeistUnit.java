/*
 * Supplies data for an inactive rarity 2 unit with card id 2113 and bonus value 4.0. Its bonus map
 * holds one entry keyed 34 and its penalty map one keyed 15, both rebuilt with new power objects
 * on each call. getStats derives max health and three quadratic growths from a single getTier read
 * and sets every other combat stat to a constant.
 */
package com.melronia.epichero.unit;

import java.util.HashMap;

public final class PoltergeistUnit extends com.melronia.epichero.cards.StatDiff {
    private final int loreResId;
    private final int nameResId;


    @Override
    public int getCardId() {
        return 2113;
    }

    @Override
    public Integer getImageResId() {
        return com.melronia.epichero.R.drawable.unit_poltergeist;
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
        return 2;
    }

    /**
     * Key 34 is the same key PerseusUnit uses for the same InvisibilityPower class; each call here
     * still makes a new instance in a new map.
     */
    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();
        bonuses.put(34, new com.melronia.epichero.powers.InvisibilityPower());
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();
        penalties.put(15, new com.melronia.epichero.power.PowerDeadly());
        return penalties;
    }

    @Override
    public int getNameResId() {
        return com.melronia.epichero.R.string.name_unit_poltergeist;
    }

    @Override
    public int getLoreResId() {
        return com.melronia.epichero.R.string.lore_unit_poltergeist;
    }

    @Override
    public com.melronia.epichero.UnitStats getStats() {
        com.melronia.epichero.UnitStats stats = new com.melronia.epichero.UnitStats();
        int unitLevel = this.getTier();
        // reset comes first, so it cannot undo any of the setters below.
        stats.reset();
        // Tier 3 gives 45000. In int math, tiers above 143165 overflow.
        stats.setMaxHealth(unitLevel * 15000);
        stats.setAttack(840);
        stats.setDefense(240);
        stats.setCriticalStrike(18);
        stats.setParry(0);
        stats.setBlock(18);
        stats.setAttackSpeed(0);
        stats.setHit(10);
        stats.setCounter(0);
        stats.setUnstoppableStrike(5);
        stats.setComboAttack(2);
        // Level 3 gives 432 attack and defense growth, and 360 health growth.
        stats.setAttackGrowth(unitLevel * 48 * unitLevel);
        stats.setDefenseGrowth(unitLevel * 48 * unitLevel);
        stats.setHealthGrowth(unitLevel * (unitLevel * 40));
        stats.setExperience(0);
        // Comes after setMaxHealth, so health starts full and the block
        // shows no damage.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }

    public PoltergeistUnit() {
        this.nameResId = com.melronia.epichero.R.string.name_unit_poltergeist;
        this.loreResId = com.melronia.epichero.R.string.lore_unit_poltergeist;
    }
}
