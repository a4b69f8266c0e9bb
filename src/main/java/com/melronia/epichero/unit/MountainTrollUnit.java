/*
 * Gives a card unit heavy health and counter stats by subclassing StatDiff. getStats resets a new
 * UnitStats and sets health per tier from a times-ten product. Several secondary stats are
 * negative, while counter, block and unstoppable strike are positive. The three growth rates
 * differ from each other and scale with the tier squared. Bonuses are empty, and a single deadly
 * power is listed as a penalty.
 */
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
    final int level = getTier();
    UnitStats st = new UnitStats();
    st.reset();
    // 1925 * 10 is 19250 per tier, so tier 2 gives 38500.
    st.setMaxHealth(1925 * 10 * level);

    st.setAttack((int) (87f * 10));
    st.setDefense((int) (17f * 10));

    // Negative figures reduce these stats: -2f * 10 gives -20, and -1f * 10 gives -10. The int
    // cast truncates toward zero.
    st.setHit((int) (-2f * 10));
    st.setParry((int) (-1f * 10));
    st.setCriticalStrike((int) (-0.8f * 10));

    st.setCriticalDamage((int) (-0.8f * 10));
    st.setAttackSpeed((int) (0f * 10));
    st.setCounter((int) (2.6f * 10));

    // 1.5f * 10 gives 15 and 0.5f * 10 gives 5.
    st.setBlock((int) (1.5f * 10));
    st.setUnstoppableStrike((int) (0.5f * 10));

    // The three rates differ; at tier 2 attack grows by 240, defense by 260 and health by 200.
    st.setAttackGrowth(60 * level * level);
    st.setDefenseGrowth(65 * level * level);
    st.setHealthGrowth(50 * level * level);

    st.setExperience(0);
    st.setHealth(st.getMaxHealth());
    return st;
  }

  @Override public HashMap getBonuses() {
    HashMap map = new HashMap<>();
    // Empty, so there are no bonus powers.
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

  @Override public Integer getImageResId() {
    return R.drawable.unit_mountain_troll;
  }

  @Override public int getLoreResId() {
    return loreRes;
  }

  @Override public int getCardId() {
    return 2104;
  }

  @Override public int getRarity() {
    return 2;
  }
}
