/*
 * Describes a low-rarity card unit as a StatDiff subclass. getStats starts from a reset UnitStats
 * and scales maximum health linearly with the tier. It applies small fixed attack and defense
 * values and zero secondary stats, and grows attack, defense and health with the tier squared. The
 * bonus map comes back empty and the penalty map holds a single dodge power. The other overrides
 * return constants.
 */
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
    final int level = getTier();
    UnitStats st = new UnitStats();
    st.reset();
    // Tier 2 gives 960.
    st.setMaxHealth(480 * level);

    // Unlike the other units, these use odd multipliers: 40f * 2.45f gives 98 after the int cast,
    // and 10f * 1.7f gives 17.
    st.setAttack((int) (40f * 2.45f));
    st.setDefense((int) (10f * 1.7f));

    // The secondary stats are plain zeros with no times-10 scaling.
    st.setHit(0);
    st.setParry(0);
    st.setCriticalStrike(0);

    st.setCriticalDamage(0);
    st.setAttackSpeed(0);
    st.setCounter(0);

    st.setBlock(0);
    st.setUnstoppableStrike(0);

    // Tier 2 gives 19 * 4 = 76 for each growth; the parentheses on the health line do not change
    // the product.
    st.setAttackGrowth((19 * level * level));
    st.setDefenseGrowth((19 * level * level));
    st.setHealthGrowth((19 * level) * level);

    st.setExperience(0);
    st.setHealth(st.getMaxHealth());
    return st;
  }

  @Override public HashMap getBonuses() {
    // Empty, so this unit grants no bonus powers.
    HashMap map = new HashMap<>();
    return map;
  }

  @Override public HashMap getPenalties() {
    HashMap map = new HashMap<>();
    map.put(3, new PowerDodge());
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
    return R.drawable.unit_moorish_trader;
  }

  @Override public int getLoreResId() {
    return loreRes;
  }

  @Override public int getCardId() {
    return 2103;
  }

  @Override public int getRarity() {
    return 0;
  }
}
