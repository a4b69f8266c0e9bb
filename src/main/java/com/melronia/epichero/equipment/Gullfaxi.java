/*
 * Defines a fixed equipment card with four stats, Attack, Defense, Attack Speed and Parry, and
 * constant ids and numbers set in the constructor. bind applies every stat to the hero's stats in
 * array order, and getEntries and getEntryValues build paired label and value rows for display.
 * statTypes, statNames and statValues are parallel arrays read at one shared index, and the
 * description is loaded through AlphaActivity.instance, which must already be set.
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

public final class Gullfaxi extends Equipment
{
	public Gullfaxi()
	{
		super();

        iconResId = R.drawable.equipment_gullfaxi;
        brickItemId = 24;
		rarity = 2;
		cost = 15;
		weight = 4.0f;
		nameResId = R.string.name_equipment_gullfaxi;
		descriptionResId = R.string.description_equipment_gullfaxi;
        loreResId = R.string.lore_equipment_gullfaxi;

		// Position i here must describe the same stat as statNames[i] and statValues[i]; all four
		// arrays in the loops are bounded by this length.
		statTypes = new int[] {0, 1, 2, 4};
		statNames = new String[] {"Attack", "Defense", "Attack Speed", "Parry"};
		// Base values: bind applies them unscaled, and the display multiplies them by getTier().
		statValues = new int[] {80, 40, 5, 5};
	}
	
    @Override
    public final void bind(Hero hero, Hero enemy) {
        super.bind(hero, enemy);
        for (int i = 0; i < this.statTypes.length; i++) {
            // Called after super.bind; applyEffect runs once for each of the four stats, against
            // hero.getStats(), with the last flag true.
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
		return R.drawable.equipment_gullfaxi;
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
		// Reports the weight of 4.0 set in the constructor.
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
        // The description row is dropped when its text is empty; getEntryValues does the same
        // check so both arrays stay equal in length and order.
        if (!description.toString().equals("")) {
            arrayList.add(new SpannableString(description));
        }
        for (int i = 0; i < statTypes.length; ++i) {
            arrayList.add(new SpannableString(Html.fromHtml(statNames[i])));
        }
        // Holds 5 entries with a description, or 4 without.
        return (CharSequence[]) arrayList.toArray(new CharSequence[arrayList.size()]);
    }

	@Override
	public final CharSequence[] getEntryValues()
	{
        ArrayList arrayList = new ArrayList();
        if (!Html.fromHtml(AlphaActivity.instance.getString(descriptionResId)).toString().equals("")) {
            // "*" occupies the value slot opposite the description so the four stat values line up
            // with their names.
            arrayList.add(new SpannableString(Html.fromHtml("*")));
        }
        for (int i = 0; i < statTypes.length; i++)
        {
            String text;
            // "+" is chosen from the base value before tier scaling, so zero prints with no sign
            // and a negative keeps its "-".
            if (statValues[i] > 0)
                text = "+" + getTier() * statValues[i];
            else
                text = "" + getTier() * statValues[i];

            // stat types 0, 1, 14, 15 and 17 are flat values, the rest are percentages
            if (statTypes[i] != 0 && statTypes[i] != 1 &&
                    statTypes[i] != 14 && statTypes[i] != 15 &&
                    statTypes[i] != 17)
            {
                // Example, if getTier() yields the integer 2: Attack 80 and Defense 40 (types 0
                // and 1) give "+160" and "+80", while Attack Speed and Parry (types 2 and 4, 5
                // each) give "+10%" and "+10%".
                text += "%";
            }

            arrayList.add(new SpannableString(Html.fromHtml(text)));
        }
        return (CharSequence[]) arrayList.toArray(new CharSequence[arrayList.size()]);
    }
}
