package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerDeterminedStrikes;

import java.util.HashMap;

/**
 * Models a mid-rarity mounted card unit on top of StatDiff. getStats fills a reset UnitStats with
 * tier-linear health and times-ten attack, defense and secondary stats, including a positive hit
 * and a slightly negative parry. Growth uses the tier squared, and current health is copied from
 * the maximum last. The penalty map carries one determined-strikes power, and the bonus map is
 * empty.
 */
public final class MountedGreekWarriorUnit extends StatDiff {

  private final int nameRes = R.string.name_unit_mounted_greek_warrior;
  private final int loreRes = R.string.lore_unit_mounted_greek_warrior;

  @Override public boolean isActive() {
    return false;
  }

  @Override public UnitStats getStats() {
    final int level = getTier();
    UnitStats st = new UnitStats();
    st.reset();
    // Tier 1 gives 2725 and tier 4 gives 10900.
    st.setMaxHealth(2725 * level);

    // Half-step figures scale exactly: 26.5f * 10 is 265 and 6.5f * 10 is 65.
    st.setAttack((int) (26.5f * 10));
    st.setDefense((int) (6.5f * 10));

    st.setHit((int) (2.5f * 10));
    // -0.5f * 10 gives -5.
    st.setParry((int) (-0.5f * 10));
    st.setCriticalStrike((int) (1f * 10));

    // 0 * 10 is plain int arithmetic and needs no cast; the result matches the float form used
    // elsewhere.
    st.setCriticalDamage(0 * 10);
    st.setAttackSpeed((int) (0f * 10));
    st.setCounter((int) (1f * 10));

    st.setBlock(0 * 10);
    st.setUnstoppableStrike((int) (0f * 10));

    // At tier 3 the growths are 252, 288 and 252.
    st.setAttackGrowth(28 * level * level);
    st.setDefenseGrowth(32 * level * level);
    st.setHealthGrowth(28 * level * level);

    st.setExperience(0);
    // Must run after setMaxHealth, whose value it reads.
    st.setHealth(st.getMaxHealth());
    return st;
  }

  @Override public HashMap getBonuses() {
    HashMap map = new HashMap<>();
    return map;
  }

  @Override public HashMap getPenalties() {
    HashMap map = new HashMap<>();
    map.put(9, new PowerDeterminedStrikes());
    return map;
  }

  @Override public float getBonusValue() {
    // Evaluates to 3.5.
    return 0.35F * 10;
  }

  @Override public int getNameResId() {
    return nameRes;
  }

  @Override public Integer getImageResId() {
    return R.drawable.unit_mounted_greek_warrior;
  }

  @Override public int getLoreResId() {
    return loreRes;
  }

  @Override public int getCardId() {
    return 2105;
  }

  @Override public int getRarity() {
    return 1;
  }
}
