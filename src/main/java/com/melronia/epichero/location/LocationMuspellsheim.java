/*
 * Supplies the Muspellsheim location as constant data behind the Location getters, with two
 * connections and six enemy ids. Enemy ids are added by the instance initializer before the
 * constructor body adds the connections.
 */
package com.melronia.epichero.location;

import com.melronia.epichero.R;
import com.melronia.epichero.cards.Location;

import java.util.ArrayList;

public final class LocationMuspellsheim extends Location{

  private final int nameResId = R.string.name_location_muspellsheim;
    
  private final int locationId = 1009;

  private final int imageResId = R.drawable.location_muspellsheim;

  private final float rating = 4.5f;

  private final int loreResId = R.string.lore_location_muspellsheim;

  private final int tier = 3;

  private final ArrayList<Integer> connectedIds = new ArrayList<Integer>();

  @Override
  public final ArrayList<Integer> getHiddenIds() {
    // Hands out the live list, so a caller's edits persist in this instance.
    return connectedIds;
  }

  private final ArrayList<Integer> enemyIds = new ArrayList<Integer>();

  @Override
  public final Integer[] getSecrets() {
    return enemyIds.toArray(new Integer[enemyIds.size()]);
  }

  {
    // Three 3000-range ids precede three 2000-range ids, in the order getSecrets returns.
    enemyIds.add(3013);
    enemyIds.add(3029);
    enemyIds.add(3032);
    enemyIds.add(2022);
    enemyIds.add(2021);
    enemyIds.add(2014);
  }

  public LocationMuspellsheim(){
    // Jotunheim and Midgard both list 1009, so these two links run both ways.
    connectedIds.add(1004);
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
