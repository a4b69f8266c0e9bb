/*
 * Supplies the Niflheim location as constant data behind the Location getters, with four
 * connections and six enemy ids. Enemy ids come from the instance initializer and connection ids
 * from the constructor, so both lists are complete once construction returns.
 */
package com.melronia.epichero.location;

import com.melronia.epichero.R;
import com.melronia.epichero.cards.Location;

import java.util.ArrayList;

public final class LocationNiflheim extends Location{

  private final int nameResId = R.string.name_location_niflheim;
    
  private final int locationId = 1008;

  private final int imageResId = R.drawable.location_niflheim;

  /**
   * getBonusValue reports 4.0f, equal to the 4f of Hel and Midgard.
   */
  private final float rating = 4.0f;

  private final int loreResId = R.string.lore_location_niflheim;

  private final int tier = 3;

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
    enemyIds.add(3020);
    enemyIds.add(3056);
    enemyIds.add(3055);
    enemyIds.add(2125);
    enemyIds.add(2016);
    enemyIds.add(2023);
  }

  public LocationNiflheim(){
    // Midgard, Hel and Nastrond each list 1008 as well, so these links run both ways.
    connectedIds.add(1001);
    connectedIds.add(1011);
    connectedIds.add(1007);
    connectedIds.add(1006);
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
