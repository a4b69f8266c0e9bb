/*
 * Defines a fixed equipment card with two large stats, Attack 200 and Defense 150, whose ids and
 * numbers are all set once in the constructor. bind passes each stat to applyEffect on the hero's
 * stats, and getEntries and getEntryValues return aligned rows of labels and values for display.
 * The three stat arrays are read in parallel by index, and the display methods need the static
 * AlphaActivity.instance to fetch the description string.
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

public final class Gullinbursti extends Equipment
{
	public Gullinbursti()
	{
		super();

        iconResId = R.drawable.equipment_gullinbursti;
        brickItemId = 22;
		rarity = 3;
		cost = 15;
		weight = 4.0f;
		nameResId = R.string.name_equipment_gullinbursti;
		descriptionResId = R.string.description_equipment_gullinbursti;
        loreResId = R.string.lore_equipment_gullinbursti;

		// The order here must match statNames and statValues, and both must be at least this long.
		statTypes = new int[] {0, 1};
		statNames = new String[] {"Attack", "Defense"};
		// These amounts go into bind unscaled, and are multiplied by getTier() only when shown in
		// getEntryValues.
		statValues = new int[] {200, 150};
	}
	
    @Override
    public final void bind(Hero hero, Hero enemy) {
        super.bind(hero, enemy);
        // Runs after super.bind; each stat is applied once per call, in array order, to
        // hero.getStats(), with the last argument true.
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
		// A fixed type code, shared with Grani and Gullfaxi.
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
		return R.drawable.equipment_gullinbursti;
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
		// Returns the weight of 4.0 from the constructor.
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
        // Only a non-empty parsed description gets a row; getEntryValues applies the same test so
        // both arrays keep the same length.
        if (!description.toString().equals("")) {
            arrayList.add(new SpannableString(description));
        }
        for (int i = 0; i < statTypes.length; ++i) {
            arrayList.add(new SpannableString(Html.fromHtml(statNames[i])));
        }
        // 3 entries with a description, 2 without.
        return (CharSequence[]) arrayList.toArray(new CharSequence[arrayList.size()]);
    }

	@Override
	public final CharSequence[] getEntryValues()
	{
        ArrayList arrayList = new ArrayList();
        if (!Html.fromHtml(AlphaActivity.instance.getString(descriptionResId)).toString().equals("")) {
            // "*" stands in the value column for the description so each stat value stays next to
            // its name.
            arrayList.add(new SpannableString(Html.fromHtml("*")));
        }
        for (int i = 0; i < statTypes.length; i++)
        {
            String text;
            // The "+" is chosen from the base value, before getTier(); zero shows bare.
            if (statValues[i] > 0)
                text = "+" + getTier() * statValues[i];
            else
                text = "" + getTier() * statValues[i];

            // stat types 0, 1, 14, 15 and 17 are flat values, the rest are percentages
            if (statTypes[i] != 0 && statTypes[i] != 1 &&
                    statTypes[i] != 14 && statTypes[i] != 15 &&
                    statTypes[i] != 17)
            {
                // Both stats are types 0 and 1, which never get a "%": if getTier() yields the
                // integer 2, the values are "+400" and "+300".
                text += "%";
            }

            arrayList.add(new SpannableString(Html.fromHtml(text)));
        }
        return (CharSequence[]) arrayList.toArray(new CharSequence[arrayList.size()]);
    }
}
