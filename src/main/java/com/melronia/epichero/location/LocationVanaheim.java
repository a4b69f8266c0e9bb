/*
 * Defines a location card with six encounter ids and three linked ids, filled once in the
 * constructor. getSecrets copies the encounter ids into a new Integer array in the order added.
 * getHiddenIds returns the linked list object itself, so a caller's edits to it persist in this
 * card. getRarity reports tier 3.
 */
package com.melronia.epichero.location;

import com.melronia.epichero.R;
import com.melronia.epichero.cards.Location;

import java.util.ArrayList;

public final class LocationVanaheim extends Location {
	private final int nameResId = R.string.name_location_vanaheim;
	private final int locationId = 1012;
	private final int iconResId = R.drawable.location_vanaheim;
	private final float rating = 4.0f;
	private final int loreResId = R.string.lore_location_vanaheim;
	private final int tier = 3;
	private final ArrayList linkedIds;
	private final ArrayList encounterIds;

	public LocationVanaheim() {
		// Both lists hold autoboxed Integers. The cast in getSecrets relies on every element being
		// an Integer.
		encounterIds = new ArrayList();
		encounterIds.add(3052);
		encounterIds.add(3049);
		encounterIds.add(3050);
		encounterIds.add(2086);
		encounterIds.add(2046);
		encounterIds.add(2129);

		// Three linked ids are kept in insertion order.
		linkedIds = new ArrayList();
		linkedIds.add(1001);
		linkedIds.add(1004);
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
		// The live list is returned, not a copy.
		return linkedIds;
	}

	@Override
	public Integer[] getSecrets() {
		return (Integer[]) encounterIds
				.toArray(new Integer[encounterIds.size()]);
	}
}
