/*
 * Builds an equipment card with a single stat bonus: Attack at base 35, applied to the hero's
 * stats when bound. Two methods produce the display rows in lockstep. Each starts with an optional
 * description row or its "*" placeholder, then lists the stat, so both lists have either one or
 * two rows.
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

public final class SarissaEquipment extends Equipment {
	private final int nameRes = R.string.name_equipment_sarissa;
	private final int levelReq = 35;
	private final int iconRes = R.drawable.equipment_sarissa;
	private final int variant = 1;
	private final float rating = 3.0f;
	private final int descriptionRes = R.string.description_equipment_sarissa;
	private final int loreRes = R.string.lore_equipment_sarissa;
	private final int slot = 0;
	/**
	 * One entry in each parallel array, so every loop below runs exactly once.
	 */
	private final int[] statTypes = new int[] { 0 };
	private final String[] statNames = new String[] { "Attack" };
	private final int[] statValues = new int[] { 35 };

	@Override
	public void bind(final Hero hero, final Hero opponent) {
		// The base bind comes first; then type 0 with 35 is applied to hero.getStats().
		super.bind(hero, opponent);
		for (int i = 0; i < statTypes.length; i ++)
			applyEffect(hero, opponent, null, null, hero.getStats(), statTypes[i], statValues[i], true);
	}
	
	@Override
	public float getBonusValue() {
		return 3.0f;
	}

	@Override
	public Integer getImageResId() {
		return R.drawable.equipment_sarissa;
	}

	@Override
	public int getCardId() {
		// Returns levelReq, 35, as the card id.
		return levelReq;
	}

	@Override
	public CharSequence[] getEntries() {
		final ArrayList<CharSequence> list = new ArrayList<CharSequence>();
		// Depends on AlphaActivity.instance being non-null. The resource's HTML becomes spans.
		final Spanned spanned = Html.fromHtml(AlphaActivity.instance.getString(
				R.string.description_equipment_sarissa));
		// With a description, the result is {description, "Attack"}; without one, it is just
		// {"Attack"}.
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
		// Uses the same emptiness test as getEntries, so the values come out as {"*", value} or
		// {value} and line up with the names.
		if (!Html.fromHtml(AlphaActivity.instance.getString(
				R.string.description_equipment_sarissa)).toString().equals(""))
			list.add(new SpannableString(Html.fromHtml("*")));
		for (int i = 0; i < statTypes.length; i ++) {
			// At tier 1 this gives "+35", and at tier 4 it gives "+140". Type 0 is in the flat
			// list, so no "%" is added.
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
		// Rarity 0, the lowest value returned by any card in this package.
		return 0;
	}

	@Override
	public int getType() {
		return 1;
	}

}
