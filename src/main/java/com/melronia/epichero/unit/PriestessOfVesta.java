package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.SongOfHealingPower;
import com.melronia.epichero.power.PowerSuperiorIntellect;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Unit definition whose getters all return constants; only getStats depends on the current level.
 */
public final class PriestessOfVesta extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public PriestessOfVesta() {
        nameResId = R.string.name_unit_priestess_of_vesta;
        loreResId = R.string.lore_unit_priestess_of_vesta;
    }

    @Override
    public float getBonusValue() {
        return 4f;
    }

    @Override
    public int getIconResId() {
        return 2114;
    }

    @Override
    public Integer getRequiredLevel() {
        return R.drawable.unit_priestess_of_vesta;
    }

    @Override
    public int getSlotIndex() {
        return R.string.lore_unit_priestess_of_vesta;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_priestess_of_vesta;
    }

    @Override
    public int getRarity() {
        return 1;
    }

    @Override
    public HashMap getBonuses() {
        // A new map on every call, so a caller may change it without affecting later calls.
        HashMap bonuses = new HashMap();
        bonuses.put(36, new SongOfHealingPower());
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();
        penalties.put(8, new PowerSuperiorIntellect());
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        // Level-scaled values grow with the square of the level. At level 3: base value 5550,
        // offense and defense 153, armor 252.
        UnitStats stats = new UnitStats();
        int level = getLevel();
        stats.reset();
        stats.setBaseValue(1850 * level);
        stats.setStrength(168);
        stats.setAgility(42);
        stats.setAccuracy(0);
        stats.setSpeed(0);
        stats.setDefenseBonus(-10);
        stats.setAnticipation(0);
        stats.setCounter(0);
        stats.setBlock(0);
        stats.setEvasion(0);
        stats.setWeaponSkill(0);
        stats.setOffense(17 * level * level);
        stats.setDefense(17 * level * level);
        stats.setArmor(level * (28 * level));
        stats.setCharisma(0);
        // Kept last so getMaxHealth is read after every setter above has run.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
