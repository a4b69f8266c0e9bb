/*
 * Defines the Fafnir unit card over StatDiff, marked active, with rarity 1, card id 3011 and bonus
 * value 4.5. It grants no bonus powers and lists two penalty powers keyed by integers, both built
 * new on each call. getStats turns the inherited tier into max health and growths, while the
 * combat values stay flat.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerDeterminedStrikes;
import com.melronia.epichero.power.WildSwingsPower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class Fafnir extends StatDiff {

    private final int nameRes;
    private final int loreRes;

    public Fafnir() {
        nameRes = R.string.name_unit_fafnir;
        loreRes = R.string.lore_unit_fafnir;
    }

    @Override public Integer  getImageResId() { return R.drawable.epic_fafnir;   }
    @Override public int       getLoreResId()      { return R.string.lore_unit_fafnir; }
    @Override public int       getNameResId()      { return nameRes;                  }
    @Override public int       getRarity()         { return 1;                        }
    @Override public int       getCardId()      { return 3011;              }
    @Override public float     getBonusValue()     { return 4.5f;                       }
    @Override public boolean   isActive()          { return true;                    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap<>();
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        // Both penalty powers are new instances per call, under keys 9 and 11; a put with a key
        // already present would replace the earlier power.
        HashMap penalties = new HashMap<>();
        PowerDeterminedStrikes determinedStrikes= new PowerDeterminedStrikes();
        penalties.put(9,determinedStrikes);
        WildSwingsPower wildSwings= new WildSwingsPower();
        penalties.put(11,wildSwings);
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats stats = new UnitStats();
        int tier = getTier();
        stats.reset();

        // Tier 2 gives 7000 health, growth of 80 attack, 200 defense and 40 health, since health
        // growth is only 10 per squared tier.
        stats.setMaxHealth(tier * 3500);
        stats.setAttack(325);

        stats.setDefense(75);
        stats.setAttackSpeed(15);
        // Hit, block, counter and combo attack are all nonzero for this unit, fixed at 10, 5, 10
        // and 15 at any tier.
        stats.setHit(10);

        // Block and counter
        stats.setBlock(5);
        stats.setCounter(10);

        stats.setCriticalStrike(0);
        stats.setParry(15);
        stats.setUnstoppableStrike(0);
        stats.setComboAttack(15);

        // At tier 1 the growths are 20 attack, 50 defense and 10 health; at tier 3 they are 180,
        // 450 and 90.
        stats.setAttackGrowth(tier * 20 * tier);
        stats.setDefenseGrowth(tier * 50 * tier);
        stats.setHealthGrowth(tier * (tier * 10));

        stats.setExperience(0);
        // Copies max health once it is set, so a new stat block starts full; tier 1 starts at
        // 3500.
        stats.setHealth(stats.getMaxHealth());

        return stats;
    }
}
