/*
 * Defines one equipment card with two stat effects held in parallel arrays used for both combat
 * and display. bind passes each effect to the inherited applyEffect against the owning hero's
 * stats. getEntries and getEntryValues produce matching label and value lists. Both effect types
 * fall in the flat group, so neither value gets a percent sign.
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

public final class Brisingamen extends Equipment {

    private final int nameResId = R.string.name_equipment_brisingamen;
    private final int level = 18;
    private final int iconResId = R.drawable.equipment_brisingamen;
    private final int category = 11;
    private final float weight = 3.5f;
    private final int descriptionResId = R.string.description_equipment_brisingamen;
    private final int loreResId = R.string.lore_equipment_brisingamen;
    private final int rank = 3;

    /**
     * Index i across effectTypes, effectNames and effectValues is one effect. Loops stop at
     * effectTypes.length, so the arrays must match in length and order.
     */
    private final int[] effectTypes = {0, 1};
    private final String[] effectNames = {"Attack", "Defense"};
    private final int[] effectValues = {300, 300};

    /**
     * Base binding runs before the effects are applied. Effects go to owner.getStats() in array
     * order, with their unscaled values and the final flag set to true.
     */
    @Override
    public final void bind(final Hero owner, final Hero target) {
        super.bind(owner, target);
        for (int index = 0; index < effectTypes.length; index++) { applyEffect(owner, target, null, null, owner.getStats(), effectTypes[index], effectValues[index], true); }
    }

    /**
     * Same number as the weight field, kept as its own literal.
     */
    @Override
    public final float getBonusValue() {
        return 3.5f;
    }

    /**
     * Same number as the level field.
     */
    @Override
    public final int getCardId() {
        return 18;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.equipment_brisingamen;
    }

    /**
     * The label list starts with the parsed description only if its text is non-empty; otherwise
     * the first row is the first effect name.
     */
    @Override
    public final CharSequence[] getEntries() {
        final ArrayList<CharSequence> entries = new ArrayList<CharSequence>();
        // getString is reached through the static AlphaActivity.instance, which must be set before
        // this runs.
        final Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_equipment_brisingamen));
        if (!description.toString().equals("")) { entries.add(new SpannableString(description)); }
        for (int effectIndex = 0; effectIndex < effectTypes.length; effectIndex++) { entries.add(new SpannableString(Html.fromHtml(effectNames[effectIndex]))); }
        return entries.toArray(new CharSequence[entries.size()]);
    }

    /**
     * Pairs row for row with getEntries: a "*" under the description, then each effect's value
     * multiplied by getTier().
     */
    @Override
    public final CharSequence[] getEntryValues() {
        final ArrayList<CharSequence> entries = new ArrayList<CharSequence>();
        final Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_equipment_brisingamen));
        if (!description.toString().equals("")) {
            entries.add(new SpannableString(Html.fromHtml("*")));
        }
        for (int effectIndex = 0; effectIndex < effectTypes.length; effectIndex++) {
            // At tier 3 both 300s become "+900". Types 0 and 1 are both flat, so no percent sign
            // is added.
            String value =  effectValues[effectIndex] > 0 ? "+" + (getTier() * effectValues[effectIndex]) : "" + (getTier() * effectValues[effectIndex]);
            // These effect types are shown as flat values, all others as percentages
            if (effectTypes[effectIndex] != 0 && effectTypes[effectIndex] != 1 && effectTypes[effectIndex] != 14 && effectTypes[effectIndex] != 15 && effectTypes[effectIndex] != 17) {
                value += "%";
            }
            entries.add(new SpannableString(Html.fromHtml(value)));
        }
        return entries.toArray(new CharSequence[entries.size()]);
    }

    @Override
    public final int getLoreResId() {
        return R.string.lore_equipment_brisingamen;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_equipment_brisingamen;
    }

    /**
     * Same number as the rank field.
     */
    @Override
    public final int getRarity() {
        return 3;
    }

    /**
     * Same number as the category field.
     */
    @Override
    public final int getType() {
        return 11;
    }
}
