/*
 * Defines a fixed equipment card whose constructor sets constant fields and two stats, Attack and
 * Defense, both 15. bind pushes each stat into the hero's stats through applyEffect, and
 * getEntries and getEntryValues produce aligned label and value rows for display. The arrays
 * statTypes, statNames and statValues are read in parallel by index, and both display methods need
 * AlphaActivity.instance to be set because they load the description string through it.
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

public final class GoldenFleece extends Equipment
{
	public GoldenFleece()
	{
		super();

        iconResId = R.drawable.equipment_golden_fleece;
        brickItemId = 14;
		rarity = 1;
		cost = 5;
		// Returned unchanged by getBonusValue.
		weight = 2.5f;
		nameResId = R.string.name_equipment_golden_fleece;
		descriptionResId = R.string.description_equipment_golden_fleece;
        loreResId = R.string.lore_equipment_golden_fleece;

		// Index i here must match statNames[i] and statValues[i], and the other two arrays must be
		// at least this long.
		statTypes = new int[] {0, 1};
		statNames = new String[] {"Attack", "Defense"};
		// Base amounts: bind applies them unscaled, and only the displayed values are multiplied
		// by getTier().
		statValues = new int[] {15, 15};
	}
	
    @Override
    public final void bind(Hero hero, Hero enemy) {
        super.bind(hero, enemy);
        // Runs after super.bind, so the superclass binding is done before the stats are applied;
        // each stat reaches applyEffect exactly once per call, targeting hero.getStats().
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
		// A fixed type code, distinct from the 0 and 15 that other cards return.
		return 5;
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
		return R.drawable.equipment_golden_fleece;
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
        // The description row is skipped when its parsed text is empty; getEntryValues runs the
        // identical check so that row i of both arrays still refer to the same item.
        if (!description.toString().equals("")) {
            arrayList.add(new SpannableString(description));
        }
        for (int i = 0; i < statTypes.length; ++i) {
            arrayList.add(new SpannableString(Html.fromHtml(statNames[i])));
        }
        // The result holds 3 entries when a description exists and 2 when it does not.
        return (CharSequence[]) arrayList.toArray(new CharSequence[arrayList.size()]);
    }

	@Override
	public final CharSequence[] getEntryValues()
	{
        ArrayList arrayList = new ArrayList();
        if (!Html.fromHtml(AlphaActivity.instance.getString(descriptionResId)).toString().equals("")) {
            // "*" fills the value column opposite the description so later rows stay paired with
            // their labels.
            arrayList.add(new SpannableString(Html.fromHtml("*")));
        }
        for (int i = 0; i < statTypes.length; i++)
        {
            String text;
            // The sign is chosen before scaling by getTier(); zero shows without "+".
            if (statValues[i] > 0)
                text = "+" + getTier() * statValues[i];
            else
                text = "" + getTier() * statValues[i];

            // stat types 0, 1, 14, 15 and 17 are flat values, the rest are percentages
            if (statTypes[i] != 0 && statTypes[i] != 1 &&
                    statTypes[i] != 14 && statTypes[i] != 15 &&
                    statTypes[i] != 17)
            {
                // Both stats here are type 0 or 1, so neither gets a "%": if getTier() yields the
                // integer 3, the values read "+45" and "+45".
                text += "%";
            }

            arrayList.add(new SpannableString(Html.fromHtml(text)));
        }
        return (CharSequence[]) arrayList.toArray(new CharSequence[arrayList.size()]);
    }
}
