/*
 * Builds an equipment card that grants Defense and Avoid Critical and no Attack. bind applies both
 * bonuses to the hero's own stats. getEntries and getEntryValues produce aligned display rows: an
 * optional description row or its "*" placeholder, then one row per stat, in the order of the
 * shared stat arrays.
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

public final class SvalinnEquipment extends Equipment {
	private final int nameRes = R.string.name_equipment_svalinn;
	private final int levelReq = 36;
	private final int iconRes = R.drawable.equipment_svalinn;
	private final int variant = 0;
	private final float rating = 4.5f;
	private final int descriptionRes = R.string.description_equipment_svalinn;
	private final int loreRes = R.string.lore_equipment_svalinn;
	private final int slot = 3;
	/**
	 * Index i of statTypes, statNames and statValues together describes one stat, so all three
	 * arrays must change together.
	 */
	private final int[] statTypes = new int[] { 1, 12 };
	private final String[] statNames = new String[] { "Defense", "Avoid Critical" };
	private final int[] statValues = new int[] { 2000, 175 };

	@Override
	public void bind(final Hero hero, final Hero opponent) {
		// The superclass bind runs before (1, 2000) and (12, 175) are applied to hero.getStats().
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
		return R.drawable.equipment_svalinn;
	}

	@Override
	public int getCardId() {
		// The card id comes from levelReq, 36.
		return levelReq;
	}

	@Override
	public CharSequence[] getEntries() {
		final ArrayList<CharSequence> list = new ArrayList<CharSequence>();
		// Requires AlphaActivity.instance to be set; HTML in the resource becomes spans.
		final Spanned spanned = Html.fromHtml(AlphaActivity.instance.getString(
				R.string.description_equipment_svalinn));
		// An empty description leaves only {"Defense", "Avoid Critical"}.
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
		// Mirrors the test in getEntries, so both lists have two or three rows together.
		if (!Html.fromHtml(AlphaActivity.instance.getString(
				R.string.description_equipment_svalinn)).toString().equals(""))
			list.add(new SpannableString(Html.fromHtml("*")));
		for (int i = 0; i < statTypes.length; i ++) {
			// At tier 1 this gives "+2000" for type 1, which stays flat, and "+175" for type 12,
			// which becomes "+175%".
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
		return 3;
	}

	@Override
	public int getType() {
		return 0;
	}

}
