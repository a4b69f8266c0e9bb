/*
 * Captures one unit card's fixed data through StatDiff overrides, with rarity 2, isActive true, an
 * empty bonus map and two penalty powers under keys 14 and 15. getStats builds a new UnitStats and
 * takes the level from getTier(). It scales max health by the level and the three growths by its
 * square; the flat values include a -5 hit.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerDeadly;
import com.melronia.epichero.power.PowerSuperhuman;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class Samson extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Samson() {
        nameResId = R.string.name_unit_samson;
        loreResId = R.string.lore_unit_samson;
    }

    @Override
    public float getBonusValue() {
        return 4.5f;
    }

    @Override
    public int getCardId() {
        return 3024;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.epic_samson;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_samson;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_samson;
    }

    @Override
    public int getRarity() {
        return 2;
    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();
        penalties.put(14, new PowerSuperhuman());
        // Distinct keys 14 and 15 keep both powers; each call creates new instances.
        penalties.put(15, new PowerDeadly());
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        // At level 3: max health 54450, growth 720 attack, 765 defense, 585 health. In int,
        // 85 * level * level passes the int maximum from level 5027 on.
        UnitStats stats = new UnitStats();
        int level = getTier();
        stats.reset();
        // At level 1: max health 18150, growth 80 attack, 85 defense, 65 health.
        stats.setMaxHealth(18150 * level);
        stats.setAttack(710);
        stats.setDefense(225);
        stats.setHit(-5);
        stats.setAttackSpeed(0);
        stats.setUnstoppableStrike(0);
        stats.setComboAttack(10);
        stats.setCounter(8);
        stats.setBlock(22);
        stats.setParry(12);
        stats.setAttackAll(5);
        stats.setAttackGrowth(80 * level * level);
        stats.setDefenseGrowth(85 * level * level);
        stats.setHealthGrowth(level * (65 * level));
        stats.setExperience(0);
        // Stored after max health so the unit starts full; moving it earlier would read the value
        // before setMaxHealth ran.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
