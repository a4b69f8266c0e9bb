/*
 * Defines the Freyja unit card over StatDiff, marked active, with rarity 3, card id 3050 and bonus
 * value 4.5. Each call to getBonuses or getPenalties builds a new map holding one new power.
 * getStats derives max health and growths from the inherited tier, while the combat values stay
 * flat.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.DivineRejuvenation;
import com.melronia.epichero.power.PowerCriticalAvoidance;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class Freyja extends StatDiff {

    private final int nameRes;
    private final int loreRes;

    public Freyja() {
        nameRes = R.string.name_unit_freyja;
        loreRes = R.string.lore_unit_freyja;
    }

    @Override public Integer  getImageResId() { return R.drawable.epic_freyja;   }
    @Override public int       getLoreResId()      { return R.string.lore_unit_freyja; }
    @Override public int       getNameResId()      { return nameRes;                  }
    @Override public int       getRarity()         { return 3;                        }
    @Override public int       getCardId()      { return 3050;              }
    @Override public float     getBonusValue()     { return 4.5f;                       }
    @Override public boolean   isActive()          { return true;                    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap<>();
        DivineRejuvenation divineRejuvenation= new DivineRejuvenation();
        // DivineRejuvenation, from the powers package, goes under key 38.
        bonuses.put(38,divineRejuvenation);
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        PowerCriticalAvoidance criticalAvoidance= new PowerCriticalAvoidance();
        // A new PowerCriticalAvoidance under key 19, as Feilong uses.
        penalties.put(19,criticalAvoidance);
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats stats = new UnitStats();
        int tier = getTier();
        stats.reset();

        // Gives 98000 at tier 1 and 196000 at tier 2; the int product overflows above tier 21913.
        stats.setMaxHealth(tier * 98000);
        stats.setAttack(4800);

        stats.setDefense(1200);
        stats.setAttackSpeed(10);
        stats.setHit(0);

        // Block 20 and unstoppable strike 25 are the largest chances, while hit and counter are 0.
        stats.setBlock(20);
        stats.setCounter(0);

        stats.setCriticalStrike(5);
        stats.setParry(10);
        stats.setUnstoppableStrike(25);
        stats.setComboAttack(3);

        // Tier 1 gives growths of 160 attack, 150 defense and 165 health.
        stats.setAttackGrowth(tier * 160 * tier);
        stats.setDefenseGrowth(tier * 150 * tier);
        // Health growth rises with the square of tier: tier 2 gives 660.
        stats.setHealthGrowth(tier * (tier * 165));

        stats.setExperience(0);
        // Copies the maximum, so the unit starts full.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
