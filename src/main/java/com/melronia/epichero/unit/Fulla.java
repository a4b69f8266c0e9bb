/*
 * Defines the Fulla unit card over StatDiff, marked active, with rarity 3, card id 3027 and bonus
 * value 3.5. It adds no bonus powers and one penalty power, each map built new per call. getStats
 * derives max health and growths from the inherited tier, while attack, defense and the chances
 * are flat.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerSwiftAttacks;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class Fulla extends StatDiff {

    private final int nameRes;
    private final int loreRes;

    public Fulla() {
        nameRes = R.string.name_unit_fulla;
        loreRes = R.string.lore_unit_fulla;
    }

    @Override public Integer  getImageResId() { return R.drawable.epic_fulla;   }
    @Override public int       getLoreResId()      { return R.string.lore_unit_fulla; }
    @Override public int       getNameResId()      { return nameRes;                  }
    @Override public int       getRarity()         { return 3;                        }
    @Override public int       getCardId()      { return 3027;              }
    @Override public float     getBonusValue()     { return 3.5f;                       }
    @Override public boolean   isActive()          { return true;                    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap<>();
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        PowerSwiftAttacks swiftAttacks= new PowerSwiftAttacks();
        // A new PowerSwiftAttacks under key 18.
        penalties.put(18,swiftAttacks);
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats stats = new UnitStats();
        int tier = getTier();
        stats.reset();

        // Gives 85750 at tier 1 and 171500 at tier 2; the int product overflows above tier 25043.
        stats.setMaxHealth(85750 * tier);
        stats.setAttack(4525);

        stats.setDefense(1150);
        stats.setAttackSpeed(10);
        stats.setHit(0);

        stats.setBlock(10);
        stats.setCounter(0);

        // Hit, counter and combo attack are 0, and the other chances are 5 or 10.
        stats.setCriticalStrike(5);
        stats.setParry(5);
        stats.setUnstoppableStrike(10);
        stats.setComboAttack(0);

        // Attack and defense growth match, so both are fixed per tier. Tier 2 gives 580 for each
        // and health growth is 600.
        stats.setAttackGrowth(tier * 145 * tier);
        stats.setDefenseGrowth(tier * 145 * tier);
        // Health growth is 150 at tier 1.
        stats.setHealthGrowth(tier * (tier * 150));

        stats.setExperience(0);
        // Copies max health, so the unit starts full.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
