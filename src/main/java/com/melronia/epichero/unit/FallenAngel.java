/*
 * Defines the FallenAngel unit card over StatDiff, with rarity 3, card id 2066 and bonus value
 * 4.5, not active. One bonus power and one penalty power are placed in new maps on each call.
 * getStats derives max health and the growths from the inherited tier, while attack, defense and
 * the combat chances are fixed.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.MindControlPower;
import com.melronia.epichero.power.PowerMultipleStrikes;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class FallenAngel extends StatDiff {

    private final int nameRes;
    private final int loreRes;

    public FallenAngel() {
        nameRes = R.string.name_unit_fallen_angel;
        loreRes = R.string.lore_unit_fallen_angel;
    }

    @Override public Integer  getImageResId() { return R.drawable.unit_fallen_angel;   }
    @Override public int       getLoreResId()      { return R.string.lore_unit_fallen_angel; }
    @Override public int       getNameResId()      { return nameRes;                  }
    @Override public int       getRarity()         { return 3;                        }
    @Override public int       getCardId()      { return 2066;              }
    @Override public float     getBonusValue()     { return 4.5f;                       }
    @Override public boolean   isActive()          { return false;                    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap<>();
        MindControlPower mindControl= new MindControlPower();
        // MindControlPower, from the powers package, goes under key 21.
        bonuses.put(21,mindControl);
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        PowerMultipleStrikes multipleStrikes= new PowerMultipleStrikes();
        // The penalty is a new PowerMultipleStrikes under key 16.
        penalties.put(16,multipleStrikes);
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats stats = new UnitStats();
        int tier = getTier();
        stats.reset();

        // Evaluated left to right as 90000 * tier, giving 90000 at tier 1 and 180000 at tier 2;
        // the product passes the int range above tier 23860.
        stats.setMaxHealth(90 * 1000 * tier);
        stats.setAttack(5500);

        stats.setDefense(1150);
        stats.setAttackSpeed(15);
        stats.setHit(5);

        stats.setBlock(10);
        stats.setCounter(5);

        stats.setCriticalStrike(5);
        stats.setParry(15);
        stats.setUnstoppableStrike(10);
        // Every combat chance from hit to combo attack is nonzero here, between 5 and 15.
        stats.setComboAttack(5);

        // Attack and defense growth are equal, so both are fixed for a tier. Tier 2 gives 460, and
        // the product overflows int above tier 4321.
        stats.setAttackGrowth(115 * tier * tier);
        stats.setDefenseGrowth(115 * tier * tier);         
        // Tier 2 gives health growth 420.
        stats.setHealthGrowth(tier * (tier * 105));

        stats.setExperience(0);
        // Copies max health, so a fresh stat block starts full.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
