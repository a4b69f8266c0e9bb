/*
 * Defines the Four Horsemen unit card over StatDiff, marked active, with rarity 3, card id 3019
 * and bonus value 4.5; its name and lore use the four_horsemen_of_the_apocalypse resources. It has
 * no bonus powers and one penalty power, each map built new per call. getStats scales max health
 * and growths by the inherited tier, while the combat values are flat.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.UnstoppablePower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class FourHorsemen extends StatDiff {

    private final int nameRes;
    private final int loreRes;

    public FourHorsemen() {
        nameRes = R.string.name_unit_four_horsemen_of_the_apocalypse;
        loreRes = R.string.lore_unit_four_horsemen_of_the_apocalypse;
    }

    @Override public Integer  getImageResId() { return R.drawable.epic_four_horsemen_of_the_apocalypse;   }
    @Override public int       getLoreResId()      { return R.string.lore_unit_four_horsemen_of_the_apocalypse; }
    @Override public int       getNameResId()      { return nameRes;                  }
    @Override public int       getRarity()         { return 3;                        }
    @Override public int       getCardId()      { return 3019;              }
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
        // A new UnstoppablePower under key 17.
        penalties.put(17,unstoppable);
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats stats = new UnitStats();
        int tier = getTier();
        stats.reset();

        // Gives 97500 at tier 1 and 195000 at tier 2; the int product overflows above tier 22025.
        stats.setMaxHealth(tier * 97500);
        stats.setAttack(5350);

        stats.setDefense(1275);
        stats.setAttackSpeed(15);
        stats.setHit(0);

        // Block and counter are both 0.
        stats.setBlock(0);
        stats.setCounter(0);

        stats.setCriticalStrike(0);
        // Parry 27, unstoppable strike 20 and combo attack 6 are the nonzero chances, and critical
        // strike is 0.
        stats.setParry(27);
        stats.setUnstoppableStrike(20);
        stats.setComboAttack(6);

        // The three growths share the factor 150, so tier 2 gives 600 for each.
        stats.setAttackGrowth(tier * 150 * tier);
        // Tier 1 gives 150 for each growth, and tier 3 gives 1350.
        stats.setDefenseGrowth(tier * 150 * tier);
        stats.setHealthGrowth(tier * (tier * 150));

        stats.setExperience(0);
        // Copies the maximum, so a new stat block starts full.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
