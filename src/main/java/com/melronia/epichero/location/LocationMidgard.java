/*
 * Supplies the Midgard location as constant data behind the Location getters, with ten connections
 * and eighteen enemy ids, more enemy ids than any other location here except Alfheim. The enemy
 * list is filled in an instance initializer that runs before the constructor body fills the
 * connection list.
 */
package com.melronia.epichero.location;

import com.melronia.epichero.R;
import com.melronia.epichero.cards.Location;

import java.util.ArrayList;

public final class LocationMidgard extends Location{

  private final int nameResId = R.string.name_location_midgard;
    
  private final int locationId = 1001;

  private final int imageResId = R.drawable.location_midgard;

  private final float rating = 4f;

  private final int loreResId = R.string.lore_location_midgard;

  private final int tier = 0;

  private final ArrayList<Integer> connectedIds = new ArrayList<Integer>();

  @Override
  public final ArrayList<Integer> getHiddenIds() {
    return connectedIds;
  }

  private final ArrayList<Integer> enemyIds = new ArrayList<Integer>();

  @Override
  public final Integer[] getSecrets() {
    // Returns a fresh, exactly sized array on each call, so edits to it leave enemyIds unchanged.
    return enemyIds.toArray(new Integer[enemyIds.size()]);
  }

  {
    // Six 3000-range ids precede twelve 2000-range ids, and getSecrets keeps this insertion order.
    enemyIds.add(3057);
    enemyIds.add(3058);
    enemyIds.add(3059);
    enemyIds.add(3004);
    enemyIds.add(3014);
    enemyIds.add(3009);
    enemyIds.add(2030);
    enemyIds.add(2031);
    enemyIds.add(2027);
    enemyIds.add(2053);
    enemyIds.add(2045);
    enemyIds.add(2029);
    enemyIds.add(2035);
    enemyIds.add(2026);
    enemyIds.add(2032);
    enemyIds.add(2033);
    enemyIds.add(2034);
    enemyIds.add(2028);
  }

  public LocationMidgard(){
    // Alfheim, Asgard, Hel, Isle of Skye, Jotunheim, Muspellsheim and Niflheim all list 1001, and
    // each of their ids appears here in turn.
    connectedIds.add(1002);
    connectedIds.add(1015);
    connectedIds.add(1014);
    connectedIds.add(1012);
    connectedIds.add(1004);
    connectedIds.add(1006);
    connectedIds.add(1008);
    connectedIds.add(1009);
    connectedIds.add(1011);
    connectedIds.add(1005);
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
