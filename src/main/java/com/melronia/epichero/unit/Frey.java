/*
 * Defines the Frey unit card over StatDiff, marked active, with rarity 3, card id 3049 and bonus
 * value 4. It adds no bonus powers and one penalty power, both maps built new per call. getStats
 * builds a reset UnitStats with flat combat values and with health and growths scaled by the
 * inherited tier.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerMultipleStrikes;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class Frey extends StatDiff {

    private final int nameRes;
    private final int loreRes;

    public Frey() {
        nameRes = R.string.name_unit_frey;
        loreRes = R.string.lore_unit_frey;
    }

    @Override public Integer  getImageResId() { return R.drawable.epic_frey;   }
    @Override public int       getLoreResId()      { return R.string.lore_unit_frey; }
    @Override public int       getNameResId()      { return nameRes;                  }
    @Override public int       getRarity()         { return 3;                        }
    @Override public int       getCardId()      { return 3049;              }
    @Override public float     getBonusValue()     { return 4f;                       }
    @Override public boolean   isActive()          { return true;                    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap<>();
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        PowerMultipleStrikes MultipleStrikes= new PowerMultipleStrikes();
        // A new PowerMultipleStrikes under key 16, the same key FallenAngel uses for it.
        penalties.put(16,MultipleStrikes);
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats stats = new UnitStats();
        int tier = getTier();
        stats.reset();

        // Gives 101500 at tier 1 and 203000 at tier 2; the int product overflows above tier 21157.
        stats.setMaxHealth(tier * 101500);
        stats.setAttack(6850);

        stats.setDefense(1300);
        stats.setAttackSpeed(6);
        stats.setHit(6);

        stats.setBlock(8);
        stats.setCounter(8);

        // Combo attack is the only chance at 0 from hit through combo attack.
        stats.setCriticalStrike(12);
        stats.setParry(15);
        stats.setUnstoppableStrike(12);
        stats.setComboAttack(0);

        // Attack growth is 160 and defense growth 155 at tier 1, rising to 640 and 620 at tier 2.
        stats.setAttackGrowth(tier * 160 * tier);
        stats.setDefenseGrowth(tier * 155 * tier);
        // Health growth rises with the square of tier: tier 2 gives 640.
        stats.setHealthGrowth(tier * (tier * 160));

        stats.setExperience(0);
        // Copies max health, so the unit starts full.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
