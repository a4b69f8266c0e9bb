package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.WildSwingsPower;

import java.util.HashMap;

public final class MummyUnit extends StatDiff {

  private final int nameRes = R.string.name_unit_mummy;
  private final int loreRes = R.string.lore_unit_mummy;

  @Override public boolean isActive() {
    return false;
  }

  @Override public UnitStats getStats() {
    final int level = getLevel();
    UnitStats st = new UnitStats();
    st.reset();
    st.setMaxHealth(2845 * level);

    st.setAttack((int) (28.3f * 10));
    st.setDefense((int) (6.5f * 10));

    st.setAccuracy((int) (-1f * 10));
    st.setEvasion((int) (-1f * 10));
    st.setCriticalChance((int) (-0.5f * 10));

    st.setCriticalDamage((int) (-0.5f * 10));
    st.setMagicResistance((int) (0f * 10));
    st.setArmor((int) (0f * 10));

    st.setBlockChance((int) (0f * 10));
    st.setRegeneration((int) (0f * 10));

    st.setExperienceReward(23 * level * level);
    st.setGoldReward(17 * level * level);
    st.setPowerRating(17 * level * level);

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
    map.put(11, new WildSwingsPower());
    return map;
  }

  @Override public float getBonusValue() {
    return 3.5f * 1;
  }

  @Override public int getNameResId() {
    return nameRes;
  }

  @Override public Integer getIconResId() {
    return R.drawable.unit_mummy;
  }

  @Override public int getSlotIndex() {
    return loreRes;
  }

  @Override public int getId() {
    return 2106;
  }

  @Override public int getRarity() {
    return 1;
  }
}
