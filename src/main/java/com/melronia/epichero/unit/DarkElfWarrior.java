/*
 * Defines an inactive unit card with rarity 1, card id 2059 and a bonus value of 4.5. Its name and
 * lore ids live in final fields. Bonuses map key 27 to a SlowPower object, and penalties map key
 * 13 to an UnbelievableMightPower object. getStats takes the level from getTier, resets a new
 * UnitStats, sets fixed combat values, makes maximum health linear in level and all three growths
 * quadratic, and ends by setting current health equal to maximum health.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.SlowPower;
import com.melronia.epichero.power.UnbelievableMightPower;

import java.util.HashMap;

public final class DarkElfWarrior extends com.melronia.epichero.cards.StatDiff {

    /**
     * These fields are assigned once at construction and returned by getNameResId and
     * getLoreResId.
     */
    private final int nameResId = R.string.name_unit_dark_elf_warrior;
    private final int loreResId = R.string.lore_unit_dark_elf_warrior;


    public DarkElfWarrior() {

    }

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
        return nameResId;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.unit_dark_elf_warrior;
    }

    @Override
    public final int getLoreResId() {
        return loreResId;
    }

    @Override
    public final float getBonusValue() {
        int bonus = 5 - 1;
        // 5 - 1 is 4, and adding .5f makes the returned value 4.5f.
        return bonus + .5f;

    }


    @Override
    public final int getCardId() {
        return 2059;
    }

    @Override
    public final HashMap<Integer, Object> getBonuses() {
        HashMap<Integer, Object> map = new HashMap<>();

        // This is the only bonus entry. Each call creates its own SlowPower object.
        map.put(27, new SlowPower());


        return map;
    }



    @Override
    public final HashMap<Integer, Object> getPenalties() {
        HashMap<Integer, Object> map = new HashMap<>();
        // This is the only penalty entry, keyed 13. The object is new on each call.
        map.put(13, (Object)(new UnbelievableMightPower()));
        return map;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();

        int level = getTier();
        stats.reset();
        // Level 2 gives 6000 base health and 100 for each growth, which is 25 times 4.
        stats.setMaxHealth((3000 * level));
        stats.setAttack(200);
        stats.setDefense(65);
        stats.setAttackSpeed(15);
        stats.setHit(0);
        stats.setParry(0);
        stats.setBlock(0);
        stats.setCounter(0);
        stats.setUnstoppableStrike(10);
        stats.setComboAttack(15);
        stats.setAttackAll(0);
        stats.setAttackGrowth((25 * level * level));
        stats.setDefenseGrowth((25 * level * level));
        stats.setHealthGrowth(((25 * level) * level));
        stats.setExperience(0);
        // This runs after setMaxHealth, so at level 1 both maximum and current health are 3000.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }






}
