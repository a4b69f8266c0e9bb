/*
 * Defines a location card with six encounter ids and one linked id, both built once in the
 * constructor. getSecrets copies the encounter ids into a new Integer array in insertion order.
 * getHiddenIds returns the single-element linked list itself rather than a copy. getRarity reports
 * tier 3.
 */
package com.melronia.epichero.location;

import com.melronia.epichero.R;
import com.melronia.epichero.cards.Location;

import java.util.ArrayList;

public final class LocationValhalla extends Location {
	private final int nameResId = R.string.name_location_valhalla;
	private final int locationId = 1003;
	private final int iconResId = R.drawable.location_valhalla;
	private final float rating = 4.5f;
	private final int loreResId = R.string.lore_location_valhalla;
	private final int tier = 3;
	private final ArrayList linkedIds;
	private final ArrayList encounterIds;

	public LocationValhalla() {
		// Elements are autoboxed Integers, which the Integer[] cast in getSecrets requires.
		encounterIds = new ArrayList();
		encounterIds.add(3019);
		encounterIds.add(3026);
		encounterIds.add(3048);
		encounterIds.add(2082);
		encounterIds.add(2020);
		encounterIds.add(2069);

		// One linked id, so getHiddenIds returns a list of size one.
		linkedIds = new ArrayList();
		linkedIds.add(1002);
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
		return linkedIds;
	}

	@Override
	public Integer[] getSecrets() {
		// The array is sized from the list, so it always has exactly six entries here.
		return (Integer[]) encounterIds
				.toArray(new Integer[encounterIds.size()]);
	}
}
