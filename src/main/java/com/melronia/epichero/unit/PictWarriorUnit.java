/*
 * Describes an inactive rarity 0 unit with card id 2111 and bonus value 3.5. It has an empty bonus
 * map and one penalty keyed 0, and each map is rebuilt with a new object per call. getStats
 * derives max health at 550 per tier and three quadratic growths from getTier, fixes every other
 * stat, and returns a new UnitStats each time.
 */
package com.melronia.epichero.unit;

import java.util.HashMap;

public final class PictWarriorUnit extends com.melronia.epichero.cards.StatDiff {
    private final int loreResId;
    private final int nameResId;


    @Override
    public int getCardId() {
        return 2111;
    }

    @Override
    public Integer getImageResId() {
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

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();


        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();
        // Key 0 is a valid map key like any other and is autoboxed to Integer in this raw map.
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
        int unitLevel = this.getTier();
        // Called before the setters, so whatever reset assigns is replaced by the values set
        // below.
        stats.reset();
        // Max health is linear in tier, so tier 4 gives 2200, while the growths below are
        // quadratic in tier.
        stats.setMaxHealth(unitLevel * 550);
        stats.setAttack(115);
        stats.setDefense(23);
        stats.setCriticalStrike(0);
        stats.setParry(0);
        stats.setBlock(0);
        stats.setAttackSpeed(10);
        stats.setHit(0);
        stats.setCounter(9);
        stats.setUnstoppableStrike(12);
        stats.setComboAttack(0);
        // Level 4 gives 320 attack growth, 304 defense growth and 240 health growth.
        stats.setAttackGrowth(unitLevel * 20 * unitLevel);
        stats.setDefenseGrowth(unitLevel * 19 * unitLevel);
        stats.setHealthGrowth(unitLevel * (unitLevel * 15));
        // Experience is 0; the next line starts the block undamaged at full health.
        stats.setExperience(0);
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }

    public PictWarriorUnit() {
        this.nameResId = com.melronia.epichero.R.string.name_unit_pict_warrior;
        this.loreResId = com.melronia.epichero.R.string.lore_unit_pict_warrior;
    }
}
