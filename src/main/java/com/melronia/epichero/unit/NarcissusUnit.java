/*
 * Describes an active, lowest-rarity card unit as a StatDiff subclass. Unlike the times-ten units,
 * getStats sets every combat stat from plain integers. Only health and growth depend on the tier:
 * health linearly, growth through its square. The penalty map holds two powers under distinct
 * keys, and the bonus map is empty.
 */
package com.melronia.epichero.unit;

import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.power.PowerSturdy;
import com.melronia.epichero.power.PowerFinesse;

import java.util.HashMap;

public final class NarcissusUnit extends StatDiff {

  private final int nameRes = R.string.name_unit_narcissus;
  private final int loreRes = R.string.lore_unit_narcissus;

  @Override public boolean isActive() {
    // Returns true where most of these units return false.
    return true;
  }

  @Override public UnitStats getStats() {
    final int level = getTier();
    UnitStats st = new UnitStats();
    st.reset();
    st.setMaxHealth(450 * level);

    // Plain integers with no scaling step.
    st.setAttack(121);
    st.setDefense(24);

    st.setHit(15);
    st.setParry(20);
    st.setCriticalStrike(15);

    st.setCriticalDamage(5);
    st.setAttackSpeed(10);
    // The zero sums evaluate to 0, so this unit has no counter and no unstoppable strike.
    st.setCounter(0 + 0 + 0 + 0 + 0);

    st.setBlock(10);
    st.setUnstoppableStrike(0 + 0 + 0 + 0 + 0);

    // (1 + 16) is 17, the same rate as health growth; tier 2 gives 68 for each.
    st.setAttackGrowth((1 + 16) * level * level);
    st.setDefenseGrowth((1 + 16) * level * level);
    st.setHealthGrowth(17 * level * level);
    st.setExperience(0 + 0);
    st.setHealth(st.getMaxHealth());
    return st;
  }

  @Override public HashMap getBonuses() {
    HashMap map = new HashMap<>();
    return map;
  }

  @Override public HashMap getPenalties() {
    HashMap map = new HashMap<>();
    // The two keys differ, so neither put overwrites the other and the map ends with both entries.
    map.put(0, new PowerSturdy());
    map.put(6, new PowerFinesse());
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
    // Uses an epic_ drawable rather than a unit_ one.
    return R.drawable.epic_narcissus;
  }

  @Override public int getLoreResId() {
    return loreRes;
  }

  @Override public int getCardId() {
    return 3040;
  }

  @Override public int getRarity() {
    return 0;
  }
}
