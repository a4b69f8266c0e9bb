package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.SlowPower;
import com.melronia.epichero.power.PowerSuperiorIntellect;

import java.util.HashMap;

public final class NecromancerUnit extends StatDiff {

  private final int nameRes = R.string.name_unit_necromancer;
  private final int loreRes = R.string.lore_unit_necromancer;

  @Override public boolean isActive() {
    return false;
  }

  @Override public UnitStats getStats() {
    final int level = getLevel();
    UnitStats st = new UnitStats();
    st.reset();
    st.setMaxHealth(2400 * level);

    st.setAttack((int) (24.5f * 10));
    st.setDefense((int) (6.5f * 10));

    st.setAccuracy((int) (0f * 10));
    st.setEvasion((int) (0f * 10));
    st.setCriticalChance((int) (0f * 10));

    st.setCriticalDamage((int) (0.5f * 10));
    st.setMagicResistance((int) (0f * 10));
    st.setArmor((int) (0f * 10));

    st.setBlockChance((int) (0f * 10));
    st.setRegeneration((int) (0f * 10));

    st.setExperienceReward(36 * level * level);
    st.setGoldReward(36 * level * level);
    st.setPowerRating(36 * level * level);

    st.setDamageTaken(0);
    st.setHealth(st.getMaxHealth());
    return st;
  }

  @Override public HashMap getBonuses() {
    HashMap map = new HashMap<>();
    map.put(27, new SlowPower());
    return map;
  }

  @Override public HashMap getPenalties() {
    HashMap map = new HashMap<>();
    map.put(8, new PowerSuperiorIntellect());
    return map;
  }

  @Override public float getBonusValue() {
    return 4f;
  }

  @Override public int getNameResId() {
    return nameRes;
  }

  @Override public Integer getIconResId() {
    return R.drawable.unit_necromancer;
  }

  @Override public int getSlotIndex() {
    return loreRes;
  }

  @Override public int getId() {
    return 2107;
  }

  @Override public int getRarity() {
    return 1;
  }
}
