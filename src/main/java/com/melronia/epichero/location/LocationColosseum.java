/*
 * Supplies the Colosseum location as constant data behind the Location getters, with one
 * connection and twelve enemy ids. Each scalar getter returns a final field, so its value never
 * changes after construction.
 */
package com.melronia.epichero.location;

import com.melronia.epichero.R;
import com.melronia.epichero.cards.Location;

import java.util.ArrayList;

public final class LocationColosseum extends Location{

  private final int nameResId = R.string.name_location_colosseum;
    
  private final int locationId = 1013;

  private final int imageResId = R.drawable.location_colosseum;

  private final float rating = 4.5f;

  private final int loreResId = R.string.lore_location_colosseum;

  private final int tier = 1;

  private final ArrayList<Integer> connectedIds = new ArrayList<Integer>();

  @Override
  public final ArrayList<Integer> getHiddenIds() {
    // Returns the mutable list itself; changes a caller makes persist in this instance.
    return connectedIds;
  }

  private final ArrayList<Integer> enemyIds = new ArrayList<Integer>();

  @Override
  public final Integer[] getSecrets() {
    return enemyIds.toArray(new Integer[enemyIds.size()]);
  }

  {
    // Three 3000-range ids come first, then nine 2000-range ids; getSecrets returns them in this
    // order.
    enemyIds.add(3025);
    enemyIds.add(3043);
    enemyIds.add(3046);
    enemyIds.add(2036);
    enemyIds.add(2048);
    enemyIds.add(2126);
    enemyIds.add(2037);
    enemyIds.add(2115);
    enemyIds.add(2081);
    enemyIds.add(2009);
    enemyIds.add(2083);
    enemyIds.add(2116);
  }

  public LocationColosseum(){
    // 1014 is the only connection here; Catacombs of Rome and Midgard list 1014 as well.
    connectedIds.add(1014);
  }

  @Override public int getLoreResId(){
    return loreResId;
  }

  @Override public float getBonusValue(){
    return rating;
  }

  @Override public int getRarity(){
    return tier;
  }

  @Override public int getNameResId(){
    return nameResId;
  }

  @Override public int getCardId(){
    return locationId;
  }

  @Override public Integer getImageResId(){
    return Integer.valueOf(imageResId);
  }
}
