package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.UnstoppablePower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

/**
 * Fixed unit definition; only getStats depends on getTier().
 */
public final class FourHorsemen extends StatDiff {

    private final int nameRes;
    private final int loreRes;

    public FourHorsemen() {
        nameRes = R.string.name_unit_four_horsemen_of_the_apocalypse;
        loreRes = R.string.lore_unit_four_horsemen_of_the_apocalypse;
    }

    @Override public Integer  getRequiredLevel() { return R.drawable.epic_four_horsemen_of_the_apocalypse;   }
    @Override public int       getSlotIndex()      { return R.string.lore_unit_four_horsemen_of_the_apocalypse; }
    @Override public int       getNameResId()      { return nameRes;                  }
    @Override public int       getRarity()         { return 3;                        }
    @Override public int       getIconResId()      { return 3019;              }
    @Override public float     getBonusValue()     { return 4.5f;                       }
    @Override public boolean   isActive()          { return true;                    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap<>();
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        UnstoppablePower unstoppable= new UnstoppablePower();
        // Key 17 holds a new UnstoppablePower on each call; a second put with key 17 would replace
        // it.
        penalties.put(17,unstoppable);
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats stats = new UnitStats();
        int tier = getTier();
        // Clears the new stats object before the setters below.
        stats.reset();

        // Int arithmetic: 97500 per tier overflows above tier 22025. Tier 2 gives 195000 health.
        stats.setMaxHealth(tier * 97500);
        stats.setMoveSpeed(5350);

        stats.setAttackRange(1275);
        stats.setArmor(15);
        stats.setAttackBonus(0);

        // Both regen rates are 0, so this unit does not recover health or mana.
        stats.setHealthRegen(0);
        stats.setManaRegen(0);

        stats.setCritChance(0);
        stats.setDodgeChance(27);
        stats.setMagicResist(20);
        stats.setSpellPower(6);

        // Damage and cost share the factor 150, so tier 2 gives 600 damage and a cost of 600.
        stats.setMinDamage(tier * 150 * tier);
        stats.setMaxDamage(tier * 150 * tier);
        stats.setCost(tier * (tier * 150));

        stats.setExperience(0);
        // Copies the scaled maximum so the unit starts at full health.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
