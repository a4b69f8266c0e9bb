package com.melronia.epichero.equipment;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.Hero;
import com.melronia.epichero.R;
import com.melronia.epichero.cards.Equipment;

import java.util.ArrayList;

/**
 * Equipment card with a single flat stat. bind applies it to the wearer, and the two entry methods
 * turn it into matching display rows.
 */
public final class EquipmentEnchantedShirtOfKraka extends Equipment
{

    private final int nameResId;
    private final int level;
    private final int iconResId;
    private final int price;
    private final float rating;
    private final int descriptionResId;
    private final int loreResId;
    private final int tier;

    /**
     * statTypes, statLabels and statValues are read by the same index. The other two must be at
     * least as long as this one, or the loops throw ArrayIndexOutOfBoundsException.
     */
    private final int[] statTypes =
    {
        1
    };
    private final String[] statLabels =
    {
        "Defense"
    };
    private final int[] statValues =
    {
        15
    };

    public EquipmentEnchantedShirtOfKraka()
    {
        nameResId = R.string.name_equipment_enchanted_shirt_of_kraka;
        level = 13;
        iconResId = R.drawable.equipment_enchanted_shirt_of_kraka;
        price = 4;
        rating = 4.0f;
        descriptionResId = R.string.description_equipment_enchanted_shirt_of_kraka;
        loreResId = R.string.lore_equipment_enchanted_shirt_of_kraka;
        tier = 1;
    }

    @Override
    public final void bind(Hero aFighter, Hero opposingFighter)
    {
        // The base binding runs before the stat effect is applied, so keep this call first.
        super.bind(aFighter, opposingFighter);

        // The one stat is applied once per bind call, against the wearer's stats.
        for (int i = 0; i < statTypes.length; i++)
            applyEffect(aFighter, opposingFighter, null, null, aFighter.getStats(), statTypes[i], statValues[i], true);
    }

    @Override
    public final float getBonusValue()
    {
        return 4.0f;
    }

    @Override
    public final int getCardId()
    {
        return 13;
    }

	@Override
	public final Integer getImageResId()
	{
		return R.drawable.equipment_enchanted_shirt_of_kraka;
	}

    @Override
    public final CharSequence[] getEntries()
    {
        ArrayList<CharSequence> entries = new ArrayList<CharSequence>();

        // AlphaActivity.instance must be set before this runs. Html.fromHtml drops tags, so a
        // description holding only markup counts as empty and gets no row.
        Spanned description = Html.fromHtml(AlphaActivity.instance.getString(descriptionResId));

        if (!description.toString().equals("")) // Add a line for the passive description, if one exists
            entries.add(new SpannableString(description));

        for (int i = 0; i < statTypes.length; i++) // Add a line for each card stat
            entries.add(new SpannableString(Html.fromHtml(statLabels[i])));

        return entries.toArray(new CharSequence[entries.size()]);
    }

    @Override
    public final CharSequence[] getEntryValues()
    {
        ArrayList<CharSequence> entryValues = new ArrayList<CharSequence>();

        // This test must match the one in getEntries. That way both lists have one or two rows and
        // stay aligned, with "*" as the description row's value.
        Spanned description = Html.fromHtml(AlphaActivity.instance.getString(descriptionResId));

        if (!description.toString().equals("")) // Add a line for the passive description, if one exists
            entryValues.add(new SpannableString(Html.fromHtml("*")));

        for (int i = 0; i < statTypes.length; i++) // Add a line for each card stat
        {
            String value;

            // The sign comes from the base value, and zero would show as "0". Type 1 is flat, so
            // no percent sign is added. If getTier() returns 2, Defense 15 shows "+30".
            if (statValues[i] > 0)
                value = "+" + (getTier() * statValues[i]);
            else
                value = "" + (getTier() * statValues[i]);

            // All stat types except these flat ones are shown as percentages
            if (statTypes[i] != 0 && statTypes[i] != 1 &&
                statTypes[i] != 14 && statTypes[i] != 15 && statTypes[i] != 17)
                value += "%";

            entryValues.add(new SpannableString(Html.fromHtml(value)));
        }

        return entryValues.toArray(new CharSequence[entryValues.size()]);
    }

    @Override
    public final int getLoreResId()
    {
        return R.string.lore_equipment_enchanted_shirt_of_kraka;
    }

    @Override
    public final int getNameResId()
    {
        return R.string.name_equipment_enchanted_shirt_of_kraka;
    }

    @Override
    public final int getRarity()
    {
        return 1;
    }

    @Override
    public final int getType()
    {
        return 4;
    }
}
