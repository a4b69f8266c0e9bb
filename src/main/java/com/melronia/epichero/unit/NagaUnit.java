/*
 * Produces stats for a top-rarity card unit via StatDiff. getStats resets a UnitStats and applies
 * a large per-tier health value, high times-ten attack and defense, and counter and
 * unstoppable-strike bonuses. Growth comes from the tier squared, with attack growing faster than
 * defense and health. There are no bonuses, and an unstoppable power sits in the penalty map.
 */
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
    final int level = getTier();
    UnitStats st = new UnitStats();
    st.reset();
    // Tier 2 gives 185000.
    st.setMaxHealth(92500 * level);

    // Both are half-step figures, so the products are exact: 5375 for attack and 925 for defense.
    st.setAttack((int) (537.5f * 10));
    st.setDefense((int) (92.5f * 10));

    st.setHit((int) (1f * 10));
    st.setParry((int) (0f * 10));
    st.setCriticalStrike((int) (0f * 10));

    st.setCriticalDamage((int) (0f * 10));
    st.setAttackSpeed((int) (0f * 10));
    // 1.7f * 10 gives 17 and 0.4f * 10 gives 4 after the cast.
    st.setCounter((int) (1.7f * 10));

    st.setBlock((int) (0f * 10));
    st.setUnstoppableStrike((int) (0.4f * 10));

    // At tier 2 attack grows by 460, and defense and health by 400 each.
    st.setAttackGrowth(115 * level * level);
    st.setDefenseGrowth(100 * level * level);
    st.setHealthGrowth(100 * level * level);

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
    // Key 17 is also used for the same power by other units.
    map.put(17, new UnstoppablePower());
    return map;
  }

  @Override public float getBonusValue() {
    return 4.0f;
  }

  @Override public int getNameResId() {
    return nameRes;
  }

  @Override public Integer getImageResId() {
    return R.drawable.unit_naga;
  }

  @Override public int getLoreResId() {
    return loreRes;
  }

  @Override public int getCardId() {
    return 2025;
  }

  @Override public int getRarity() {
    return 3;
  }
}
