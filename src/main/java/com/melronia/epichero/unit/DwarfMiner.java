package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.ArcaneShielding;
import com.melronia.epichero.power.PowerBlock;

import java.util.HashMap;

public final class DwarfMiner extends com.melronia.epichero.cards.StatDiff {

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
        return R.string.name_unit_dwarf_miner;
    }

    @Override
    public Integer getRequiredLevel() {
        return R.drawable.unit_dwarf_miner;
    }

    @Override
    public final int getSlotIndex() {
        return R.string.lore_unit_dwarf_miner;
    }

    @Override
    public final float getBonusValue() {
        int bonus = 4;
        // 4 minus 0.5 gives 3.5.
        return bonus - .5f;
    }


    @Override
    public final int getIconResId() {
        return 2063;
    }

    @Override
    public final HashMap<Integer, Object> getBonuses() {
        HashMap<Integer, Object> map = new HashMap<>();



        // The arcane shielding bonus goes under key 32, and a fresh map is built on each call.
        map.put(32, new ArcaneShielding());
        return map;
    }



    @Override
    public final HashMap<Integer, Object> getPenalties() {
        HashMap<Integer, Object> map = new HashMap<>();
        // Block goes under key 4, the same key ConchobarMacNessa uses for it.
        map.put(4, (Object)(new PowerBlock()));
        return map;
    }

    @Override
    public final com.melronia.epichero.UnitStats getStats() {
        UnitStats stats = new UnitStats();

        int level = getLevel();
        stats.reset();
        // Level 3 gives 1500 base health, 198 each of experience and gold, and 180 fame.
        stats.setBaseHealth((500 * level));
        stats.setAttack(84);
        stats.setDefense(24);
        stats.setSlashResistance(0);
        stats.setPierceResistance(0);
        stats.setBluntResistance(0);
        stats.setFireResistance(0);
        stats.setColdResistance(0);
        // Lightning at 20 is the only non-zero resistance.
        stats.setLightningResistance(20);
        stats.setPoisonResistance(0);
        stats.setRegeneration(0);
        stats.setExperienceReward((22 * level * level));
        stats.setGoldReward((22 * level * level));
        stats.setFameReward(((20 * level) * level));
        stats.setShield(0);
        // Last, so health starts full.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }


}
