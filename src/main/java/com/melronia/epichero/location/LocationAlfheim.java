/*
 * Supplies Alfheim's fixed card data through the Location getters, each of which returns a
 * constant field or an id list. Enemy ids are added by an instance initializer and connection ids
 * by the constructor, so both lists are complete once construction returns.
 */
package com.melronia.epichero.location;

import com.melronia.epichero.R;
import com.melronia.epichero.cards.Location;

import java.util.ArrayList;

public final class LocationAlfheim extends Location{

  private final int nameResId = R.string.name_location_alfheim;
    
  /**
   * getCardId reports this value; Jotunheim and Midgard both include 1005 in their connection
   * lists.
   */
  private final int locationId = 1005;

  private final int imageResId = R.drawable.location_alfheim;

  private final float rating = 3.5f;

  private final int loreResId = R.string.lore_location_alfheim;

  private final int tier = 1;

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
    // Java runs this block after the field initializers above it, so enemyIds must stay declared
    // first; the seven 3000-range ids precede the 21 2000-range ids, and getSecrets keeps that
    // order.
    enemyIds.add(3016);
    enemyIds.add(3022);
    enemyIds.add(3030);
    enemyIds.add(3023);
    enemyIds.add(3015);
    enemyIds.add(3010);
    enemyIds.add(3034);
    enemyIds.add(2043);
    enemyIds.add(2070);
    enemyIds.add(2090);
    enemyIds.add(2055);
    enemyIds.add(2105);
    enemyIds.add(2114);
    enemyIds.add(2024);
    enemyIds.add(2117);
    enemyIds.add(2087);
    enemyIds.add(2040);
    enemyIds.add(2109);
    enemyIds.add(2093);
    enemyIds.add(2099);
    enemyIds.add(2096);
    enemyIds.add(2095);
    enemyIds.add(2094);
    enemyIds.add(2112);
    enemyIds.add(2085);
    enemyIds.add(2018);
    enemyIds.add(2076);
    enemyIds.add(2065);
  }

  public LocationAlfheim(){
    connectedIds.add(1004);
    connectedIds.add(1001);
    connectedIds.add(1011);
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
