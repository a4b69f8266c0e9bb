/*
 * Supplies the Catacombs of Rome location as constant data behind the Location getters, with a
 * single connection and fifteen enemy ids. The instance initializer fills the enemy list before
 * the constructor body adds the connection, and both are done once construction returns.
 */
package com.melronia.epichero.location;

import com.melronia.epichero.R;
import com.melronia.epichero.cards.Location;

import java.util.ArrayList;

public final class LocationCatacombsOfRome extends Location{

  private final int nameResId = R.string.name_location_catacombs_of_rome;
    
  private final int locationId = 1016;

  private final int imageResId = R.drawable.location_catacombs_of_rome;

  private final float rating = 4.5f;

  private final int loreResId = R.string.lore_location_catacombs_of_rome;

  /**
   * getRarity reports this 0, the same tier that Midgard and Isle of Skye use.
   */
  private final int tier = 0;

  private final ArrayList<Integer> connectedIds = new ArrayList<Integer>();

  @Override
  public final ArrayList<Integer> getHiddenIds() {
    return connectedIds;
  }

  private final ArrayList<Integer> enemyIds = new ArrayList<Integer>();

  @Override
  public final Integer[] getSecrets() {
    // Builds a new array on each call, so callers can reorder or overwrite it without touching
    // enemyIds; the order matches the adds below, with the three 3000-range ids first.
    return enemyIds.toArray(new Integer[enemyIds.size()]);
  }

  {
    // 3037 is Dante, whom no other location lists.
    enemyIds.add(3040);
    enemyIds.add(3037);
    enemyIds.add(3047);
    enemyIds.add(2010);
    enemyIds.add(2044);
    enemyIds.add(2118);
    enemyIds.add(2119);
    enemyIds.add(2006);
    enemyIds.add(2103);
    enemyIds.add(2121);
    enemyIds.add(2078);
    enemyIds.add(2003);
    enemyIds.add(2001);
    enemyIds.add(2101);
    enemyIds.add(2063);
  }

  public LocationCatacombsOfRome(){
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
