/*
 * Defines the FamiliarSpirit unit card over StatDiff with rarity 1, card id 2018, bonus value 3
 * and an inactive flag. It grants no bonus power and one penalty power, both maps being built new
 * on each call. getStats derives health and growths from the inherited tier on a freshly reset
 * UnitStats.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.WildSwingsPower;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class FamiliarSpirit extends StatDiff {

    private final int nameRes;
    private final int loreRes;

    public FamiliarSpirit() {
        nameRes = R.string.name_unit_familiar_spirit;
        loreRes = R.string.lore_unit_familiar_spirit;
    }

    @Override public Integer  getImageResId() { return R.drawable.unit_familiar_spirit;   }
    @Override public int       getLoreResId()      { return R.string.lore_unit_familiar_spirit; }
    @Override public int       getNameResId()      { return nameRes;                  }
    @Override public int       getRarity()         { return 1;                        }
    @Override public int       getCardId()      { return 2018;              }
    @Override public float     getBonusValue()     { return 3f;                       }
    @Override public boolean   isActive()          { return false;                    }

    @Override
    public HashMap getBonuses() {
        // An empty map, new on each call.
        HashMap bonuses = new HashMap<>();
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        WildSwingsPower wildSwings= new WildSwingsPower();
        // WildSwingsPower goes under key 11, the same key and power type Fafnir uses.
        penalties.put(11,wildSwings);
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats stats = new UnitStats();
        int tier = getTier();
        stats.reset();

        // Tier 3 gives 7200 health, 198 attack and defense growth, and health growth of 252.
        stats.setMaxHealth(tier * 2400);
        stats.setAttack(195);
        stats.setDefense(55);

        // Attack speed, hit, counter and parry are 0; the nonzero chances are critical strike 15,
        // unstoppable strike 12, block 10 and combo attack 5.
        stats.setAttackSpeed(0);            
        stats.setHit(0);

        stats.setBlock(10);
        stats.setCounter(0);

        stats.setCriticalStrike(15);
        stats.setParry(0);        
        stats.setUnstoppableStrike(12);
        stats.setComboAttack(5);       

        // Attack and defense growth share the factor 22, so at tier 1 both are 22 and at tier 2
        // both are 88.
        stats.setAttackGrowth(tier * 22 * tier);
        stats.setDefenseGrowth(tier * 22 * tier);
        // Health growth rises with the square of tier: tier 1 gives 28, tier 2 gives 112.
        stats.setHealthGrowth(tier * (tier * 28));

        stats.setExperience(0);
        // Filled from max health, so a tier 1 unit starts at 2400.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
