/*
 * Builds an equipment card with three stat bonuses that bind applies to the hero's own stats.
 * getEntries lists an optional description followed by the stat names, and getEntryValues lists a
 * matching "*" placeholder followed by the formatted values. Both methods decide the leading row
 * the same way and walk the stats in the same order, so rows correspond one to one.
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

public final class SleipnirEquipment extends Equipment {
	private final int nameRes = R.string.name_equipment_sleipnir;
	private final int levelReq = 21;
	private final int iconRes = R.drawable.equipment_sleipnir;
	/**
	 * Holds 15, matching the literal that getType returns.
	 */
	private final int variant = 15;
	private final float rating = 4.5f;
	private final int descriptionRes = R.string.description_equipment_sleipnir;
	private final int loreRes = R.string.lore_equipment_sleipnir;
	private final int slot = 3;
	private final int[] statTypes = new int[] { 0, 1, 2 };
	private final String[] statNames = new String[] { "Attack", "Defense", "Attack Speed" };
	/**
	 * Base values; displays multiply them by getTier().
	 */
	private final int[] statValues = new int[] { 250, 150, 25 };

	@Override
	public void bind(final Hero hero, final Hero opponent) {
		// The superclass binding runs first; then Attack 250, Defense 150 and Attack Speed 25 are
		// applied in order.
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
		return R.drawable.equipment_sleipnir;
	}

	@Override
	public int getCardId() {
		// Returns levelReq, 21, as the card id.
		return levelReq;
	}

	@Override
	public CharSequence[] getEntries() {
		final ArrayList<CharSequence> list = new ArrayList<CharSequence>();
		// Reads through the static AlphaActivity.instance, which must be non-null at this point.
		final Spanned spanned = Html.fromHtml(AlphaActivity.instance.getString(
				R.string.description_equipment_sleipnir));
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
		// Same emptiness check as getEntries, keeping values aligned with names.
		if (!Html.fromHtml(AlphaActivity.instance.getString(
				R.string.description_equipment_sleipnir)).toString().equals(""))
			list.add(new SpannableString(Html.fromHtml("*")));
		for (int i = 0; i < statTypes.length; i ++) {
			// At tier 2 this gives "+500", "+300" and "+50"; only the last becomes "+50%", because
			// type 2 is not in the flat list below.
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
		// Rarity 3, the same as the other level-3 weapons in this package.
		return 3;
	}

	@Override
	public int getType() {
		return 15;
	}

}
