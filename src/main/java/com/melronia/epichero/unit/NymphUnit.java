/*
 * Creates a card unit on StatDiff with moderate per-tier health and times-ten attack and defense.
 * Attack speed, counter and block share one small bonus. getStats grows health faster than attack
 * or defense, scaling all growth with the tier squared. A regeneration power is the bonus, and a
 * stoneskin power the penalty.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.RegenerationPower;
import com.melronia.epichero.power.PowerStoneskin;

import java.util.HashMap;

public final class NymphUnit extends StatDiff {

  private final int nameRes = R.string.name_unit_nymph;
  private final int loreRes = R.string.lore_unit_nymph;

  @Override public boolean isActive() {
    return false;
  }

  @Override public UnitStats getStats() {
    final int level = getTier();
    UnitStats st = new UnitStats();
    st.reset();
    // Tier 3 gives 39600.
    st.setMaxHealth(13200 * level);

    // 62.5f * 10 is exactly 625 and 14.5f * 10 is 145.
    st.setAttack((int) (62.5f * 10));
    st.setDefense((int) (14.5f * 10));

    st.setHit((int) (0f * 10));
    st.setParry((int) (0f * 10));
    st.setCriticalStrike((int) (0f * 10));

    st.setCriticalDamage((int) (0f * 10));
    // 0.8f * 10 comes to 8 after the cast; block and counter below use the same figure.
    st.setAttackSpeed((int) (0.8f * 10));
    st.setCounter((int) (0.8f * 10));

    st.setBlock((int) (0.8f * 10));
    st.setUnstoppableStrike((int) (0f * 10));

    // At tier 2 attack and defense grow by 180 and health by 220.
    st.setAttackGrowth(45 * level * level);
    st.setDefenseGrowth(45 * level * level);
    st.setHealthGrowth(55 * level * level);

    st.setExperience(0);
    st.setHealth(st.getMaxHealth());
    return st;
  }

  @Override public HashMap getBonuses() {
    HashMap map = new HashMap<>();
    // Key 37 holds the regeneration power.
    map.put(37, new RegenerationPower());
    return map;
  }

  @Override public HashMap getPenalties() {
    HashMap map = new HashMap<>();
    map.put(10, new PowerStoneskin());
    return map;
  }

  @Override public float getBonusValue() {
    // Evaluates to 4.5.
    return 4.5f;
  }

  @Override public int getNameResId() {
    return nameRes;
  }

  @Override public Integer getImageResId() {
    return R.drawable.unit_nymph;
  }

  @Override public int getLoreResId() {
    return loreRes;
  }

  @Override public int getCardId() {
    return 2108;
  }

  @Override public int getRarity() {
    return 2;
  }
}
