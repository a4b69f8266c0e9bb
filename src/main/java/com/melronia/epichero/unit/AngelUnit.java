/*
 * Defines one card unit as a final StatDiff subclass. getStats is the only method that computes
 * anything: it builds a new UnitStats from the inherited tier, with maximum health rising linearly
 * and the three growth stats rising with the tier squared. Health is then filled to that maximum.
 * The other overrides return constants: the active flag, one bonus power, one penalty power, a
 * bonus value, resource ids, card id and rarity.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.powers.Banish;
import com.melronia.epichero.power.PowerSwiftAttacks;

import java.util.HashMap;

public final class AngelUnit extends StatDiff {

  private final int nameRes = R.string.name_unit_angel;
  private final int loreRes = R.string.lore_unit_angel;

  @Override public boolean isActive() {
    return false;
  }

  @Override public UnitStats getStats() {
    final int level = getTier();
    UnitStats st = new UnitStats();
    st.reset();
    // Linear in tier, so tier 2 gives 190000 and tier 3 gives 285000.
    st.setMaxHealth(95000 * level);

    // Each stat is written as a decimal figure times 10 and cast to int, so 520f gives 5200 and
    // 120f gives 1200; the cast drops any fraction.
    st.setAttack((int) (520f * 10));
    st.setDefense((int) (120f * 10));

    st.setHit((int) (1f * 10));
    st.setParry((int) (0f * 10));
    st.setCriticalStrike((int) (0f * 10));

    st.setCriticalDamage((int) (0f * 10));
    st.setAttackSpeed((int) (0f * 10));
    st.setCounter((int) (1f * 10));

    st.setBlock((int) (0f * 10));
    st.setUnstoppableStrike((int) (0f * 10));

    // Uses the tier squared, so tier 3 gives 110 * 9 = 990 for each of the three growths.
    st.setAttackGrowth(110 * level * level);
    st.setDefenseGrowth(110 * level * level);
    st.setHealthGrowth(110 * level * level);

    st.setExperience(0);
    // Reads the maximum just set, so it must stay after setMaxHealth for the unit to start at full
    // health.
    st.setHealth(st.getMaxHealth());
    return st;
  }

  @Override public HashMap getBonuses() {
    // A new map is built on each call, so a caller that edits the result does not change later
    // results.
    HashMap map = new HashMap<>();
    map.put(25, new Banish());
    return map;
  }

  @Override public HashMap getPenalties() {
    HashMap map = new HashMap<>();
    map.put(18,
        new PowerSwiftAttacks());
    return map;
  }

  @Override public float getBonusValue() {
    // Evaluates to 4.5.
    return 1.5F * 3;
  }

  @Override public int getNameResId() {
    return nameRes;
  }

  @Override public Integer getImageResId() {
    return R.drawable.unit_angel;
  }

  @Override public int getLoreResId() {
    return loreRes;
  }

  @Override public int getCardId() {
    return 2046;
  }

  @Override public int getRarity() {
    return 3;
  }
}
