/*
 * Supplies the data for one unit card: an image, a card id, name and lore string resources, a
 * rarity, maps of bonus and penalty powers, a stat block and a bonus value. Every getter either
 * returns a constant or builds a new object, so nothing set after construction changes what later
 * calls return. getStats resets a new UnitStats, sets the fixed stats and the tier-based ones, and
 * copies max health into health last.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerSturdy;
import com.melronia.epichero.power.PowerIncredibleStrength;

import java.util.HashMap;

public final class Aurvandil extends StatDiff {
    private final int nameResId;
    private final int loreResId;

    public Aurvandil() {
        nameResId = R.string.name_unit_aurvandil;
        loreResId = R.string.lore_unit_aurvandil;
    }

    @Override
    public Integer getImageResId() {
        return R.drawable.epic_aurvandil;
    }

    @Override
    public int getCardId() {
        return 3004;
    }

    @Override
    public int getNameResId() {
        return R.string.name_unit_aurvandil;
    }

    @Override
    public int getLoreResId() {
        return R.string.lore_unit_aurvandil;
    }

    @Override
    public int getRarity() {
        return 0;
    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap();

        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap();

        // Two penalties go under int keys 0 and 1; PowerSturdy uses key 0 in Zombie too, and
        // PowerIncredibleStrength uses key 1 in Barbarian too. A new map is built on each call, so
        // a caller that edits one result leaves later results unchanged.
        penalties.put(0, new PowerSturdy());
        penalties.put(1, new PowerIncredibleStrength());

        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats unitStats = new UnitStats();
        // level is read once from the inherited getTier; only max health and the three growths use
        // it.
        int level = getTier();

        unitStats.reset();

        // Max health is linear in level: level 3 gives 850 * 3 = 2550, and level 0 gives 0.
        unitStats.setMaxHealth(850 * level);
        unitStats.setAttack(100);
        unitStats.setDefense(40);
        unitStats.setAttackSpeed(0);
        unitStats.setHit(0);
        unitStats.setCounter(5);
        unitStats.setParry(10);
        unitStats.setUnstoppableStrike(10);
        unitStats.setComboAttack(10);
        unitStats.setCriticalStrike(10);
        unitStats.setBlock(5);
        // The three growths are 15 * level * level: level 2 gives 60 for each. A negative level
        // still gives positive values, because level is squared.
        unitStats.setAttackGrowth(level * 15 * level);
        unitStats.setDefenseGrowth(level * 15 * level);
        unitStats.setHealthGrowth(15 * level * level);
        unitStats.setExperience(0);

        // This must follow setMaxHealth so the unit starts at full health; above it, health would
        // get the value from before max health was set.
        unitStats.setHealth(unitStats.getMaxHealth());

        return unitStats;
    }

    @Override
    public float getBonusValue() {
        return 3.5F;
    }

    @Override
    public boolean isActive() {
        return true;
    }
}
