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
 * Equipment card whose stats live in three parallel arrays. bind applies them to the wearer, and
 * the two entry methods turn them into matching display rows.
 */
public final class EquipmentGaeBulg extends Equipment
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
        0, 10, 11
    };
    private final String[] statLabels =
    {
        "Attack", "Critical Strike", "Critical Damage"
    };
    private final int[] statValues =
    {
        85, 30, 30
    };

    public EquipmentGaeBulg()
    {
        nameResId = R.string.name_equipment_gae_bulg;
        level = 0;
        iconResId = R.drawable.equipment_gae_bulg;
        price = 0;
        rating = 3.5f;
        descriptionResId = R.string.description_equipment_gae_bulg;
        loreResId = R.string.lore_equipment_gae_bulg;
        tier = 2;
    }

    @Override
    public final void bind(Hero aFighter, Hero opposingFighter)
    {
        // The base binding runs before any stat effect is applied, so keep this call first.
        super.bind(aFighter, opposingFighter);

        // Each stat is applied once per bind call, in array order, against the wearer's
        // stats.
        for (int i = 0; i < statTypes.length; i++)
            applyEffect(aFighter, opposingFighter, null, null, aFighter.getStats(), statTypes[i], statValues[i], true);
    }

    @Override
    public final float getBonusValue()
    {
        return 3.5f;
    }

    @Override
    public final int getCardId()
    {
        return 0;
    }

	@Override
	public final Integer getImageResId()
	{
		return R.drawable.equipment_gae_bulg;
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

        // This test must match the one in getEntries. That keeps both lists at three or four rows
        // and aligned, with "*" as the description row's value.
        Spanned description = Html.fromHtml(AlphaActivity.instance.getString(descriptionResId));

        if (!description.toString().equals("")) // Add a line for the passive description, if one exists
            entryValues.add(new SpannableString(Html.fromHtml("*")));

        for (int i = 0; i < statTypes.length; i++) // Add a line for each card stat
        {
            String value;

            // The sign comes from the base value, and zero shows as "0". If getTier() returns 2,
            // Attack 85 shows "+170", while Critical Strike and Critical Damage 30 each show
            // "+60%".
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
        return R.string.lore_equipment_gae_bulg;
    }

    @Override
    public final int getNameResId()
    {
        return R.string.name_equipment_gae_bulg;
    }

    @Override
    public final int getRarity()
    {
        return 2;
    }

    @Override
    public final int getType()
    {
        return 0;
    }
}
