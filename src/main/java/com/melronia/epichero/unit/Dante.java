/*
 * Defines an active unit card with rarity 0, card id 3037 and a bonus value of 4. Its bonus map
 * puts a BlindingLight object under key 26, and its penalty map holds PowerSturdy under key 0 and
 * PowerDodge under key 3. getStats reads the level from getTier, resets a new UnitStats, sets
 * fixed combat values and level-scaled health and growths, and copies maximum health into current
 * health last.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.BlindingLight;
import com.melronia.epichero.power.PowerDodge;
import com.melronia.epichero.power.PowerSturdy;

import java.util.HashMap;

public final class Dante extends com.melronia.epichero.cards.StatDiff {


    public Dante(){

    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public int getRarity() {
        return 0;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_dante;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.epic_dante;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_dante;
    }
    public final float getBonusValue() {
        // 5 - 1 gives 4, which is returned as 4.0f with no half step added.
        int bonus = 5 - 1;
        return bonus;
    }
    @Override
    public final int getCardId() {
        return 3037;
    }

    @Override
    public final HashMap<Integer, Object> getBonuses() {
        HashMap<Integer, Object> map = new HashMap<>();
        // The BlindingLight object is new on each call, so callers never share it through this
        // map.
        map.put(26, new BlindingLight());
        return map;
    }

    @Override
    public final HashMap<Integer, Object> getPenalties() {
        HashMap<Integer, Object> map = new HashMap<>();
        // Keys 0 and 3 are distinct, so the map ends with two entries.
        map.put(0, new PowerSturdy());
        map.put(3, new PowerDodge());
        return map;
    }

    @Override
    public final com.melronia.epichero.UnitStats getStats() {
        UnitStats d = new UnitStats();

        int level = getTier();
        d.reset();
        // Level 5 gives 2075 base health and 375 for each growth, which is 15 times 25.
        d.setMaxHealth((415 * level));
        d.setAttack(135);
        d.setDefense(23);
        d.setAttackSpeed(10);
        d.setHit(15);
        d.setParry(10);
        d.setBlock(15);
        d.setCounter(15);
        d.setUnstoppableStrike(15);
        d.setComboAttack(10);
        d.setAttackAll(0);
        d.setAttackGrowth((15 * level * level));
        d.setDefenseGrowth((15 * level * level));
        d.setHealthGrowth(( (15 * level) * level));
        d.setExperience(0);
        // At level 1, this gives 415 for both maximum and current health.
        d.setHealth(d.getMaxHealth());
        return d;
    }


}
