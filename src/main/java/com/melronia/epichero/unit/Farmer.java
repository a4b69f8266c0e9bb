package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerSturdy;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Fixed unit definition; only getStats depends on getTier().
 */
public final class Farmer extends StatDiff {

    private final int nameRes;
    private final int loreRes;

    public Farmer() {
        nameRes = R.string.name_unit_farmer;
        loreRes = R.string.lore_unit_farmer;
    }

    @Override public Integer  getRequiredLevel() { return R.drawable.unit_farmer;   }
    @Override public int       getSlotIndex()      { return R.string.lore_unit_farmer; }
    @Override public int       getNameResId()      { return nameRes;                  }
    @Override public int       getRarity()         { return 0;                        }
    @Override public int       getIconResId()      { return 2005;              }
    @Override public float     getBonusValue()     { return 2f;                       }
    @Override public boolean   isActive()          { return false;                    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap<>();
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        PowerSturdy sturdy= new PowerSturdy();
        // Key 0 holds a new PowerSturdy on each call.
        penalties.put(0,sturdy);
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats stats = new UnitStats();
        int tier = getTier();
        // Runs before the setters, so every value below overrides it.
        stats.reset();

        // Tier 2 gives 1000 health and a cost of 20.
        stats.setMaxHealth(tier * 500);
        stats.setMoveSpeed(90);

        stats.setAttackRange(10);
        stats.setArmor(0);
        // Attack bonus is negative, so this unit lowers attack instead of raising it.
        stats.setAttackBonus(-15);

        stats.setHealthRegen(0);
        stats.setManaRegen(0);

        stats.setCritChance(0);
        stats.setDodgeChance(0);
        stats.setMagicResist(0);
        stats.setSpellPower(0);

        // The factor 0 makes damage 0 at every tier.
        stats.setMinDamage(tier * 0 * tier);
        stats.setMaxDamage(tier * 0 * tier);
        stats.setCost(tier * (tier * 5));

        stats.setExperience(0);
        // Copies the scaled maximum so the unit starts at full health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
