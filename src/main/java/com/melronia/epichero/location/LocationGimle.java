/*
 * Supplies the Gimle location as constant data behind the Location getters, linking to two other
 * locations and naming twelve enemy ids. Enemy ids are added in the instance initializer, which
 * Java runs before the constructor body that adds the connections.
 */
package com.melronia.epichero.location;

import com.melronia.epichero.R;
import com.melronia.epichero.cards.Location;

import java.util.ArrayList;

public final class LocationGimle extends Location{

  private final int nameResId = R.string.name_location_gimle;
    
  private final int locationId = 1010;

  private final int imageResId = R.drawable.location_gimle;

  /**
   * getBonusValue reports 5f, the highest rating among these location classes.
   */
  private final float rating = 5f;

  private final int loreResId = R.string.lore_location_gimle;

  private final int tier = 2;

  private final ArrayList<Integer> connectedIds = new ArrayList<Integer>();

  @Override
  public final ArrayList<Integer> getHiddenIds() {
    return connectedIds;
  }

  private final ArrayList<Integer> enemyIds = new ArrayList<Integer>();

  @Override
  public final Integer[] getSecrets() {
    return enemyIds.toArray(new Integer[enemyIds.size()]);
  }

  {
    // Four 3000-range ids precede eight 2000-range ids, and getSecrets preserves this order.
    enemyIds.add(3035);
    enemyIds.add(3012);
    enemyIds.add(3038);
    enemyIds.add(3041);
    enemyIds.add(2120);
    enemyIds.add(2080);
    enemyIds.add(2017);
    enemyIds.add(2015);
    enemyIds.add(2041);
    enemyIds.add(2098);
    enemyIds.add(2013);
    enemyIds.add(2077);
  }

  public LocationGimle(){
    // 1002 and 1004 are the card ids of Asgard and Jotunheim, and Jotunheim lists 1010 in return.
    connectedIds.add(1002);
    connectedIds.add(1004);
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
