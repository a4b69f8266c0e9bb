package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.MindControlPower;
import com.melronia.epichero.power.PowerMultipleStrikes;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Fixed unit definition with one bonus and one penalty power; only getStats depends on getTier().
 */
public final class FallenAngel extends StatDiff {

    private final int nameRes;
    private final int loreRes;

    public FallenAngel() {
        nameRes = R.string.name_unit_fallen_angel;
        loreRes = R.string.lore_unit_fallen_angel;
    }

    @Override public Integer  getRequiredLevel() { return R.drawable.unit_fallen_angel;   }
    @Override public int       getSlotIndex()      { return R.string.lore_unit_fallen_angel; }
    @Override public int       getNameResId()      { return nameRes;                  }
    @Override public int       getRarity()         { return 3;                        }
    @Override public int       getIconResId()      { return 2066;              }
    @Override public float     getBonusValue()     { return 4.5f;                       }
    @Override public boolean   isActive()          { return false;                    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap<>();
        MindControlPower mindControl= new MindControlPower();
        // Key 21 holds a new MindControlPower on each call.
        bonuses.put(21,mindControl);
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        PowerMultipleStrikes multipleStrikes= new PowerMultipleStrikes();
        // Key 16 pairs with PowerMultipleStrikes, the same key Frey uses for it.
        penalties.put(16,multipleStrikes);
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats stats = new UnitStats();
        int tier = getTier();
        stats.reset();

        // Int arithmetic: 90000 per tier overflows above tier 23860. Tier 2 gives 180000 health.
        stats.setMaxHealth(90 * 1000 * tier);
        stats.setMoveSpeed(5500);

        stats.setAttackRange(1150);
        stats.setArmor(15);
        stats.setAttackBonus(5);

        stats.setHealthRegen(10);
        stats.setManaRegen(5);

        stats.setCritChance(5);
        stats.setDodgeChance(15);
        stats.setMagicResist(10);
        stats.setSpellPower(5);

        // Min and max damage are equal, so damage is fixed for a tier. Tier 2 gives 460, and the
        // product overflows int above tier 4321.
        stats.setMinDamage(115 * tier * tier);
        stats.setMaxDamage(115 * tier * tier);         
        // Tier 2 costs 420.
        stats.setCost(tier * (tier * 105));

        stats.setExperience(0);
        // Starts the unit at the scaled max health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
