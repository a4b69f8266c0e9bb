/*
 * Defines one unit card by overriding StatDiff with constants: bonus value, card id, rarity 1 and
 * an inactive flag, plus its text and image resource ids. Penalties hold two powers under keys 9
 * and 11, and bonuses are empty. getStats derives max health and growth from getTier(), while
 * every other value is fixed.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerDeterminedStrikes;
import com.melronia.epichero.power.WildSwingsPower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class SaberToothTiger extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public SaberToothTiger() {
        nameResId = R.string.name_unit_saber_tooth_tiger;
        loreResId = R.string.lore_unit_saber_tooth_tiger;
    }

    @Override
    public float getBonusValue() {
        return 4f;
    }

    @Override
    public int getCardId() {
        return 2117;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_saber_tooth_tiger;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_saber_tooth_tiger;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_saber_tooth_tiger;
    }

    @Override
    public int getRarity() {
        return 1;
    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();
        // An empty map, not null, signals no bonuses; a new one is built per call.
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();
        penalties.put(9, new PowerDeterminedStrikes());
        penalties.put(11, new WildSwingsPower());
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        // At level 3: max health 8100; the three growths are each 22 * 9 = 198. The health growth
        // expression level * (22 * level) equals 22 * level squared.
        UnitStats stats = new UnitStats();
        int level = getTier();
        stats.reset();
        // Max health is 2700 per level; level 1 gives 2700 and growth of 22 in attack, defense and
        // health.
        stats.setMaxHealth(2700 * level);
        stats.setAttack(285);
        stats.setDefense(65);
        stats.setHit(18);
        stats.setAttackSpeed(15);
        stats.setUnstoppableStrike(15);
        stats.setComboAttack(3);
        stats.setCounter(20);
        stats.setBlock(15);
        stats.setParry(10);
        stats.setAttackAll(0);
        stats.setAttackGrowth(22 * level * level);
        stats.setDefenseGrowth(22 * level * level);
        stats.setHealthGrowth(level * (22 * level));
        stats.setExperience(0);
        // Must come after setMaxHealth, whose result it copies, so the unit starts full.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
