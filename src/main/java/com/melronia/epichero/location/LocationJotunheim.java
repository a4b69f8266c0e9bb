/*
 * Supplies the Jotunheim location as constant data behind the Location getters, with ten
 * connection ids, as many as Midgard has. The enemy list is built in an instance initializer and
 * the connection list in the constructor body, which Java runs afterwards.
 */
package com.melronia.epichero.location;

import com.melronia.epichero.R;
import com.melronia.epichero.cards.Location;

import java.util.ArrayList;

public final class LocationJotunheim extends Location{

  private final int nameResId = R.string.name_location_jotunheim;
    
  private final int locationId = 1004;

  private final int imageResId = R.drawable.location_jotunheim;

  private final float rating = 4.5f;

  private final int loreResId = R.string.lore_location_jotunheim;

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
    // Three 3000-range ids come before six 2000-range ids; getSecrets returns them in this order.
    enemyIds.add(3024);
    enemyIds.add(3053);
    enemyIds.add(3054);
    enemyIds.add(2104);
    enemyIds.add(2133);
    enemyIds.add(2042);
    enemyIds.add(2097);
    enemyIds.add(2058);
    enemyIds.add(2075);
  }

  public LocationJotunheim(){
    // Alfheim, Asgard, Gimle, Midgard, Muspellsheim and Nastrond all list 1004, and each of their
    // ids appears in this list, so those links run both ways.
    connectedIds.add(1002);
    connectedIds.add(1012);
    connectedIds.add(1001);
    connectedIds.add(1006);
    connectedIds.add(1008);
    connectedIds.add(1009);
    connectedIds.add(1011);
    connectedIds.add(1005);
    connectedIds.add(1010);
    connectedIds.add(1007);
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
