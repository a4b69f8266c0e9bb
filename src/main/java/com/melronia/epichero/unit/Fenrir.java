/*
 * Defines the Fenrir unit card over StatDiff, marked active, with rarity 2, card id 3006 and bonus
 * value 4.5. It adds no bonus powers and one penalty power, each map built new per call. getStats
 * derives health and growths from the inherited tier onto a reset UnitStats whose combat values
 * are fixed.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.power.PowerDeadly;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class Fenrir extends StatDiff {

    private final int nameRes;
    private final int loreRes;

    public Fenrir() {
        nameRes = R.string.name_unit_fenrir;
        loreRes = R.string.lore_unit_fenrir;
    }

    @Override public Integer  getImageResId() { return R.drawable.epic_fenrir;   }
    @Override public int       getLoreResId()      { return R.string.lore_unit_fenrir; }
    @Override public int       getNameResId()      { return nameRes;                  }
    @Override public int       getRarity()         { return 2;                        }
    @Override public int       getCardId()      { return 3006;              }
    @Override public float     getBonusValue()     { return 4.5f;                       }
    @Override public boolean   isActive()          { return true;                    }

    @Override
    public HashMap getBonuses() {
        // An empty map, new per call.
        HashMap bonuses = new HashMap<>();
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        PowerDeadly deadly= new PowerDeadly();
        // A new PowerDeadly under key 15.
        penalties.put(15,deadly);
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats stats = new UnitStats();
        int tier = getTier();
        stats.reset();

        // Health scales linearly with tier, while the three growths scale with its square. Tier 2
        // gives 45200 health, attack and defense growth of 300 and 320, and health growth of 280.
        stats.setMaxHealth(tier * 22600);
        // Attack 975 and defense 185 stay the same at any tier.
        stats.setAttack(975);

        stats.setDefense(185);
        stats.setAttackSpeed(10);
        stats.setHit(0);

        stats.setBlock(14);
        stats.setCounter(0);

        // Hit and counter are 0; critical strike 19, parry 23, block 14 and unstoppable strike 14
        // are fixed.
        stats.setCriticalStrike(19);
        stats.setParry(23);
        stats.setUnstoppableStrike(14);
        stats.setComboAttack(0);

        // At tier 1 the growths are 75 attack, 80 defense and 70 health.
        stats.setAttackGrowth(tier * 75 * tier);
        stats.setDefenseGrowth(tier * 80 * tier);
        // A negative tier would make health negative but keep the growths positive, since they all
        // square it.
        stats.setHealthGrowth(tier * (tier * 70));

        stats.setExperience(0);
        // Copies max health, so tier 1 starts at 22600.
        stats.setHealth(stats.getMaxHealth());
        return stats;
    }
}
