/*
 * Builds an equipment card with three stat bonuses that bind adds to the hero's stats. getEntries
 * and getEntryValues list names and formatted values in matching order. Both lists start with an
 * optional row that depends on the same description resource, which keeps each name beside its
 * value.
 */
package com.melronia.epichero.equipment;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.Hero;
import com.melronia.epichero.R;
import com.melronia.epichero.cards.Equipment;

import java.util.ArrayList;

public final class PegasusEquipment extends Equipment {
	private final int nameRes = R.string.name_equipment_pegasus;
	private final int levelReq = 25;
	private final int iconRes = R.drawable.equipment_pegasus;
	/**
	 * Holds 15, the same number that getType returns as a literal.
	 */
	private final int variant = 15;
	private final float rating = 4.5f;
	private final int descriptionRes = R.string.description_equipment_pegasus;
	private final int loreRes = R.string.lore_equipment_pegasus;
	private final int slot = 2;
	private final int[] statTypes = new int[] { 0, 1, 2 };
	private final String[] statNames = new String[] { "Attack", "Defense", "Attack Speed" };
	/**
	 * These are base amounts; the displayed figures are multiplied by getTier().
	 */
	private final int[] statValues = new int[] { 90, 45, 15 };

	@Override
	public void bind(final Hero hero, final Hero opponent) {
		// The superclass bind runs before the three stats are applied, in order, to the hero's
		// stats.
		super.bind(hero, opponent);
		for (int i = 0; i < statTypes.length; i ++)
			applyEffect(hero, opponent, null, null, hero.getStats(), statTypes[i], statValues[i], true);
	}
	
	@Override
	public float getBonusValue() {
		return 4.5f;
	}

	@Override
	public Integer getImageResId() {
		return R.drawable.equipment_pegasus;
	}

	@Override
	public int getCardId() {
		// Uses levelReq, 25, as the card id.
		return levelReq;
	}

	@Override
	public CharSequence[] getEntries() {
		final ArrayList<CharSequence> list = new ArrayList<CharSequence>();
		// Fails with NullPointerException if AlphaActivity.instance has not been set.
		final Spanned spanned = Html.fromHtml(AlphaActivity.instance.getString(
				R.string.description_equipment_pegasus));
		if (!spanned.toString().equals(""))
			list.add(new SpannableString(spanned));
		for (int i = 0; i < statTypes.length; i ++) {
			list.add(new SpannableString(Html.fromHtml(statNames[i])));
		}
		return list.toArray(new CharSequence[list.size()]);
	}

	@Override
	public CharSequence[] getEntryValues() {
		final ArrayList<CharSequence> list = new ArrayList<CharSequence>();
		// Must match the test in getEntries, or the value rows would shift against the names.
		if (!Html.fromHtml(AlphaActivity.instance.getString(
				R.string.description_equipment_pegasus)).toString().equals(""))
			list.add(new SpannableString(Html.fromHtml("*")));
		for (int i = 0; i < statTypes.length; i ++) {
			// At tier 3, Attack Speed gives 3 * 15 = 45, shown as "+45". Because its type is 2,
			// the check below then makes it "+45%".
			String str = statValues[i] > 0 ? "+" + getTier() * statValues[i] : "" + getTier() * statValues[i];
			// these stat types are flat values, all others are shown as percentages
			if (statTypes[i] != 0 && statTypes[i] != 1 && statTypes[i] != 14 && statTypes[i] != 15 && statTypes[i] != 17)
				str += "%";
			list.add(new SpannableString(Html.fromHtml(str)));
		}
		return list.toArray(new CharSequence[list.size()]);
	}

	@Override
	public int getLoreResId() {
		return loreRes;
	}

	@Override
	public int getNameResId() {
		return nameRes;
	}

	@Override
	public int getRarity() {
		// Rarity 2, one below the level-3 cards in this package.
		return 2;
	}

	@Override
	public int getType() {
		return 15;
	}

}
