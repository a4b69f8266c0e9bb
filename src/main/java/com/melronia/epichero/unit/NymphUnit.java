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
    final int level = getLevel();
    UnitStats st = new UnitStats();
    st.reset();
    st.setMaxHealth(13200 * level);

    st.setAttack((int) (62.5f * 10));
    st.setDefense((int) (14.5f * 10));

    st.setAccuracy((int) (0f * 10));
    st.setEvasion((int) (0f * 10));
    st.setCriticalChance((int) (0f * 10));

    st.setCriticalDamage((int) (0f * 10));
    st.setMagicResistance((int) (0.8f * 10));
    st.setArmor((int) (0.8f * 10));

    st.setBlockChance((int) (0.8f * 10));
    st.setRegeneration((int) (0f * 10));

    st.setExperienceReward(45 * level * level);
    st.setGoldReward(45 * level * level);
    st.setPowerRating(55 * level * level);

    st.setDamageTaken(0);
    st.setHealth(st.getMaxHealth());
    return st;
  }

  @Override public HashMap getBonuses() {
    HashMap map = new HashMap<>();
    map.put(37, new RegenerationPower());
    return map;
  }

  @Override public HashMap getPenalties() {
    HashMap map = new HashMap<>();
    map.put(10, new PowerStoneskin());
    return map;
  }

  @Override public float getBonusValue() {
    return 4.5f;
  }

  @Override public int getNameResId() {
    return nameRes;
  }

  @Override public Integer getIconResId() {
    return R.drawable.unit_nymph;
  }

  @Override public int getSlotIndex() {
    return loreRes;
  }

  @Override public int getId() {
    return 2108;
  }

  @Override public int getRarity() {
    return 2;
  }
}
