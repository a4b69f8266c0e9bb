/*
 * Defines the Fairy unit card over StatDiff with rarity 1, card id 2065 and bonus value 4, not
 * active. Both of its maps hold one power each, keyed by an integer and built new on every call.
 * getStats turns the inherited tier into max health and growths, while the combat values stay
 * flat.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.powers.LevitationPower;
import com.melronia.epichero.power.PowerSuperiorIntellect;
import com.melronia.epichero.cards.StatDiff;

import java.util.HashMap;

public final class Fairy extends StatDiff {

    private final int nameRes;
    private final int loreRes;

    public Fairy() {
        nameRes = R.string.name_unit_fairy;
        loreRes = R.string.lore_unit_fairy;
    }

    @Override public Integer  getImageResId() { return R.drawable.unit_fairy;   }
    @Override public int       getLoreResId()      { return R.string.lore_unit_fairy; }
    @Override public int       getNameResId()      { return nameRes;                  }
    @Override public int       getRarity()         { return 1;                        }
    @Override public int       getCardId()      { return 2065;              }
    @Override public float     getBonusValue()     { return 4f;                       }
    @Override public boolean   isActive()          { return false;                    }

    @Override
    public HashMap getBonuses() {
        HashMap bonuses = new HashMap<>();
        LevitationPower levitation= new LevitationPower();
        // LevitationPower comes from the powers package, not power; it is stored under key 33 in a
        // map created per call.
        bonuses.put(33,levitation);
        return bonuses;
    }

    @Override
    public HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        PowerSuperiorIntellect superiorIntellect= new PowerSuperiorIntellect();
        // The penalty map holds a new PowerSuperiorIntellect under key 8.
        penalties.put(8,superiorIntellect);
        return penalties;
    }

    @Override
    public UnitStats getStats() {
        UnitStats stats = new UnitStats();
        int tier = getTier();
        stats.reset();

        // Health scales linearly with tier and health growth with its square. Tier 2 gives 4400
        // health and a health growth of 160.
        stats.setMaxHealth         (tier * 2200);
        // Attack through combo attack are flat, so attack speed 30 and unstoppable strike 10 hold
        // at every tier.
        stats.setAttack            (230);

        stats.setDefense           (60);
        stats.setAttackSpeed       (30);
        stats.setHit               (10);

        stats.setBlock             (15);
        stats.setCounter           (5);

        stats.setCriticalStrike    (0);
        stats.setParry             (0);
        stats.setUnstoppableStrike (10);
        stats.setComboAttack       (0);

        // Tier 1 gives attack growth 30 and defense growth 20; tier 2 gives 120 and 80.
        stats.setAttackGrowth      (tier * 30 * tier);
        stats.setDefenseGrowth     (tier * 20 * tier);
        // A tier of 0 makes health and all three growths 0.
        stats.setHealthGrowth      (tier * (tier * 40));

        stats.setExperience        (0);	
        // Needs max health already set, so health starts full, for example at 2200 for tier 1.
        stats.setHealth(stats.getMaxHealth());	
        return stats;
    }
}
