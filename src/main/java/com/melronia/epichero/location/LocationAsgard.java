/*
 * Supplies Asgard's fixed card data through the Location getters, which return constant fields or
 * its two id lists. The constructor fills the connection list after the instance initializer has
 * filled the enemy list.
 */
package com.melronia.epichero.location;

import com.melronia.epichero.R;
import com.melronia.epichero.cards.Location;

import java.util.ArrayList;

public final class LocationAsgard extends Location{

  private final int nameResId = R.string.name_location_asgard;
    
  /**
   * getCardId reports this value. Other connection lists refer to this location as 1002.
   */
  private final int locationId = 1002;

  private final int imageResId = R.drawable.location_asgard;

  private final float rating = 4.5f;

  private final int loreResId = R.string.lore_location_asgard;

  private final int tier = 3;

  private final ArrayList<Integer> connectedIds = new ArrayList<Integer>();

  @Override
  public final ArrayList<Integer> getHiddenIds() {
    // Hands out the live list, not a copy, so a caller that edits it changes Asgard's connections
    // for every later caller.
    return connectedIds;
  }

  private final ArrayList<Integer> enemyIds = new ArrayList<Integer>();

  @Override
  public final Integer[] getSecrets() {
    // The target array is sized to the list, so toArray fills and returns it; edits to the result
    // never reach enemyIds.
    return enemyIds.toArray(new Integer[enemyIds.size()]);
  }

  {
    enemyIds.add(3027);
    enemyIds.add(3028);
    enemyIds.add(3007);
    enemyIds.add(3031);
    enemyIds.add(3033);
    enemyIds.add(2089);
    enemyIds.add(2067);
    enemyIds.add(2134);
    enemyIds.add(2051);
    enemyIds.add(2079);
  }

  public LocationAsgard(){
    // Midgard and Jotunheim each list 1002 in turn.
    connectedIds.add(1001);
    connectedIds.add(1004);
    connectedIds.add(1012);
    connectedIds.add(1003);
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
