/*
 * Defines a location card whose constructor fills twenty encounter ids and six linked ids into raw
 * ArrayLists. getSecrets returns the encounter ids as a freshly allocated Integer array in
 * insertion order. getHiddenIds hands out the linked list object itself, so a caller changing it
 * alters this card's state. getRarity reports the tier field, 1 here.
 */
package com.melronia.epichero.location;

import com.melronia.epichero.R;
import com.melronia.epichero.cards.Location;

import java.util.ArrayList;

public final class LocationSvartalfaheim extends Location {
	private final int nameResId = R.string.name_location_svartalfaheim;
	private final int locationId = 1011;
	private final int iconResId = R.drawable.location_svartalfaheim;
	private final float rating = 3.5f;
	private final int loreResId = R.string.lore_location_svartalfaheim;
	private final int tier = 1;
	private final ArrayList linkedIds;
	private final ArrayList encounterIds;

	public LocationSvartalfaheim() {
		// Each add autoboxes an int to Integer. The cast in getSecrets depends on every element
		// being an Integer.
		encounterIds = new ArrayList();
		encounterIds.add(3011);
		encounterIds.add(3003);
		encounterIds.add(3021);
		encounterIds.add(3036);
		encounterIds.add(3051);
		encounterIds.add(2088);
		encounterIds.add(2062);
		encounterIds.add(2059);
		encounterIds.add(2106);
		encounterIds.add(2071);
		encounterIds.add(2084);
		encounterIds.add(2011);
		encounterIds.add(2127);
		encounterIds.add(2107);
		encounterIds.add(2130);
		encounterIds.add(2124);
		encounterIds.add(2064);
		encounterIds.add(2012);
		encounterIds.add(2074);
		encounterIds.add(2122);

		// Six linked ids are kept in the order added; the list is built once and never replaced.
		linkedIds = new ArrayList();
		linkedIds.add(1005);
		linkedIds.add(1001);
		linkedIds.add(1004);
		linkedIds.add(1006);
		linkedIds.add(1008);
		linkedIds.add(1007);
	}

	@Override
	public float getBonusValue() {
		return rating;
	}

	@Override
	public int getCardId() {
		return locationId;
	}

	@Override
	public Integer getImageResId() {
		return iconResId;
	}

	@Override
	public int getLoreResId() {
		return loreResId;
	}

	@Override
	public int getNameResId() {
		return nameResId;
	}

	@Override
	public int getRarity() {
		return tier;
	}

	@Override
	public ArrayList getHiddenIds() {
		// Callers receive the same list instance on every call.
		return linkedIds;
	}

	@Override
	public Integer[] getSecrets() {
		// The presized array is filled in list order, giving twenty entries here.
		return (Integer[]) encounterIds
				.toArray(new Integer[encounterIds.size()]);
	}
}
