/*
 * Supplies the Nastrond location as constant data behind the Location getters, with four
 * connections and nine enemy ids. The instance initializer fills the enemy list first, and the
 * constructor body, which Java runs after it, fills the connection list.
 */
package com.melronia.epichero.location;

import com.melronia.epichero.R;
import com.melronia.epichero.cards.Location;

import java.util.ArrayList;

public final class LocationNastrond extends Location{

  private final int nameResId = R.string.name_location_nastrond;
    
  private final int locationId = 1007;

  private final int imageResId = R.drawable.location_nastrond;

  private final float rating = 4.5f;

  private final int loreResId = R.string.lore_location_nastrond;

  private final int tier = 2;

  private final ArrayList<Integer> connectedIds = new ArrayList<Integer>();

  @Override
  public final ArrayList<Integer> getHiddenIds() {
    return connectedIds;
  }

  private final ArrayList<Integer> enemyIds = new ArrayList<Integer>();

  @Override
  public final Integer[] getSecrets() {
    // Returns a new array sized to the list, so callers may change it without affecting enemyIds.
    return enemyIds.toArray(new Integer[enemyIds.size()]);
  }

  {
    // Three 3000-range ids come before six 2000-range ids.
    enemyIds.add(3017);
    enemyIds.add(3006);
    enemyIds.add(3005);
    enemyIds.add(2056);
    enemyIds.add(2060);
    enemyIds.add(2113);
    enemyIds.add(2108);
    enemyIds.add(2132);
    enemyIds.add(2019);
  }

  public LocationNastrond(){
    // Hel, Niflheim and Jotunheim each list 1007 in turn.
    connectedIds.add(1006);
    connectedIds.add(1008);
    connectedIds.add(1004);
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
