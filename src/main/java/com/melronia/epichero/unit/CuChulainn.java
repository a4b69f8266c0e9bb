package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.Fear;
import com.melronia.epichero.power.PowerSuperhuman;

import java.util.HashMap;

public final class CuChulainn extends com.melronia.epichero.cards.StatDiff {



    public CuChulainn(){

    }

    @Override
    public final boolean isActive() {
        // Active card that has a bonus, Fear under key 28, as well as a penalty.
        return true;
    }

    @Override
    public int getRarity() {
        return 2;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_cu_chulainn;
    }

    @Override
    public Integer getRequiredLevel() {
        return R.drawable.epic_cu_chulainn;
    }

    @Override
    public final int getSlotIndex() {
        return R.string.lore_unit_cu_chulainn;
    }


    public final float getBonusValue() {
        int bonus = 5 - 1;
        // 4 plus 0.5 gives 4.5.
        return bonus + .5f;
    }


    @Override
    public final int getIconResId() {
        return 3017;
    }

    @Override
    public final HashMap<Integer, Object> getBonuses() {
        HashMap<Integer, Object> map = new HashMap<>();
        // Fear uses key 28, the same key the Demon card gives it.
        map.put(28, new Fear());
        return map;
    }




    @Override
    public final HashMap<Integer, Object> getPenalties() {
        HashMap<Integer, Object> map = new HashMap<>();
        map.put(14, new PowerSuperhuman());
        return map;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats = new UnitStats();

        int level = getLevel();
        stats.reset();
        // Level 2 gives 42000 base health, 280 each of experience and gold, and 260 fame, because
        // fame uses 65 rather than 70.
        stats.setBaseHealth((21000 * level));
        stats.setAttack(1050);
        stats.setDefense(225);
        stats.setSlashResistance(0);
        stats.setPierceResistance(0);
        stats.setBluntResistance(0);
        stats.setFireResistance(0);
        stats.setColdResistance(15);
        stats.setLightningResistance(15);
        stats.setPoisonResistance(15);
        stats.setRegeneration(7);
        stats.setExperienceReward((70 * level * level));
        stats.setGoldReward((70 * level * level));
        stats.setFameReward((( 65 * level) * level));
        stats.setShield(0);
        // Set last, so health begins at the maximum.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }

}
