/*
 * Defines a fixed equipment card with two stats, Attack 20 and Defense 3, and constant ids and
 * numbers filled in by the constructor. When bound, each stat is passed to applyEffect on the
 * hero's stats, and for display getEntries lists the description and stat names while
 * getEntryValues lists matching values. statTypes, statNames and statValues are parallel arrays
 * read at the same index, and both display methods depend on AlphaActivity.instance being set.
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

public final class Grani extends Equipment
{
	public Grani()
	{
		super();

        iconResId = R.drawable.equipment_grani;
        brickItemId = 23;
		rarity = 1;
		cost = 15;
		weight = 3.0f;
		nameResId = R.string.name_equipment_grani;
		descriptionResId = R.string.description_equipment_grani;
        loreResId = R.string.lore_equipment_grani;

		// statNames and statValues must follow this same order and be at least this long, since
		// every loop is bounded by this array.
		statTypes = new int[] {0, 1};
		statNames = new String[] {"Attack", "Defense"};
		// Base amounts: bind uses them as they are, while getEntryValues multiplies them by
		// getTier() for display.
		statValues = new int[] {20, 3};
	}
	
    @Override
    public final void bind(Hero hero, Hero enemy) {
        super.bind(hero, enemy);
        // Runs after super.bind; each of the two stats reaches applyEffect once, in order,
        // targeting hero.getStats() with the last argument true.
        for (int i = 0; i < this.statTypes.length; i++) {
            this.applyEffect(hero, enemy, null, null, hero.getStats(), this.statTypes[i], this.statValues[i], true);
        }
    }

	private final int iconResId;
	private final int cost;
	private final int[] statTypes;

	private final String[] statNames;
	private final int[] statValues;
	private final float weight;

	@Override
	public final int getType()
	{
		// A fixed type code, the same one Gullfaxi and Gullinbursti return.
		return 15;
	}

	@Override
	public final int getRarity()
	{
		return rarity;
	}
	private final int rarity;

	@Override
	public final Integer getImageResId()
	{
		return R.drawable.equipment_grani;
	}
	
	@Override
	public final int getCardId()
	{
		return brickItemId;
	}
	private final int brickItemId;

	@Override
	public final int getLoreResId()
	{
		return loreResId;
	}
	private final int loreResId;

	@Override
	public final float getBonusValue()
	{
		// Returns the constructor's weight of 3.0.
		return weight;
	}

	@Override
	public final int getNameResId()
	{
		return nameResId;
	}
	private final int nameResId;

	private final int descriptionResId;

	@Override
	public final CharSequence[] getEntries() {
        ArrayList arrayList = new ArrayList();
        Spanned description = Html.fromHtml(AlphaActivity.instance.getString(descriptionResId));
        // The description row appears only when its parsed text is non-empty, and getEntryValues
        // repeats the test so row indices in both arrays match.
        if (!description.toString().equals("")) {
            arrayList.add(new SpannableString(description));
        }
        for (int i = 0; i < statTypes.length; ++i) {
            arrayList.add(new SpannableString(Html.fromHtml(statNames[i])));
        }
        // Either 3 entries (description plus two names) or 2.
        return (CharSequence[]) arrayList.toArray(new CharSequence[arrayList.size()]);
    }

	@Override
	public final CharSequence[] getEntryValues()
	{
        ArrayList arrayList = new ArrayList();
        if (!Html.fromHtml(AlphaActivity.instance.getString(descriptionResId)).toString().equals("")) {
            // "*" is the placeholder value for the description row, keeping the two columns
            // aligned.
            arrayList.add(new SpannableString(Html.fromHtml("*")));
        }
        for (int i = 0; i < statTypes.length; i++)
        {
            String text;
            // The sign comes from the raw value, before getTier(); zero prints without
            // "+".
            if (statValues[i] > 0)
                text = "+" + getTier() * statValues[i];
            else
                text = "" + getTier() * statValues[i];

            // stat types 0, 1, 14, 15 and 17 are flat values, the rest are percentages
            if (statTypes[i] != 0 && statTypes[i] != 1 &&
                    statTypes[i] != 14 && statTypes[i] != 15 &&
                    statTypes[i] != 17)
            {
                // Neither stat type here (0 and 1) is outside the flat list, so no "%" is added:
                // if getTier() yields the integer 2, the values read "+40" and "+6".
                text += "%";
            }

            arrayList.add(new SpannableString(Html.fromHtml(text)));
        }
        return (CharSequence[]) arrayList.toArray(new CharSequence[arrayList.size()]);
    }
}
