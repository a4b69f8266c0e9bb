/*
 * Holds one unit card's fixed data as StatDiff overrides: bonus value 4.5, card id, rarity 0,
 * isActive true, resource ids, an empty bonus map and penalties under keys 2 and 7. getStats
 * scales max health linearly and attack, defense and health growth quadratically by getTier(). All
 * three growths use the same coefficient, 15.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerQuickReflexes;
import com.melronia.epichero.power.ViciousAttacksPower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Unit definition with two penalty powers and comparatively high parry and counter values.
 */
public final class Scathach extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Scathach() {
        nameResId = R.string.name_unit_scathach;
        loreResId = R.string.lore_unit_scathach;
    }

    @Override
    public float getBonusValue() {
        return 4.5f;
    }

    @Override
    public int getCardId() {
        return 3045;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.epic_scathach;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_scathach;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_scathach;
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
        // Keys 2 and 7 differ, so both puts survive; a new map and new powers are built per call.
        penalties.put(2, new PowerQuickReflexes());
        penalties.put(7, new ViciousAttacksPower());
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        // At level 2: max health 1400; the three growths are each 15 * 4 = 60. The flat
        // values do not change with the level.
        UnitStats stats = new UnitStats();
        // The level comes from getTier(), inherited from StatDiff; every scaled value below is an
        // int product of it.
        int level = getTier();
        stats.reset();
        // At level 3: max health 2100 and each growth 15 * 9 = 135.
        stats.setMaxHealth(700 * level);
        stats.setAttack(125);
        stats.setDefense(45);
        stats.setHit(8);
        stats.setAttackSpeed(4);
        stats.setUnstoppableStrike(7);
        stats.setComboAttack(13);
        stats.setCounter(20);
        stats.setBlock(15);
        stats.setParry(30);
        stats.setAttackAll(8);
        stats.setAttackGrowth(15 * level * level);
        stats.setDefenseGrowth(15 * level * level);
        stats.setHealthGrowth(level * (15 * level));
        stats.setExperience(0);
        // Must follow setMaxHealth, whose stored value it copies, so the unit starts full.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
