/*
 * Defines the Feilong unit card over StatDiff with rarity 3, card id 2067 and bonus value 4.5, not
 * active. Its only penalty power is built new on each call, and the bonus map stays empty.
 * getStats scales max health and the growths by the inherited tier, while the other stats are
 * flat.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerCriticalAvoidance;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class Feilong extends StatDiff {

    private final int nameRes;
    private final int loreRes;

    public Feilong() {
        nameRes = R.string.name_unit_feilong;
        loreRes = R.string.lore_unit_feilong;
    }

    @Override public Integer  getImageResId() { return R.drawable.unit_feilong;   }
    @Override public int       getLoreResId()      { return R.string.lore_unit_feilong; }
    @Override public int       getNameResId()      { return nameRes;                  }
    @Override public int       getRarity()         { return 3;                        }
    @Override public int       getCardId()      { return 2067;              }
    @Override public float     getBonusValue()     { return 4.5f;                       }
    @Override public boolean   isActive()          { return false;                    }

    @Override
    public HashMap getBonuses() {
        // An empty map, newly created per call.
        HashMap bonuses = new HashMap<>();
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        PowerCriticalAvoidance criticalAvoidance= new PowerCriticalAvoidance();
        // A new PowerCriticalAvoidance under key 19.
        penalties.put(19,criticalAvoidance);
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats stats = new UnitStats();
        int tier = getTier();
        stats.reset();

        // Computed as 79000 * tier, giving 79000 at tier 1 and 158000 at tier 2; the int product
        // overflows above tier 27183.
        stats.setMaxHealth(79 * 1000 * tier);
        stats.setAttack(4550);

        stats.setDefense(1250);
        stats.setAttackSpeed(7);
        stats.setHit(5);

        // Block and counter
        stats.setBlock(9);
        // Counter and combo attack are 0, while the other chances sit between 5 and 9.
        stats.setCounter(0);

        stats.setCriticalStrike(5);
        stats.setParry(5);
        stats.setUnstoppableStrike(7);
        stats.setComboAttack(0);


        // Attack and defense growth match, so both are fixed per tier. Tier 2 gives 420, and the
        // product overflows int above tier 4522.
        stats.setAttackGrowth(105 * tier * tier);
        stats.setDefenseGrowth(105 * tier * tier);
        // Tier 2 gives health growth 460.
        stats.setHealthGrowth(tier * (tier * 115));

        stats.setExperience(0);
        // Copies the maximum once it is set, so the unit starts full.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
