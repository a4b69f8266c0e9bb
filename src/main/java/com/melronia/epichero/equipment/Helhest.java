/*
 * Defines an equipment card for slot 15 that adds Attack and Defense to its owner on bind and
 * lists those bonuses as label and value rows. bind walks the three parallel stat arrays and
 * passes each pair to the inherited applyEffect, and getEntries and getEntryValues read the same
 * arrays to build two arrays of equal length. The remaining methods return constant fields.
 */
package com.melronia.epichero.equipment;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.Hero;
import com.melronia.epichero.cards.Equipment;

import java.util.ArrayList;

public final class Helhest extends Equipment {

	private final int nameResId = R.string.name_equipment_helhest;
	private final int itemId = 26;
	private final int iconResId = R.drawable.equipment_helhest;
	private final int slot = 15;
	private final float weight = 4.5f;
	private final int descriptionResId = R.string.description_equipment_helhest;
	private final int loreResId = R.string.lore_equipment_helhest;
	private final int tier = 3;

	/**
	 * Increase Attack, Defense
	 */
	private final int[] statIds = {0, 1};
	private final String[] statNames = {"Attack", "Defense"};
	/**
	 * statValues[i] belongs to statIds[i] and statNames[i]; all three must keep one length or the
	 * display loops throw.
	 */
	private final int[] statValues = {250, 130};

	public Helhest() {
		super();
	}

	@Override
	public final float getBonusValue() {
		return weight;
	}

	@Override
	public final int getRarity() {
		return tier;
	}

	@Override
	public final int getCardId() {
		return itemId;
	}

	@Override
	public final Integer getImageResId() {
		return iconResId;
	}

	@Override
	public final int getType() {
		return slot;
	}

	@Override
	public final int getLoreResId() {
		return loreResId;
	}

	@Override
	public final int getNameResId() {
		return nameResId;
	}

	@Override
	public final void bind(Hero owner, Hero target) {
		super.bind(owner, target);
		for (int i = 0; i < statIds.length; i++) {
			// Each stat is applied to the owner's own stats with null lists and flag true, in
			// array order: Attack 250 first, then Defense 130.
			applyEffect(owner, target, null, null, owner.getStats(), statIds[i], statValues[i], true);
		}
	}

	@Override
	public final CharSequence[] getEntries() {
		ArrayList<CharSequence> des = new ArrayList<>();
		Spanned spanned = Html.fromHtml(AlphaActivity.instance.getString(descriptionResId));
		// Adds the description row only when its text is non-empty after HTML parsing.
		if (!spanned.toString().equals("")) {
			des.add(new SpannableString(spanned));
		}
		for (int i = 0; i < statIds.length; i++) {
			des.add(new SpannableString(Html.fromHtml(statNames[i])));
		}
		return des.toArray(new CharSequence[des.size()]);
	}

	@Override
	public final CharSequence[] getEntryValues() {
		ArrayList<CharSequence> des = new ArrayList<>();
		// Repeats the check from getEntries and puts a "*" in the description's place, so the
		// value array lines up row for row.
		if (!Html.fromHtml(AlphaActivity.instance.getString(descriptionResId)).toString().equals("")) {
			des.add(new SpannableString(Html.fromHtml("*")));
		}
		for (int i = 0; i < statIds.length; i++) {
			String value;
			// Both values are positive here, so each gets a "+"; if getTier() returned 2, Attack
			// would show "+500" and Defense "+260".
			if (statValues[i] > 0) {
				value = "+" + getTier() * statValues[i];
			} else {
				value = "" + getTier() * statValues[i];
			}
			// These stats are shown as flat values, all others as percentages
			if (statIds[i] != 0 && statIds[i] != 1 && statIds[i] != 14 && statIds[i] != 15 && statIds[i] != 17) {
				value += "%";
			}
			des.add(new SpannableString(Html.fromHtml(value)));
		}
		// Sizing the target array with des.size() makes toArray return exactly the rows built.
		return des.toArray(new CharSequence[des.size()]);
	}

}
