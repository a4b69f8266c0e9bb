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
    final int level = getLevel();
    UnitStats st = new UnitStats();
    st.reset();
    st.setMaxHealth(2800 * level);

    st.setAttack((int) (36.5f * 10));
    st.setDefense((int) (12f * 10));

    st.setAccuracy((int) (3.5f * 10));
    st.setEvasion((int) (0.5f * 10));
    st.setCriticalChance((int) (1.5f * 10));

    st.setCriticalDamage((int) (0f * 10));
    st.setMagicResistance((int) (0f * 10));
    st.setArmor((int) (0f * 10));

    st.setBlockChance((int) (0f * 10));
    st.setRegeneration((int) (0f * 10));

    st.setExperienceReward(45 * level * level);
    st.setGoldReward(45 * level * level);
    st.setPowerRating(50 * level * level);

    st.setDamageTaken(0);
    st.setHealth(st.getMaxHealth());
    return st;
  }

  @Override public HashMap getBonuses() {
    HashMap map = new HashMap<>();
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

  @Override public Integer getIconResId() {
    return R.drawable.epic_oberon;
  }

  @Override public int getSlotIndex() {
    return loreRes;
  }

  @Override public int getId() {
    return 3030;
  }

  @Override public int getRarity() {
    return 1;
  }
}
