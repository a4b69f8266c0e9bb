/*
 * Defines an inactive unit card with rarity 0, card id 2061 and a bonus value of 3. The bonus map
 * is empty, and the penalty map holds one PowerRiposte object under key 5. getStats gets the level
 * from getTier, resets a new UnitStats, sets fixed combat values, makes maximum health linear in
 * level and each growth a different multiple of level squared, and then sets current health to the
 * maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerRiposte;

import java.util.HashMap;

public final class Dervish extends com.melronia.epichero.cards.StatDiff {

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final int getRarity() {
        return 0;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_unit_dervish;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_dervish;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_dervish;
    }

    @Override
    public final float getBonusValue() {
        int bonus = 3;
        // The int 3 is returned as 3.0f.
        return bonus;
    }


    @Override
    public final int getCardId() {
        return 2061;
    }

    @Override
    public final HashMap<Integer, Object> getBonuses() {
        HashMap<Integer, Object> map = new HashMap<>();



        return map;
    }



    @Override
    public final HashMap<Integer, Object> getPenalties() {
        HashMap<Integer, Object> map = new HashMap<>();
        // This is the single penalty entry. A new PowerRiposte object is made on each call.
        map.put(5, (Object)(new PowerRiposte()));
        return map;
    }

    @Override
    public final com.melronia.epichero.UnitStats getStats() {
        UnitStats foe = new UnitStats();

        int level = getTier();
        foe.reset();
        // Growths differ by kind. Level 3 gives 1800 base health, 153 attack, 144 defense and 135
        // health growth.
        foe.setMaxHealth((600 * level));
        foe.setAttack(80);
        foe.setDefense(15);
        foe.setAttackSpeed(0);
        foe.setHit(0);
        foe.setParry(0);
        foe.setBlock(0);
        foe.setCounter(0);
        foe.setUnstoppableStrike(6);
        foe.setComboAttack(6);
        foe.setAttackAll(0);
        foe.setAttackGrowth((17 * level * level));
        foe.setDefenseGrowth((16 * level * level));
        foe.setHealthGrowth(((15 * level) * level));
        foe.setExperience(0);
        // At level 1, both maximum and current health are 600, because this copies the value set
        // just above.
        foe.setHealth(foe.getMaxHealth());
        return foe;
    }


}
