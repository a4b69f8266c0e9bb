/*
 * Defines a single-stat equipment card that adds Attack 15. bind runs super.bind, then passes each
 * stat to the inherited applyEffect on the owner's stats, with null card lists and the flag true.
 * onRemove calls applyEffect on the removed unit's stats with an empty applied list and a passed
 * list holding that unit. The two display methods return label and value arrays of equal length
 * for the card's detail rows.
 */
package com.melronia.epichero.equipment;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleUnit;
import com.melronia.epichero.Hero;
import com.melronia.epichero.cards.Equipment;

import java.util.ArrayList;

public final class EquipmentLituus extends Equipment {
	private final int nameResId = R.string.name_equipment_lituus;
	private final int itemId = 3;
	private final int iconResId = R.drawable.equipment_lituus;
	private final int levelRequirement = 0;
	private final float rating = 3;
	private final int descriptionResId = R.string.description_equipment_lituus;
	private final int loreResId = R.string.lore_equipment_lituus;
	private final int rarity = 0;
	/**
	 * The three arrays are read by a shared index and have one element each. The display loops run
	 * to statIds.length, so any added stat needs a label and a value at the same index.
	 */
	private final int[] statIds = { 0 };
	private final String[] statLabels = { "Attack" };
	private final int[] statValues = { 15 };

	@Override
	public void bind(Hero owner, Hero target) {
		super.bind(owner, target);
		for (int i = 0; i < statIds.length; i++) {
			applyEffect(owner, target, null, null, owner.getStats(),
					statIds[i], statValues[i], true);
		}
	}

	@Override
	public void onRemove(BattleUnit battleUnit) {
		super.onRemove(battleUnit);
		// A new pair of lists is built on every call. Only battleUnit is placed in the passed
		// list; the applied list stays empty.
		ArrayList appliedCards = new ArrayList();
		ArrayList passedCards = new ArrayList();
		passedCards.add(battleUnit);
		for (int i = 0; i < statIds.length; i++) {
			applyEffect(owner, target, appliedCards, passedCards,
					battleUnit.getStats(), statIds[0], statValues[0], true);
		}
	}

	@Override
	public float getBonusValue() {
		return rating;
	}

	@Override
	public int getCardId() {
		return itemId;
	}

	@Override
	public Integer getImageResId() {
		return iconResId;
	}

	@Override
	public CharSequence[] getEntries() {
		ArrayList temp = new ArrayList();

		Spanned description = Html.fromHtml(AlphaActivity.instance
				.getString(descriptionResId));

		// The description row appears only when the rendered HTML has text. getEntryValues repeats
		// this test for its "*" row, keeping the arrays aligned.
		if (!description.toString().equals("")) {
			temp.add(new SpannableString(description));
		}

		for (int i = 0; i < this.statIds.length; i++) {
			temp.add(new SpannableString(Html.fromHtml(statLabels[i])));
		}

		return (CharSequence[]) temp.toArray(new CharSequence[temp.size()]);
	}

	@Override
	public CharSequence[] getEntryValues() {
		ArrayList temp = new ArrayList();

		// The description is fetched and rendered again only to decide whether the "*" row is
		// needed. It is read through the static AlphaActivity.instance, which must be set before
		// either display method runs.
		Spanned description = Html.fromHtml(AlphaActivity.instance
				.getString(descriptionResId));

		if (!description.toString().equals("")) {
			temp.add(new SpannableString(Html.fromHtml("*")));
		}

		for (int i = 0; i < statIds.length; i++) {
			String append = "";
			// At tier 3 the Attack row reads "+45" (15 * 3). Id 0 is in the excluded set below, so
			// no percent sign is added.
			if (statValues[i] > 0) {
				append = append + "+" + (statValues[i] * this.getTier());
			} else {
				append = append + (statValues[i] * this.getTier());
			}
			// stats outside this set are shown as percentages
			if (statIds[i] != 0
					&& statIds[i] != 1
					&& statIds[i] != 14
					&& statIds[i] != 15
					&& statIds[i] != 17) {
				append = append + "%";
			}

			temp.add(new SpannableString(Html.fromHtml(append)));
		}
		return (CharSequence[]) temp.toArray(new CharSequence[temp.size()]);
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
		return 0;
	}

	@Override
	public int getType() {
		return levelRequirement;
	}
}
