/*
 * Defines an active, top-rarity card unit through StatDiff. getStats gives it the highest per-tier
 * health and growth rate of these units, plus times-ten attack, defense and a spread of secondary
 * stats. As elsewhere, health is filled to the maximum last. A divine-rejuvenation power is its
 * bonus and a critical-avoidance power its penalty, each returned in a new one-entry map.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.DivineRejuvenation;
import com.melronia.epichero.power.PowerCriticalAvoidance;

import java.util.HashMap;

public final class NjordUnit extends StatDiff {

  private final int nameRes = R.string.name_unit_njord;
  private final int loreRes = R.string.lore_unit_njord;

  @Override public boolean isActive() {
    return true;
  }

  @Override public UnitStats getStats() {
    final int level = getTier();
    UnitStats st = new UnitStats();
    st.reset();
    // The int product overflows for tiers above 19346; tier 2 gives 222000.
    st.setMaxHealth(111000 * level);

    st.setAttack((int) (507.5f * 10));
    // 135 * 10 is int arithmetic giving 1350, equal to the float-and-cast form.
    st.setDefense(135 * 10);

    st.setHit((int) (0f * 10));
    st.setParry((int) (0f * 10));
    st.setCriticalStrike((int) (1f * 10));

    st.setCriticalDamage((int) (0.5f * 10));
    st.setAttackSpeed((int) (1f * 10));
    st.setCounter((int) (2f * 10));

    st.setBlock((int) (1.5f * 10));
    // 0.3f * 10 gives 3 after the cast.
    st.setUnstoppableStrike((int) (0.3f * 10));

    // A shared rate of 175, so tier 2 gives 700 for each growth.
    st.setAttackGrowth(175 * level * level);
    st.setDefenseGrowth(175 * level * level);
    st.setHealthGrowth(175 * level * level);

    st.setExperience(0);
    st.setHealth(st.getMaxHealth());
    return st;
  }

  @Override public HashMap getBonuses() {
    HashMap map = new HashMap<>();
    // Key 38 maps to the same power type in another unit's bonuses.
    map.put(38, new DivineRejuvenation());
    return map;
  }

  @Override public HashMap getPenalties() {
    HashMap map = new HashMap<>();
    map.put(19, new PowerCriticalAvoidance());
    return map;
  }

  @Override public float getBonusValue() {
    return 4.5F;
  }

  @Override public int getNameResId() {
    return nameRes;
  }

  @Override public Integer getImageResId() {
    return R.drawable.epic_njord;
  }

  @Override public int getLoreResId() {
    return loreRes;
  }

  @Override public int getCardId() {
    return 3052;
  }

  @Override public int getRarity() {
    return 3;
  }
}
