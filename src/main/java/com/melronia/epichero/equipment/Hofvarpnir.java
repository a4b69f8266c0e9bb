/*
 * Defines an equipment card for slot 15 that adds four stats to its owner on bind and presents
 * them as label and value rows. The parallel arrays statIds, statNames and statValues drive both
 * paths: bind hands each pair to the inherited applyEffect, while getEntries and getEntryValues
 * build display arrays whose indexes match. The other methods only return constant fields.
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

public final class Hofvarpnir extends Equipment {

	private final int nameResId = R.string.name_equipment_hofvarpnir;
	private final int itemId = 37;
	private final int iconResId = R.drawable.equipment_hofvarpnir;
	private final int slot = 15;
	private final float weight = 4f;
	private final int descriptionResId = R.string.description_equipment_hofvarpnir;
	private final int loreResId = R.string.lore_equipment_hofvarpnir;
	private final int tier = 3;

	/**
	 * Increase Attack, Defense, Attack Speed, Avoid Critical
	 */
	private final int[] statIds
			= {0, 1, 2, 12};
	private final String[] statNames
			= {"Attack", "Defense", "Attack Speed", "Avoid Critical"};
	/**
	 * 125 Attack, 125 Defense, 25 Attack Speed and 150 Avoid Critical, in the order of statIds.
	 */
	private final int[] statValues = {125, 125, 25, 150};

	public Hofvarpnir() {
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
			// Applies all four bonuses to the owner's stats one by one, with null lists and flag
			// true.
			applyEffect(owner, target, null, null, owner.getStats(), statIds[i], statValues[i], true);
		}
	}

	@Override
	public final CharSequence[] getEntries() {
		ArrayList<CharSequence> des = new ArrayList<>();
		Spanned spanned = Html.fromHtml(AlphaActivity.instance.getString(descriptionResId));
		// The description row appears only if its parsed text is non-empty, followed by one label
		// per stat.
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
		// Mirrors the description check in getEntries so the "*" row sits opposite the description
		// label.
		if (!Html.fromHtml(AlphaActivity.instance.getString(descriptionResId)).toString().equals("")) {
			des.add(new SpannableString(Html.fromHtml("*")));
		}
		for (int i = 0; i < statIds.length; i++) {
			String value;
			// Worked case with getTier() of 1: Attack (id 0, 125) shows "+125" while Attack Speed
			// (id 2, 25) shows "+25%".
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
		// The result has four rows, or five when the description is non-empty.
		return des.toArray(new CharSequence[des.size()]);
	}

}
