/*
 * Defines the Fisherman unit card over StatDiff, with rarity 0, card id 2068 and bonus value 3,
 * not active. It grants no bonus powers and one penalty power, each in a map built new per call.
 * getStats combines low flat combat values with health and growths scaled by the inherited tier,
 * then fills health to the maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerQuickReflexes;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class Fisherman extends StatDiff {

    private final int nameRes;
    private final int loreRes;

    public Fisherman() {
        nameRes = R.string.name_unit_fisherman;
        loreRes = R.string.lore_unit_fisherman;
    }

    @Override public Integer  getImageResId() { return R.drawable.unit_fisherman;   }
    @Override public int       getLoreResId()      { return R.string.lore_unit_fisherman; }
    @Override public int       getNameResId()      { return nameRes;                  }
    @Override public int       getRarity()         { return 0;                        }
    @Override public int       getCardId()      { return 2068;              }
    @Override public float     getBonusValue()     { return 3f;                       }
    @Override public boolean   isActive()          { return false;                    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap<>();
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        PowerQuickReflexes quickReflexes= new PowerQuickReflexes();
        // A new PowerQuickReflexes under key 2, created on each call.
        penalties.put(2,quickReflexes);
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats stats = new UnitStats();
        int tier = getTier();
        stats.reset();

        // Tier 2 gives 900 health, attack and defense growth of 20 each, and health growth of 32.
        stats.setMaxHealth(tier * 450);
        // Attack 100 and defense 6 do not change with tier.
        stats.setAttack(100);

        stats.setDefense(6);
        stats.setAttackSpeed(0);
        // Hit is negative, lowering hit for this unit.
        stats.setHit(-5);

        // Block 5 is the only nonzero chance from block through combo attack.
        stats.setBlock(5);
        stats.setCounter(0);

        stats.setCriticalStrike(0);
        stats.setParry(0);
        stats.setUnstoppableStrike(0);
        stats.setComboAttack(0);

        // Attack and defense growth share the factor 5, giving 5 each at tier 1 and 45 each at
        // tier 3.
        stats.setAttackGrowth(tier * 5 * tier);
        stats.setDefenseGrowth(tier * 5 * tier);
        // Health growth rises with the square of tier: tier 1 gives 8, tier 3 gives 72.
        stats.setHealthGrowth(tier * (tier * 8));

        stats.setExperience(0);
        // Copies max health, so tier 1 starts at 450.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
