package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.UnstoppablePower;

import java.util.HashMap;

public final class NagaUnit extends StatDiff {

  private final int nameRes = R.string.name_unit_naga;
  private final int loreRes = R.string.lore_unit_naga;

  @Override public boolean isActive() {
    return false;
  }

  @Override public UnitStats getStats() {
    final int level = getLevel();
    UnitStats st = new UnitStats();
    st.reset();
    st.setMaxHealth(92500 * level);

    st.setAttack((int) (537.5f * 10));
    st.setDefense((int) (92.5f * 10));

    st.setAccuracy((int) (1f * 10));
    st.setEvasion((int) (0f * 10));
    st.setCriticalChance((int) (0f * 10));

    st.setCriticalDamage((int) (0f * 10));
    st.setMagicResistance((int) (0f * 10));
    st.setArmor((int) (1.7f * 10));

    st.setBlockChance((int) (0f * 10));
    st.setRegeneration((int) (0.4f * 10));

    st.setExperienceReward(115 * level * level);
    st.setGoldReward(100 * level * level);
    st.setPowerRating(100 * level * level);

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
    map.put(17, new UnstoppablePower());
    return map;
  }

  @Override public float getBonusValue() {
    return 4.0f;
  }

  @Override public int getNameResId() {
    return nameRes;
  }

  @Override public Integer getIconResId() {
    return R.drawable.unit_naga;
  }

  @Override public int getSlotIndex() {
    return loreRes;
  }

  @Override public int getId() {
    return 2025;
  }

  @Override public int getRarity() {
    return 3;
  }
}
