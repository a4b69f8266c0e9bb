/*
 * Defines one unit card on top of StatDiff, with constant resource ids, rarity 1, card id 2064,
 * bonus value 4 and an inactive flag. Callers read the getters directly. getBonuses and
 * getPenalties build new maps on each call. getStats builds a new UnitStats, resets it, sets flat
 * combat values and tier-scaled health and growths from the inherited getTier(), then fills health
 * to the maximum.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.UnbelievableMightPower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class DwarfSentry extends StatDiff {

    private final int nameRes;
    private final int loreRes;

    public DwarfSentry() {
        nameRes = R.string.name_unit_dwarf_sentry;
        loreRes = R.string.lore_unit_dwarf_sentry;
    }

    @Override public Integer  getImageResId() { return R.drawable.unit_dwarf_sentry;   }
    @Override public int       getLoreResId()      { return R.string.lore_unit_dwarf_sentry; }
    @Override public int       getNameResId()      { return nameRes;                  }
    @Override public int       getRarity()         { return 1;                        }
    @Override public int       getCardId()      { return 2064;              }
    @Override public float     getBonusValue()     { return 4f;                       }
    @Override public boolean   isActive()          { return false;                    }

    @Override
    public HashMap getBonuses() {
        // Returns a new, empty map on every call, so this unit grants no bonus powers.
        HashMap bonuses = new HashMap<>();
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        UnbelievableMightPower unbelievableMight= new UnbelievableMightPower();
        // The penalty is keyed by the integer 13, and a fresh UnbelievableMightPower is created
        // per call, so callers never share one instance.
        penalties.put(13,unbelievableMight);
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats stats = new UnitStats();
        int tier = getTier();
        stats.reset();

        // Health grows linearly with tier, while the three growths grow with its square. Tier 3
        // gives 9300 health, attack and defense growth of 180 and 360, and health growth of 270.
        stats.setMaxHealth(tier * 3100);
        // Attack and every value down to combo attack are flat and ignore tier; only max health
        // and the three growths read it.
        stats.setAttack(180);

        stats.setDefense(65);
        stats.setAttackSpeed(10);
        stats.setHit(0);

        // Block and counter
        stats.setBlock(0);
        stats.setCounter(0);

        stats.setCriticalStrike(0);
        stats.setParry(25);
        stats.setUnstoppableStrike(0);
        stats.setComboAttack(0);

        stats.setAttackGrowth(tier * 20 * tier);
        stats.setDefenseGrowth(tier * 40 * tier);
        stats.setHealthGrowth(tier * (tier * 30));

        stats.setExperience(0);
        // Must follow setMaxHealth, since it copies the maximum so the unit starts at full health;
        // tier 1 starts at 3100.
        stats.setHealth(stats.getMaxHealth());

        return stats;
    }
}
