package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.InvisibilityPower;
import com.melronia.epichero.powers.RainOfFirePower;
import com.melronia.epichero.power.PowerLuckyStrikes;

import java.util.HashMap;

/**
 * The bonus and penalty maps are rebuilt on every call. Only getStats() depends on getTier().
 */
public final class GnomeMageUnit extends StatDiff {

    private final int nameResId;
    private final int loreResId;

    public GnomeMageUnit() {
        nameResId = R.string.name_unit_gnome_mage;
        loreResId = R.string.lore_unit_gnome_mage;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_unit_gnome_mage;
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_unit_gnome_mage;
    }

    @Override
    public final float getBonusValue() {
        return 4.0f;
    }

    @Override
    public final int getCardId() {
        return 2077;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.unit_gnome_mage;
    }

    @Override
    public final int getRarity() {
        return 2;
    }

    @Override
    public final HashMap getBonuses() {
        HashMap bonuses = new HashMap<>();
        // Keys must differ. Putting a second power under a key already used would replace the
        // first power.
        bonuses.put(34, new InvisibilityPower());
        bonuses.put(24, new RainOfFirePower());
        return bonuses;
    }

    @Override
    public final HashMap getPenalties() {
        HashMap penalties = new HashMap<>();
        penalties.put(12, new PowerLuckyStrikes());
        return penalties;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final UnitStats getStats() {
        UnitStats stats =  new UnitStats();
        int lev = getTier();

        stats.reset();

        // Health grows linearly while the growths rise with the square. Level 10 has 10 times the
        // health of level 1 but 100 times each growth.
        stats.setMaxHealth(10000 * lev);

        stats.setAttack(1250);

        stats.setDefense(245);

        stats.setAttackSpeed(15);
        stats.setHit(7);
        stats.setCriticalStrike(7);
        stats.setCounter(0);

        stats.setParry(5);
        stats.setUnstoppableStrike(20);
        stats.setBlock(15);
        stats.setComboAttack(3);

        // Grow with the square of the level
        stats.setAttackGrowth(lev * 55 * lev);
        // At level 10 this is 6000, against 5500 attack and 4500 health growth. The largest
        // factor, 60, keeps the int in range up to level 5982.
        stats.setDefenseGrowth(lev * 60 * lev);
        stats.setHealthGrowth(lev * 45 * lev);

        stats.setExperience(0);
        // Copies the max health set above, so the unit starts full.
        stats.setHealth(stats.getMaxHealth());

        return stats;
    }
}
