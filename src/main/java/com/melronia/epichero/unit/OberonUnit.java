/*
 * Configures an active, low-rarity card unit through StatDiff. getStats sets per-tier health,
 * times-ten attack and defense, and accuracy-leaning secondary stats of hit, parry and critical
 * strike. Growth uses the tier squared, with health growing faster than attack and defense. The
 * bonus map holds two powers, ice storm and slow, and the penalty map one determined-strikes
 * power.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.IceStorm;
import com.melronia.epichero.powers.SlowPower;
import com.melronia.epichero.power.PowerDeterminedStrikes;

import java.util.HashMap;

public final class OberonUnit extends StatDiff {

  private final int nameRes = R.string.name_unit_oberon;
  private final int loreRes = R.string.lore_unit_oberon;

  @Override public boolean isActive() {
    return true;
  }

  @Override public UnitStats getStats() {
    final int level = getTier();
    UnitStats st = new UnitStats();
    st.reset();
    // Tier 2 gives 5600.
    st.setMaxHealth(2800 * level);

    st.setAttack((int) (36.5f * 10));
    st.setDefense((int) (12f * 10));

    // 3.5f * 10 gives 35, 0.5f * 10 gives 5 and 1.5f * 10 gives 15.
    st.setHit((int) (3.5f * 10));
    st.setParry((int) (0.5f * 10));
    st.setCriticalStrike((int) (1.5f * 10));

    st.setCriticalDamage((int) (0f * 10));
    st.setAttackSpeed((int) (0f * 10));
    st.setCounter((int) (0f * 10));

    st.setBlock((int) (0f * 10));
    st.setUnstoppableStrike((int) (0f * 10));

    // At tier 2 attack and defense grow by 180 and health by 200.
    st.setAttackGrowth(45 * level * level);
    st.setDefenseGrowth(45 * level * level);
    st.setHealthGrowth(50 * level * level);

    st.setExperience(0);
    st.setHealth(st.getMaxHealth());
    return st;
  }

  @Override public HashMap getBonuses() {
    HashMap map = new HashMap<>();
    // Two distinct keys, so both bonuses remain in the map.
    map.put(23, new IceStorm());
    map.put(27, new SlowPower());
    return map;
  }

  @Override public HashMap getPenalties() {
    HashMap map = new HashMap<>();
    map.put(9, new PowerDeterminedStrikes());
    return map;
  }

  @Override public float getBonusValue() {
    return 4.50F;
  }

  @Override public int getNameResId() {
    return nameRes;
  }

  @Override public Integer getImageResId() {
    // Image comes from an epic_ drawable.
    return R.drawable.epic_oberon;
  }

  @Override public int getLoreResId() {
    return loreRes;
  }

  @Override public int getCardId() {
    return 3030;
  }

  @Override public int getRarity() {
    return 1;
  }
}
