/*
 * Supplies an active unit's card data for StatDiff. It has no bonus powers and two penalty powers,
 * and both maps are rebuilt on each call. getStats reads the tier once. Max health is linear in
 * the tier, while the three growths are quadratic with different factors. Every other stat is
 * constant, and this unit is one of those with a nonzero unstoppable strike.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerDeterminedStrikes;
import com.melronia.epichero.power.WildSwingsPower;

import java.util.HashMap;

public final class Verus extends StatDiff {
    /**
     * The resource ids are final and fixed at construction.
     */
    private final int nameRes = R.string.name_unit_verus;
    private final int loreRes = R.string.lore_unit_verus;
    
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final int getNameResId() {
        return nameRes;
    }

    @Override
    public final int getLoreResId() {
        return loreRes;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.epic_verus;
    }

    @Override
    public final float getBonusValue() {
        return 4.5f;
    }

    @Override
    public final int getRarity() {
        return 1;
    }

    @Override
    public final int getCardId() {
        return 3046;
    }

    @Override
    public final HashMap getBonuses() {
        // A new, empty bonus map is returned on each call, never null.
        HashMap bonus = new HashMap();
        return bonus;
    }

    @Override
    public final HashMap getPenalties() {
        // Penalty keys 9 and 11 are distinct, so the new map holds both newly created powers.
        HashMap debuffs = new HashMap();
        PowerDeterminedStrikes determined_strikes_power = new PowerDeterminedStrikes();
        WildSwingsPower wild_swings_power = new WildSwingsPower();
        
        debuffs.put(9, determined_strikes_power);
        debuffs.put(11, wild_swings_power);
        return debuffs;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();
        int lvl = this.getTier();
        
        // reset runs before every setter, so the values below are the ones that remain.
        stats.reset();
        // Level 3 gives 9600 max health. A tier of 0 gives zero max health and zero growths.
        stats.setMaxHealth(3200 * lvl);
        stats.setAttack(230);
        stats.setDefense(90);
        stats.setCriticalStrike(10);
        stats.setCriticalDamage(12);
        stats.setBlock(9);
        stats.setParry(10);
        stats.setCounter(13);
        stats.setAttackSpeed(14);
        stats.setHit(20);
        stats.setUnstoppableStrike(3);
        // These three factors differ. Level 3 gives 315 attack, 306 defense and 288 health
        // growth.
        stats.setAttackGrowth(35 * lvl * lvl);
        stats.setDefenseGrowth(34 * lvl * lvl);
        stats.setHealthGrowth(32 * lvl * lvl);
        stats.setExperience(0);
        // Health is read from the max health just set, so the unit starts full, for example at
        // 9600 on level 3. This line must stay after setMaxHealth.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
