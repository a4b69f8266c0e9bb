/*
 * Defines one fixed equipment card: the constructor fills constant fields, bind applies each
 * listed stat to the hero, and getEntries and getEntryValues build two matching columns of display
 * text. The three stat arrays are parallel, so index i in statTypes, statNames and statValues
 * describes one stat, and every loop walks statTypes.length while reading the other two at the
 * same index. Both display methods read the description through the static AlphaActivity.instance,
 * so it must be set before either runs.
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

public final class Gladius extends Equipment
{
	public Gladius()
	{
		super();

        iconResId = R.drawable.equipment_gladius;
        brickItemId = 32;
		rarity = 1;
		cost = 0;
		weight = 3.0f;
		nameResId = R.string.name_equipment_gladius;
		descriptionResId = R.string.description_equipment_gladius;
        loreResId = R.string.lore_equipment_gladius;

		// statNames and statValues must list their entries in the same positions and be at least
		// as long as this array, or the loops below throw.
		statTypes = new int[] {0, 2, 11};
		statNames = new String[] {"Attack", "Attack Speed", "Critical Damage"};
		// These are base amounts: bind passes them to applyEffect unchanged, while getEntryValues
		// shows each one multiplied by getTier().
		statValues = new int[] {50, 15, 15};
	}
	
    @Override
    public final void bind(Hero hero, Hero enemy) {
        super.bind(hero, enemy);
        // Runs after super.bind and calls applyEffect once per stat, in array order, on
        // hero.getStats(), with the final argument always true.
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
		return R.drawable.equipment_gladius;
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
		// Returns the weight set in the constructor, 3.0 for this card.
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
        // The description row is added only when its HTML-parsed text is non-empty, and
        // getEntryValues repeats the same test so both arrays keep the same length and row order.
        if (!description.toString().equals("")) {
            arrayList.add(new SpannableString(description));
        }
        for (int i = 0; i < statTypes.length; ++i) {
            arrayList.add(new SpannableString(Html.fromHtml(statNames[i])));
        }
		// With a description the array holds 4 entries (description plus three stat names),
		// otherwise 3.
		return (CharSequence[]) arrayList.toArray(new CharSequence[arrayList.size()]);
    }

	@Override
	public final CharSequence[] getEntryValues()
	{
        ArrayList arrayList = new ArrayList();
        // A "*" placeholder sits opposite the description row so the values line up with
        // getEntries.
        if (!Html.fromHtml(AlphaActivity.instance.getString(descriptionResId)).toString().equals("")) {
            arrayList.add(new SpannableString(Html.fromHtml("*")));
        }
        for (int i = 0; i < statTypes.length; i++)
        {
            String text;
            // The "+" is picked from the base value before scaling by getTier(), so zero prints
            // bare and a negative keeps its own "-".
            if (statValues[i] > 0)
                text = "+" + getTier() * statValues[i];
            else
                text = "" + getTier() * statValues[i];

            // stat types 0, 1, 14, 15 and 17 are flat values, the rest are percentages
            if (statTypes[i] != 0 && statTypes[i] != 1 &&
                    statTypes[i] != 14 && statTypes[i] != 15 &&
                    statTypes[i] != 17)
            {
                // Example, if getTier() yields the integer 2: Attack (type 0, 50) gives "+100",
                // while Attack Speed and Critical Damage (types 2 and 11, 15 each) both give
                // "+30%".
                text += "%";
            }

            arrayList.add(new SpannableString(Html.fromHtml(text)));
        }
        return (CharSequence[]) arrayList.toArray(new CharSequence[arrayList.size()]);
    }
}
