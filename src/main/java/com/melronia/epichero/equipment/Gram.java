/*
 * Defines a fixed equipment card carrying two stats, Attack 60 and Attack Speed 20, with constant
 * resource ids and numbers set once in the constructor. bind feeds each stat into the hero's
 * stats, and getEntries and getEntryValues return two arrays meant to be shown side by side as
 * label and value. Every loop indexes statTypes, statNames and statValues together, and the
 * display methods load the description through the static AlphaActivity.instance.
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

public final class Gram extends Equipment
{
	public Gram()
	{
		super();

        iconResId = R.drawable.equipment_gram;
        brickItemId = 2;
		rarity = 1;
		cost = 0;
		weight = 4.0f;
		nameResId = R.string.name_equipment_gram;
		descriptionResId = R.string.description_equipment_gram;
        loreResId = R.string.lore_equipment_gram;

		// Keep this order identical to statNames and statValues: entry i of each describes the
		// same stat.
		statTypes = new int[] {0, 2};
		statNames = new String[] {"Attack", "Attack Speed"};
		// Applied raw in bind but shown as getTier() times this amount in getEntryValues.
		statValues = new int[] {60, 20};
	}
	
    @Override
    public final void bind(Hero hero, Hero enemy) {
        super.bind(hero, enemy);
        // Called after super.bind; the loop hands each stat type and base value to applyEffect
        // once, against hero.getStats(), with the last flag true.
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
		return 0;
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
		return R.drawable.equipment_gram;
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
		// Yields the weight of 4.0 set in the constructor.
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
        // Empty description text means no description row; the same test in getEntryValues keeps
        // both arrays equal in length.
        if (!description.toString().equals("")) {
            arrayList.add(new SpannableString(description));
        }
        for (int i = 0; i < statTypes.length; ++i) {
            arrayList.add(new SpannableString(Html.fromHtml(statNames[i])));
        }
        // Length is 3 with a description and 2 without.
        return (CharSequence[]) arrayList.toArray(new CharSequence[arrayList.size()]);
    }

	@Override
	public final CharSequence[] getEntryValues()
	{
        ArrayList arrayList = new ArrayList();
        // The "*" entry stands opposite the description so each later value lines up with its stat
        // name.
        if (!Html.fromHtml(AlphaActivity.instance.getString(descriptionResId)).toString().equals("")) {
            arrayList.add(new SpannableString(Html.fromHtml("*")));
        }
        for (int i = 0; i < statTypes.length; i++)
        {
            String text;
            // The sign comes from the unscaled value, so zero shows no "+" and a negative keeps
            // its own "-".
            if (statValues[i] > 0)
                text = "+" + getTier() * statValues[i];
            else
                text = "" + getTier() * statValues[i];

            // stat types 0, 1, 14, 15 and 17 are flat values, the rest are percentages
            if (statTypes[i] != 0 && statTypes[i] != 1 &&
                    statTypes[i] != 14 && statTypes[i] != 15 &&
                    statTypes[i] != 17)
            {
                // Example, if getTier() yields the integer 2: Attack (type 0, 60) shows "+120"
                // with no suffix, while Attack Speed (type 2, 20) shows "+40%".
                text += "%";
            }

            arrayList.add(new SpannableString(Html.fromHtml(text)));
        }
        return (CharSequence[]) arrayList.toArray(new CharSequence[arrayList.size()]);
    }
}
