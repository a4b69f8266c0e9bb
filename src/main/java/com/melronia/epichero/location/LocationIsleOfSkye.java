/*
 * Supplies the Isle of Skye location as constant data behind the Location getters, with a single
 * connection and fifteen enemy ids. Field initializers and the enemy-list block run before the
 * constructor body adds the connection, so both lists are full once construction returns.
 */
package com.melronia.epichero.location;

import com.melronia.epichero.R;
import com.melronia.epichero.cards.Location;

import java.util.ArrayList;

public final class LocationIsleOfSkye extends Location{

  private final int nameResId = R.string.name_location_isle_of_skye;
    
  /**
   * getCardId reports this value, and Midgard's connection list includes 1015, matching the 1001
   * entry added here.
   */
  private final int locationId = 1015;

  private final int imageResId = R.drawable.location_isle_of_skye;

  private final float rating = 3.5f;

  private final int loreResId = R.string.lore_location_isle_of_skye;

  private final int tier = 0;

  private final ArrayList<Integer> connectedIds = new ArrayList<Integer>();

  @Override
  public final ArrayList<Integer> getHiddenIds() {
    // Returns the live list rather than a copy, so ids added by a caller become lasting
    // connections of this instance.
    return connectedIds;
  }

  private final ArrayList<Integer> enemyIds = new ArrayList<Integer>();

  @Override
  public final Integer[] getSecrets() {
    return enemyIds.toArray(new Integer[enemyIds.size()]);
  }

  {
    enemyIds.add(3018);
    enemyIds.add(3045);
    // 3060 is ConchobarMacNessa, whom no other location lists.
    enemyIds.add(3060);
    enemyIds.add(2005);
    enemyIds.add(2038);
    enemyIds.add(2054);
    enemyIds.add(2052);
    enemyIds.add(2072);
    enemyIds.add(2073);
    enemyIds.add(2110);
    enemyIds.add(2050);
    enemyIds.add(2007);
    enemyIds.add(2123);
    enemyIds.add(2111);
    enemyIds.add(2091);
  }

  public LocationIsleOfSkye(){
    connectedIds.add(1001);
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
