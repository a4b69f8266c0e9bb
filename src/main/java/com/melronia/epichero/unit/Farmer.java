/*
 * Defines the Farmer unit card over StatDiff, with rarity 0, card id 2005 and bonus value 2, not
 * active. It grants no bonus powers and one penalty power, each map built new per call. getStats
 * sets low flat combat values and scales only health and health growth by the inherited tier.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerSturdy;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class Farmer extends StatDiff {

    private final int nameRes;
    private final int loreRes;

    public Farmer() {
        nameRes = R.string.name_unit_farmer;
        loreRes = R.string.lore_unit_farmer;
    }

    @Override public Integer  getImageResId() { return R.drawable.unit_farmer;   }
    @Override public int       getLoreResId()      { return R.string.lore_unit_farmer; }
    @Override public int       getNameResId()      { return nameRes;                  }
    @Override public int       getRarity()         { return 0;                        }
    @Override public int       getCardId()      { return 2005;              }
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
        // The only penalty is a new PowerSturdy under key 0, created on each call.
        penalties.put(0,sturdy);
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats stats = new UnitStats();
        int tier = getTier();
        stats.reset();

        // Tier 2 gives 1000 health and a health growth of 20.
        stats.setMaxHealth(tier * 500);
        // Attack 90 and defense 10 hold at every tier; only health and its growth change with
        // tier.
        stats.setAttack(90);

        stats.setDefense(10);
        stats.setAttackSpeed(0);
        // Hit is negative, so this unit lowers hit instead of raising it.
        stats.setHit(-15);

        stats.setBlock(0);
        stats.setCounter(0);

        // All chances from block to combo attack are 0, so hit is the only nonzero chance for this
        // unit.
        stats.setCriticalStrike(0);
        stats.setParry(0);
        stats.setUnstoppableStrike(0);
        stats.setComboAttack(0);

        // The factor 0 makes attack and defense growth 0 at every tier.
        stats.setAttackGrowth(tier * 0 * tier);
        stats.setDefenseGrowth(tier * 0 * tier);
        // Health growth is 5 at tier 1 and 45 at tier 3.
        stats.setHealthGrowth(tier * (tier * 5));

        stats.setExperience(0);
        // Copies max health after it is set, so tier 1 starts at 500.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
