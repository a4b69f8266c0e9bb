/*
 * Builds an active, top-rarity card unit on StatDiff. getStats gives large per-tier health and
 * times-ten attack and defense. Every secondary stat is positive. Growth rates come from the tier
 * squared, with defense slightly ahead. It has no bonus powers and the largest penalty map among
 * these units: three powers under distinct keys.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerMultipleStrikes;
import com.melronia.epichero.power.PowerSwiftAttacks;
import com.melronia.epichero.power.UnstoppablePower;

import java.util.HashMap;

public final class NidhoggUnit extends StatDiff {

  private final int nameRes = R.string.name_unit_nidhogg;
  private final int loreRes = R.string.lore_unit_nidhogg;

  @Override public boolean isActive() {
    return true;
  }

  @Override public UnitStats getStats() {
    final int level = getTier();
    UnitStats st = new UnitStats();
    st.reset();
    // Tier 2 gives 193600.
    st.setMaxHealth(96800 * level);

    st.setAttack((int) (530f * 10));
    st.setDefense((int) (92.5f * 10));

    // 1.5f * 10 gives 15 and 1f * 10 gives 10; none of the secondary stats is zero.
    st.setHit((int) (1.5f * 10));
    st.setParry((int) (1.5f * 10));
    st.setCriticalStrike((int) (1f * 10));

    st.setCriticalDamage((int) (1f * 10));
    st.setAttackSpeed((int) (1f * 10));
    st.setCounter((int) (1.5f * 10));

    st.setBlock((int) (1.5f * 10));
    st.setUnstoppableStrike((int) (1f * 10));

    // At tier 2 attack and health grow by 560 and defense by 580.
    st.setAttackGrowth(140 * level * level);
    st.setDefenseGrowth(145 * level * level);
    st.setHealthGrowth(140 * level * level);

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
    // The keys are inserted out of numeric order, but HashMap keeps no insertion order, so callers
    // that iterate this map cannot rely on any order.
    map.put(16, new PowerMultipleStrikes());
    map.put(18, new PowerSwiftAttacks());
    map.put(17, new UnstoppablePower());
    return map;
  }

  @Override public float getBonusValue() {
    // 4.50F is simply 4.5.
    return 4.50F;
  }

  @Override public int getNameResId() {
    return nameRes;
  }

  @Override public Integer getImageResId() {
    // Drawn from an epic_ resource.
    return R.drawable.epic_nidhogg;
  }

  @Override public int getLoreResId() {
    return loreRes;
  }

  @Override public int getCardId() {
    return 3008;
  }

  @Override public int getRarity() {
    return 3;
  }
}
