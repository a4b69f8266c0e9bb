/*
 * Defines an equipment card for slot 0 that adds Attack, Attack Speed and Critical Damage to its
 * owner on bind and lists them for display. Index i of statIds, statNames and statValues describes
 * one stat, and each of bind, getEntries and getEntryValues walks those arrays in the same order.
 * The label and value arrays stay the same length because both add the optional description row
 * under the same test. The getters return constant fields.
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

public final class Kladenets extends Equipment {

    private final int nameResId = R.string.name_equipment_kladenets;
    private final int itemId = 33;
    private final int iconResId = R.drawable.equipment_kladenets;
    private final int slot = 0;
    private final float weight = 3f;
    private final int descriptionResId = R.string.description_equipment_kladenets;
    private final int loreResId = R.string.lore_equipment_kladenets;
    /**
     * Returned by getRarity; getEntryValues scales by getTier() rather than reading this field.
     */
    private final int tier = 1;

    /**
     * Increase Attack, Attack Speed, Critical Damage
     */
    private final int[] statIds = {0,
            2,
            11};
    private final String[] statNames = {"Attack",
            "Attack Speed",
            "Critical Damage"};
    /**
     * 70 Attack, 10 Attack Speed and 25 Critical Damage, paired by index with the ids and names
     * above.
     */
    private final int[] statValues = {70, 10, 25};

    public Kladenets() {
        super();
    }

    @Override
    public final float getBonusValue() {
        return weight;
    }

    @Override
    public final int getRarity() {
        return tier;
    }

    @Override
    public final int getCardId() {
        return itemId;
    }

    @Override
    public final Integer getImageResId() {
        return iconResId;
    }

    @Override
    public final int getType() {
        return slot;
    }

    @Override
    public final int getLoreResId() {
        return loreResId;
    }

    @Override
    public final int getNameResId() {
        return nameResId;
    }

    @Override
    public final void bind(Hero owner, Hero target) {
        super.bind(owner, target);
        for (int i = 0; i < statIds.length; i++) {
            // Each bonus goes to the owner's stats in array order with null lists and flag true.
            applyEffect(owner, target, null, null, owner.getStats(), statIds[i], statValues[i], true);
        }
    }

    @Override
    public final CharSequence[] getEntries() {
        ArrayList<CharSequence> des = new ArrayList<>();
        Spanned spanned = Html.fromHtml(AlphaActivity.instance.getString(descriptionResId));
        // Skips the description row when the parsed text is empty, leaving only the three stat
        // labels.
        if (!spanned.toString().equals("")) {
            des.add(new SpannableString(spanned));
        }
        for (int i = 0; i < statIds.length; i++) {
            des.add(new SpannableString(Html.fromHtml(statNames[i])));
        }
        return des.toArray(new CharSequence[des.size()]);
    }

    @Override
    public final CharSequence[] getEntryValues() {
        ArrayList<CharSequence> des = new ArrayList<>();
        // Same test as in getEntries, with "*" as the value opposite the description.
        if (!Html.fromHtml(AlphaActivity.instance.getString(descriptionResId)).toString().equals("")) {
            des.add(new SpannableString(Html.fromHtml("*")));
        }
        for (int i = 0; i < statIds.length; i++) {
            String value;
            if (statValues[i] > 0) {
                // All three values are positive, so each gets a "+"; with getTier() of 2 the rows
                // read "+140", "+20%" and "+50%".
                value = "+" + getTier() * statValues[i];
            } else {
                value = "" + getTier() * statValues[i];
            }
            // These stats are shown as flat values, all others as percentages
            if (statIds[i] != 0 && statIds[i] != 1 && statIds[i] != 14 && statIds[i] != 15 && statIds[i] != 17) {
                value += "%";
            }
            des.add(new SpannableString(Html.fromHtml(value)));
        }
        // Returns three or four rows, matching getEntries index for index.
        return des.toArray(new CharSequence[des.size()]);
    }

}
