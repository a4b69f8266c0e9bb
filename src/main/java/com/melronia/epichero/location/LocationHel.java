/*
 * Supplies the Hel location as constant data behind the Location getters, with four connections
 * and six enemy ids. The enemy list is filled in the instance initializer and the connection list
 * in the constructor, and both lists stay mutable behind their final references.
 */
package com.melronia.epichero.location;

import com.melronia.epichero.R;
import com.melronia.epichero.cards.Location;

import java.util.ArrayList;

public final class LocationHel extends Location{

  private final int nameResId = R.string.name_location_hel;
    
  /**
   * getCardId reports this value; Midgard, Nastrond, Niflheim and Jotunheim each list 1006 among
   * their connections.
   */
  private final int locationId = 1006;

  private final int imageResId = R.drawable.location_hel;

  private final float rating = 4f;

  private final int loreResId = R.string.lore_location_hel;

  private final int tier = 3;

  private final ArrayList<Integer> connectedIds = new ArrayList<Integer>();

  @Override
  public final ArrayList<Integer> getHiddenIds() {
    return connectedIds;
  }

  private final ArrayList<Integer> enemyIds = new ArrayList<Integer>();

  @Override
  public final Integer[] getSecrets() {
    // Copies into an exactly sized new array, so a caller's edits to it don't alter enemyIds.
    return enemyIds.toArray(new Integer[enemyIds.size()]);
  }

  {
    enemyIds.add(3001);
    enemyIds.add(3008);
    enemyIds.add(3002);
    enemyIds.add(2025);
    enemyIds.add(2066);
    enemyIds.add(2128);
  }

  public LocationHel(){
    connectedIds.add(1001);
    connectedIds.add(1011);
    connectedIds.add(1007);
    connectedIds.add(1008);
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
