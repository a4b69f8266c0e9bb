/*
 * Builds the stat block for a mid-rarity card unit through StatDiff. getStats gives health per
 * tier, times-ten attack and defense, and negative hit, parry and critical values. It sets growth
 * from the tier squared, with attack growing faster than defense and health. The unit grants no
 * bonuses and carries a wild-swings power as its only penalty.
 */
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
    final int level = getTier();
    UnitStats st = new UnitStats();
    st.reset();
    // Tier 2 gives 5690.
    st.setMaxHealth(2845 * level);

    // 28.3f * 10 comes to 283 after the cast, and 6.5f * 10 to 65.
    st.setAttack((int) (28.3f * 10));
    st.setDefense((int) (6.5f * 10));

    // Penalising figures: hit and parry become -10, and both critical stats become -5.
    st.setHit((int) (-1f * 10));
    st.setParry((int) (-1f * 10));
    st.setCriticalStrike((int) (-0.5f * 10));

    st.setCriticalDamage((int) (-0.5f * 10));
    st.setAttackSpeed((int) (0f * 10));
    st.setCounter((int) (0f * 10));

    st.setBlock((int) (0f * 10));
    st.setUnstoppableStrike((int) (0f * 10));

    // At tier 2 attack grows by 92 while defense and health grow by 68.
    st.setAttackGrowth(23 * level * level);
    st.setDefenseGrowth(17 * level * level);
    st.setHealthGrowth(17 * level * level);

    st.setExperience(0);
    st.setHealth(st.getMaxHealth());
    return st;
  }

  @Override public HashMap getBonuses() {
    HashMap map = new HashMap<>();
    return map;
  }

  @Override public HashMap getPenalties() {
    HashMap map = new HashMap<>();
    // The penalty map's only entry, keyed by 11.
    map.put(11, new WildSwingsPower());
    return map;
  }

  @Override public float getBonusValue() {
    // Multiplying by 1 leaves 3.5.
    return 3.5f * 1;
  }

  @Override public int getNameResId() {
    return nameRes;
  }

  @Override public Integer getImageResId() {
    return R.drawable.unit_mummy;
  }

  @Override public int getLoreResId() {
    return loreRes;
  }

  @Override public int getCardId() {
    return 2106;
  }

  @Override public int getRarity() {
    return 1;
  }
}
