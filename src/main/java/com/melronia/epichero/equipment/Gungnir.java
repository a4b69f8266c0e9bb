/*
 * Defines a fixed equipment card with three stats, Attack 800, Hit 15 and Critical Damage 100, and
 * constant ids and numbers set in the constructor. bind sends each stat through applyEffect into
 * the hero's stats, and getEntries and getEntryValues build matching label and value rows for
 * display. statTypes, statNames and statValues are parallel arrays sharing one index, and both
 * display methods load the description through AlphaActivity.instance, which must be set first.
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

public final class Gungnir extends Equipment
{
	public Gungnir()
	{
		super();

        iconResId = R.drawable.equipment_gungnir;
        brickItemId = 7;
		rarity = 3;
		cost = 0;
		weight = 4.5f;
		nameResId = R.string.name_equipment_gungnir;
		descriptionResId = R.string.description_equipment_gungnir;
        loreResId = R.string.lore_equipment_gungnir;

		// Entry i here pairs with statNames[i] and statValues[i], so the three arrays must keep
		// the same order and length.
		statTypes = new int[] {0, 3, 11};
		statNames = new String[] {"Attack", "Hit", "Critical Damage"};
		// Base amounts: applied raw by bind, and multiplied by getTier() only in getEntryValues.
		statValues = new int[] {800, 15, 100};
	}
	
    @Override
    public final void bind(Hero hero, Hero enemy) {
        super.bind(hero, enemy);
        for (int i = 0; i < this.statTypes.length; i++) {
            // Runs after super.bind; applyEffect is called once per stat, in order, on
            // hero.getStats(), with the last flag set to true.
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
		return R.drawable.equipment_gungnir;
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
		// Returns the weight of 4.5 set in the constructor.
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
        // An empty parsed description adds no row, and getEntryValues runs the same test so the
        // label and value arrays stay the same length.
        if (!description.toString().equals("")) {
            arrayList.add(new SpannableString(description));
        }
        for (int i = 0; i < statTypes.length; ++i) {
            arrayList.add(new SpannableString(Html.fromHtml(statNames[i])));
        }
        // The array has 4 entries with a description, or 3 without.
        return (CharSequence[]) arrayList.toArray(new CharSequence[arrayList.size()]);
    }

	@Override
	public final CharSequence[] getEntryValues()
	{
        ArrayList arrayList = new ArrayList();
        if (!Html.fromHtml(AlphaActivity.instance.getString(descriptionResId)).toString().equals("")) {
            // "*" fills the value slot beside the description, keeping the stat values aligned
            // with their names.
            arrayList.add(new SpannableString(Html.fromHtml("*")));
        }
        for (int i = 0; i < statTypes.length; i++)
        {
            String text;
            // The sign comes from the unscaled value, so zero prints bare and a negative keeps its
            // "-".
            if (statValues[i] > 0)
                text = "+" + getTier() * statValues[i];
            else
                text = "" + getTier() * statValues[i];

            // stat types 0, 1, 14, 15 and 17 are flat values, the rest are percentages
            if (statTypes[i] != 0 && statTypes[i] != 1 &&
                    statTypes[i] != 14 && statTypes[i] != 15 &&
                    statTypes[i] != 17)
            {
                // Example, if getTier() yields the integer 2: Attack (type 0, 800) gives "+1600",
                // Hit (type 3, 15) gives "+30%", and Critical Damage (type 11, 100) gives "+200%".
                text += "%";
            }

            arrayList.add(new SpannableString(Html.fromHtml(text)));
        }
        return (CharSequence[]) arrayList.toArray(new CharSequence[arrayList.size()]);
    }
}
