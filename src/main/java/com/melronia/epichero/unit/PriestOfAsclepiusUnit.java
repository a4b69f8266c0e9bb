/*
 * Provides data for an inactive rarity 1 unit with card id 2115 and bonus value 3.5. One bonus
 * keyed 36 and one penalty keyed 8 are returned in new maps with new power objects on each call.
 * getStats reads getTier once and sets max health to 1900 per tier, quadratic growths and fixed
 * combat values. It then starts health at max.
 */
package com.melronia.epichero.unit;

import java.util.HashMap;

public final class PriestOfAsclepiusUnit extends com.melronia.epichero.cards.StatDiff {
    private final int nameResId;
    private final int loreResId;


    @Override
    public int getCardId() {
        return 2115;
    }

    @Override
    public Integer getImageResId() {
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
        int unitLevel = this.getTier();
        // Applied to a fresh UnitStats before the setters, so every value assigned below survives
        // into the returned block.
        stats.reset();
        // Tier 3 gives 5700 max health, which the last setter copies into current health.
        stats.setMaxHealth(unitLevel * 1900);
        stats.setAttack(175);
        stats.setDefense(45);
        stats.setCriticalStrike(0);
        stats.setParry(0);
        // Block is the only negative stat here, -15 at every tier, since it does not depend on
        // unitLevel.
        stats.setBlock(-15);
        stats.setAttackSpeed(0);
        stats.setHit(0);
        stats.setCounter(0);
        stats.setUnstoppableStrike(0);
        stats.setComboAttack(0);
        // Level 3 gives 144 attack and defense growth, and 225 health growth.
        stats.setAttackGrowth(unitLevel * 16 * unitLevel);
        stats.setDefenseGrowth(unitLevel * 16 * unitLevel);
        stats.setHealthGrowth(unitLevel * (unitLevel * 25));
        stats.setExperience(0);
        // Must follow setMaxHealth because it reads that value back.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }

    public PriestOfAsclepiusUnit() {
        this.nameResId = com.melronia.epichero.R.string.name_unit_priest_of_asclepius;
        this.loreResId = com.melronia.epichero.R.string.lore_unit_priest_of_asclepius;
    }
}
