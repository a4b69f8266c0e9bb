/*
 * Defines an inactive unit card with rarity 1, card id 2062 and a bonus value of 3.5. Its bonus
 * map holds a SongOfHealingPower object under key 36, and its penalty map holds a
 * PowerSuperiorIntellect object under key 8. getStats takes the level from getTier, resets a new
 * UnitStats, sets fixed combat values, scales maximum health and the attack and defense growths by
 * level, and sets current health to the maximum at the end.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.SongOfHealingPower;
import com.melronia.epichero.power.PowerSuperiorIntellect;

import java.util.HashMap;

public final class Druid extends com.melronia.epichero.cards.StatDiff {

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final int getRarity() {
        return 1;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_unit_druid;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_druid;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_druid;
    }

    @Override
    public final float getBonusValue() {
        int bonus = 4;
        // 4 minus .5f gives 3.5f.
        return bonus - .5f;
    }


    @Override
    public final int getCardId() {
        return 2062;
    }

    @Override
    public final HashMap<Integer, Object> getBonuses() {
        HashMap<Integer, Object> map = new HashMap<>();



        // This is the only bonus entry. A new SongOfHealingPower object is created on each call.
        map.put(36, new SongOfHealingPower());
        return map;
    }



    @Override
    public final HashMap<Integer, Object> getPenalties() {
        HashMap<Integer, Object> map = new HashMap<>();
        // This is the only penalty entry, keyed 8, and its object is new on each call.
        map.put(8, (Object)(new PowerSuperiorIntellect()));
        return map;
    }

    @Override
    public final com.melronia.epichero.UnitStats getStats() {
        UnitStats g = new UnitStats();

        int level = getTier();
        g.reset();
        // Level 2 gives 5200 base health and 80 attack and defense growth, which is 20 times 4.
        g.setMaxHealth((2600 * level));
        g.setAttack(245);
        g.setDefense(55);
        g.setAttackSpeed(0);
        g.setHit(0);
        g.setParry(-5);
        g.setBlock(-5);
        g.setCounter(10);
        g.setUnstoppableStrike(10);
        g.setComboAttack(0);
        g.setAttackAll(5);
        g.setAttackGrowth((20 * level * level));
        g.setDefenseGrowth((20 * level * level));
        // The factor 0 makes health growth 0 at every level.
        g.setHealthGrowth(((0 * level) * level));
        g.setExperience(0);
        // At level 1, both maximum and current health are 2600, because this copies the value set
        // by setMaxHealth.
        g.setHealth(g.getMaxHealth());
        return g;
    }


}
