/*
 * Defines a location card from constant fields plus two id lists filled once in the constructor.
 * getSecrets copies the fifteen encounter ids into a new Integer array in insertion order.
 * getHiddenIds returns the linked-id list object itself, so changes a caller makes to it show up
 * in this card. getRarity reports the tier field, which is 0 here.
 */
package com.melronia.epichero.location;

import com.melronia.epichero.R;
import com.melronia.epichero.cards.Location;

import java.util.ArrayList;

public final class LocationRome extends Location {
	private final int nameResId = R.string.name_location_rome;
	private final int locationId = 1014;
	private final int iconResId = R.drawable.location_rome;
	private final float rating = 4.0f;
	private final int loreResId = R.string.lore_location_rome;
	private final int tier = 0;
	private final ArrayList linkedIds;
	private final ArrayList encounterIds;

	public LocationRome() {
		// Both lists are raw ArrayLists of autoboxed ints. getSecrets casts the toArray result to
		// Integer[], which works only while every element added is an Integer.
		encounterIds = new ArrayList();
		encounterIds.add(3044);
		encounterIds.add(3039);
		encounterIds.add(3042);
		encounterIds.add(2008);
		encounterIds.add(2039);
		encounterIds.add(2002);
		encounterIds.add(2092);
		encounterIds.add(2049);
		encounterIds.add(2057);
		encounterIds.add(2061);
		encounterIds.add(2100);
		encounterIds.add(2047);
		encounterIds.add(2102);
		encounterIds.add(2068);
		encounterIds.add(2131);

		// Three linked ids are stored in the order added.
		linkedIds = new ArrayList();
		linkedIds.add(1001);
		linkedIds.add(1013);
		linkedIds.add(1016);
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
		// toArray fills the presized array, so the result has exactly encounterIds.size() entries
		// in list order.
		return (Integer[]) encounterIds
				.toArray(new Integer[encounterIds.size()]);
	}
}
