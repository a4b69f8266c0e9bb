/*
 * Defines one equipment card with fixed stat bonuses: bind adds each bonus to the hero's own
 * stats, and getEntries and getEntryValues build two display lists that sit side by side. Both
 * lists test the same description text and walk statTypes in the same order, so row i of one
 * always pairs with row i of the other. The three stat arrays share an index, and every loop takes
 * its bound from statTypes.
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

public final class MagicalSwordOfFreyEquipment extends Equipment {
	private final int nameRes = R.string.name_equipment_magical_sword_of_frey;
	private final int levelReq = 10;
	private final int iconRes = R.drawable.equipment_magical_sword_of_frey;
	private final int variant = 0;
	private final float rating = 4.0f;
	private final int descriptionRes = R.string.description_equipment_magical_sword_of_frey;
	private final int loreRes = R.string.lore_equipment_magical_sword_of_frey;
	private final int slot = 3;
	/**
	 * Parallel with statNames and statValues. Each loop is bounded by this array's length, so the
	 * other two arrays must be at least as long or indexing throws.
	 */
	private final int[] statTypes = new int[] { 0, 1 };
	private final String[] statNames = new String[] { "Attack", "Defense" };
	private final int[] statValues = new int[] { 850, 550 };

	@Override
	public void bind(final Hero hero, final Hero opponent) {
		// Base binding runs first. Each pair is then applied to the hero's own stats: type 0 with
		// 850, then type 1 with 550.
		super.bind(hero, opponent);
		for (int i = 0; i < statTypes.length; i ++)
			applyEffect(hero, opponent, null, null, hero.getStats(), statTypes[i], statValues[i], true);
	}
	
	@Override
	public float getBonusValue() {
		return 4.0f;
	}
	
	@Override
	public Integer getImageResId() {
		return R.drawable.equipment_magical_sword_of_frey;
	}

	@Override
	public int getCardId() {
		// Returns the level requirement field, 10, as the card id.
		return levelReq;
	}

	@Override
	public CharSequence[] getEntries() {
		final ArrayList<CharSequence> list = new ArrayList<CharSequence>();
		// Reads through the static AlphaActivity.instance, which must already be set or this
		// throws NullPointerException. HTML markup in the resource becomes spans.
		final Spanned spanned = Html.fromHtml(AlphaActivity.instance.getString(
				R.string.description_equipment_magical_sword_of_frey));
		// With an empty description no row is added, leaving only the two stat names.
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
		// Repeats the emptiness test from getEntries, so "*" stands opposite the description row.
		if (!Html.fromHtml(AlphaActivity.instance.getString(
				R.string.description_equipment_magical_sword_of_frey)).toString().equals(""))
			list.add(new SpannableString(Html.fromHtml("*")));
		for (int i = 0; i < statTypes.length; i ++) {
			// Scales by getTier(): at tier 2, Attack gives 2 * 850 = "+1700". Zero prints as "0",
			// and a negative keeps its own minus sign.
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
