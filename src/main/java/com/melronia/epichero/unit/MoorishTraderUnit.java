package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerDodge;

import java.util.HashMap;

public final class MoorishTraderUnit extends StatDiff {

  private final int nameRes = R.string.name_unit_moorish_trader;
  private final int loreRes = R.string.lore_unit_moorish_trader;

  @Override public boolean isActive() {
    return false;
  }

  @Override public UnitStats getStats() {
    final int level = getLevel();
    UnitStats st = new UnitStats();
    st.reset();
    st.setMaxHealth(480 * level);

    st.setAttack((int) (40f * 2.45f));
    st.setDefense((int) (10f * 1.7f));

    st.setAccuracy(0);
    st.setEvasion(0);
    st.setCriticalChance(0);

    st.setCriticalDamage(0);
    st.setMagicResistance(0);
    st.setArmor(0);

    st.setBlockChance(0);
    st.setRegeneration(0);

    st.setExperienceReward((19 * level * level));
    st.setGoldReward((19 * level * level));
    st.setPowerRating((19 * level) * level);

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
    map.put(3, new PowerDodge());
    return map;
  }

  @Override public float getBonusValue() {
    return 0.35F * 10;
  }

  @Override public int getNameResId() {
    return nameRes;
  }

  @Override public Integer getIconResId() {
    return R.drawable.unit_moorish_trader;
  }

  @Override public int getSlotIndex() {
    return loreRes;
  }

  @Override public int getId() {
    return 2103;
  }

  @Override public int getRarity() {
    return 0;
  }
}
