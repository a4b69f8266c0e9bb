package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.SlowPower;
import com.melronia.epichero.power.UnbelievableMightPower;

import java.util.HashMap;

public final class DarkElfWarrior extends com.melronia.epichero.cards.StatDiff {

    /**
     * The name and lore ids are fixed fields returned by the getters below.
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
    public Integer getRequiredLevel() {
        return R.drawable.unit_dark_elf_warrior;
    }

    @Override
    public final int getSlotIndex() {
        return loreResId;
    }

    @Override
    public final float getBonusValue() {
        int bonus = 5 - 1;
        // 4 plus 0.5 gives 4.5.
        return bonus + .5f;

    }


    @Override
    public final int getIconResId() {
        return 2059;
    }

    @Override
    public final HashMap<Integer, Object> getBonuses() {
        HashMap<Integer, Object> map = new HashMap<>();

        // The bonus goes under key 27, and the map is rebuilt on every call.
        map.put(27, new SlowPower());


        return map;
    }



    @Override
    public final HashMap<Integer, Object> getPenalties() {
        HashMap<Integer, Object> map = new HashMap<>();
        // The penalty goes under key 13, in a map separate from the bonus map.
        map.put(13, (Object)(new UnbelievableMightPower()));
        return map;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();

        int level = getLevel();
        stats.reset();
        // Level 2 gives 6000 base health and 100 for each reward, which is 25 times 4.
        stats.setBaseHealth((3000 * level));
        stats.setAttack(200);
        stats.setDefense(65);
        stats.setSlashResistance(15);
        stats.setPierceResistance(0);
        stats.setBluntResistance(0);
        stats.setFireResistance(0);
        stats.setColdResistance(0);
        stats.setLightningResistance(10);
        stats.setPoisonResistance(15);
        stats.setRegeneration(0);
        stats.setExperienceReward((25 * level * level));
        stats.setGoldReward((25 * level * level));
        stats.setFameReward(((25 * level) * level));
        stats.setShield(0);
        // Set after every other stat, so health starts full.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }






}
