/*
 * Defines an equipment card with four stat bonuses kept in parallel arrays. bind runs super.bind,
 * then applies each stat in index order to the owner's stats through the inherited applyEffect,
 * with null card lists and the flag true. getEntries builds the label rows and getEntryValues
 * builds the matching tier-scaled value rows. Both put a leading row in place only when the
 * rendered description is non-empty.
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

public final class EquipmentMagicCarpet extends Equipment {
	private final int nameResId = R.string.name_equipment_magic_carpet;
	private final int itemId = 34;
	private final int iconResId = R.drawable.equipment_magic_carpet;
	private final int levelRequirement = 15;
	private final float rating = 4.5f;
	private final int descriptionResId = R.string.description_equipment_magic_carpet;
	private final int loreResId = R.string.lore_equipment_magic_carpet;

	private final int rarity = 2;
	/**
	 * Ids 0 and 1 show flat numbers in getEntryValues, while ids 2 and 12 show percentages. Keep
	 * the labels and values at the same index as their id.
	 */
	private final int[] statIds = { 0, 1, 2, 12 };
	private final String[] statLabels = { "Attack",
			"Defense", "Attack Speed", "Avoid Critical" };
	private final int[] statValues = { 185, 160, 15, 60 };

	@Override
	public void bind(Hero owner, Hero target) {
		super.bind(owner, target);

		// One applyEffect call per stat: id 0 with 185, id 1 with 160, id 2 with 15 and id 12 with
		// 60.
		for (int i = 0; i < statIds.length; i++) {
			applyEffect(owner, target, null, null, owner.getStats(),
					statIds[i], statValues[i], true);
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

		// An empty rendered description adds no row here, and getEntryValues drops its "*" under
		// the same check.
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

		Spanned description = Html.fromHtml(AlphaActivity.instance
				.getString(descriptionResId));

		if (!description.toString().equals("")) {
			temp.add(new SpannableString(Html.fromHtml("*")));
		}

		for (int i = 0; i < statIds.length; i++) {
			String append = "";
			// At tier 2 the rows read "+370", "+320", "+30%" and "+120%". Every value here is
			// positive, so each one gets a plus sign.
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
		return 2;
	}

	@Override
	public int getType() {
		return levelRequirement;
	}
}
