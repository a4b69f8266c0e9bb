/*
 * Supplies the data of an inactive rarity 0 unit with card id 2110 and bonus value 4.5, with
 * resource ids read directly from R. Bonuses are empty and penalties hold one entry keyed 1, both
 * in new maps per call. getStats reads getTier once into unitLevel. Max health is linear in it,
 * the three growths are quadratic with different factors, and the other combat stats are
 * constants.
 */
package com.melronia.epichero.unit;

import java.util.HashMap;

public final class PictChampionUnit extends com.melronia.epichero.cards.StatDiff {
    private final int nameResId;
    private final int loreResId;


    @Override
    public int getCardId() {
        return 2110;
    }

    @Override
    public Integer getImageResId() {
        return com.melronia.epichero.R.drawable.unit_pict_champion;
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
        return 0;
    }

    /**
     * Nothing is put in, so callers get an empty but separate map each time.
     */
    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();

        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();
        penalties.put(1, new com.melronia.epichero.power.PowerIncredibleStrength());

        return penalties;
    }

    @Override
    public int getNameResId() {
        return com.melronia.epichero.R.string.name_unit_pict_champion;
    }

    @Override
    public int getLoreResId() {
        return com.melronia.epichero.R.string.lore_unit_pict_champion;
    }

    @Override
    public com.melronia.epichero.UnitStats getStats() {
        com.melronia.epichero.UnitStats stats = new com.melronia.epichero.UnitStats();
        int unitLevel = this.getTier();
        // reset comes before every setter, so the values assigned below stay in the returned
        // block.
        stats.reset();
        // At tier 3 this is 1950; a tier of 0 leaves both max and current health at 0.
        stats.setMaxHealth(unitLevel * 650);
        stats.setAttack(113);
        stats.setDefense(15);
        stats.setCriticalStrike(17);
        stats.setParry(8);
        stats.setBlock(5);
        stats.setAttackSpeed(5);
        stats.setHit(0);
        stats.setCounter(15);
        stats.setUnstoppableStrike(15);
        stats.setComboAttack(5);
        // The three growths use different factors. Level 3 gives 144 attack, 216 defense and 180
        // health growth.
        stats.setAttackGrowth(unitLevel * 16 * unitLevel);
        stats.setDefenseGrowth(unitLevel * 24 * unitLevel);
        stats.setHealthGrowth(unitLevel * (unitLevel * 20));
        // Experience is 0 and health starts at max, so a fresh stat block describes an unhurt
        // unit.
        stats.setExperience(0);

        stats.setHealth(stats.getMaxHealth());
        return stats;
    }

    public PictChampionUnit() {
        this.nameResId = com.melronia.epichero.R.string.name_unit_pict_champion;
        this.loreResId = com.melronia.epichero.R.string.lore_unit_pict_champion;
    }
}
