/*
 * Supplies the stats and powers of a passive unit card of rarity 3 as StatDiff overrides. getStats
 * scales max health with the tier and growth with the tier squared. The remaining methods return
 * constants, an empty bonus map and a two-entry penalty map.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerMultipleStrikes;
import com.melronia.epichero.power.PowerSwiftAttacks;

import java.util.HashMap;

public final class WhiteDragon extends StatDiff {
    private final int nameRes = R.string.name_unit_white_dragon;
    private final int loreRes = R.string.lore_unit_white_dragon;

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public UnitStats getStats() {
        // A new UnitStats on each call, so callers can edit it without touching later results.
        UnitStats s = new UnitStats();
        int level = getTier();

        s.reset();
        // Tier 2 gives 2 * 89000 = 178000 max health.
        s.setMaxHealth(level * 89000);
        s.setAttack(4400);
        s.setDefense(1400);
        s.setAttackSpeed(0);
        s.setHit(0);
        s.setCriticalStrike(14);
        s.setBlock(14);
        s.setParry(12);
        s.setUnstoppableStrike(20);
        s.setComboAttack(14);
        s.setCounter(10);
        // Tier 2 gives attack growth of 400, defense growth of 440 and health growth of 540.
        s.setAttackGrowth(level * 100 * level);
        s.setDefenseGrowth(level * 110 * level);
        s.setHealthGrowth(level * 135 * level);
        s.setExperience(0);
        // Must follow setMaxHealth, since it copies that value into current health.
        s.setHealth(s.getMaxHealth());

        return s;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_white_dragon;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_white_dragon;
    }

    @Override
    public int getCardId() {
        return 2023;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_white_dragon;
    }

    @Override
    public int getRarity() {
        return 3;
    }

    @Override
    public HashMap getBonuses() {
        return new HashMap<>();
    }

    @Override
    public HashMap getPenalties() {
        // Keys 16 and 18 differ, so both powers stay in the map. A new map is made on each call.
        HashMap penalties = new HashMap<>();
        penalties.put(16, new PowerMultipleStrikes());
        penalties.put(18, new PowerSwiftAttacks());
        return penalties;
    }

    @Override
    public float getBonusValue() {
        return 4.5f;
    }
}
