package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerDeadly;

import java.util.HashMap;

public final class MountainTrollUnit extends StatDiff {

  private final int nameRes = R.string.name_unit_mountain_troll;
  private final int loreRes = R.string.lore_unit_mountain_troll;

  @Override public boolean isActive() {
    return false;
  }

  @Override public UnitStats getStats() {
    final int level = getLevel();
    UnitStats st = new UnitStats();
    st.reset();
    st.setMaxHealth(1925 * 10 * level);

    st.setAttack((int) (87f * 10));
    st.setDefense((int) (17f * 10));

    st.setAccuracy((int) (-2f * 10));
    st.setEvasion((int) (-1f * 10));
    st.setCriticalChance((int) (-0.8f * 10));

    st.setCriticalDamage((int) (-0.8f * 10));
    st.setMagicResistance((int) (0f * 10));
    st.setArmor((int) (2.6f * 10));

    st.setBlockChance((int) (1.5f * 10));
    st.setRegeneration((int) (0.5f * 10));

    st.setExperienceReward(60 * level * level);
    st.setGoldReward(65 * level * level);
    st.setPowerRating(50 * level * level);

    st.setDamageTaken(0);
    st.setHealth(st.getMaxHealth());
    return st;
  }

  @Override public HashMap getBonuses() {
    HashMap map = new HashMap<>();
    return map;
  }

  @Override public HashMap getPenalties() {
    HashMap map = new HashMap<>();
    map.put(15, new PowerDeadly());
    return map;
  }

  @Override public float getBonusValue() {
    return 4f;
  }

  @Override public int getNameResId() {
    return nameRes;
  }

  @Override public Integer getIconResId() {
    return R.drawable.unit_mountain_troll;
  }

  @Override public int getSlotIndex() {
    return loreRes;
  }

  @Override public int getId() {
    return 2104;
  }

  @Override public int getRarity() {
    return 2;
  }
}
