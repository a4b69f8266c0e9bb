/*
 * Defines one equipment card with two stat effects kept in parallel arrays. bind applies each to
 * the owning hero's stats through the inherited applyEffect. getEntries and getEntryValues render
 * the same effects as aligned label and tier-scaled value rows, led by an optional description
 * row. Type 1 is shown flat and type 12 as a percentage.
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

public final class VikingShield extends Equipment {

    private final int nameResId = R.string.name_equipment_viking_shield;
    private final int level = 29;
    private final int iconResId = R.drawable.equipment_viking_shield;
    private final int category = 0;
    private final float weight = 3f;
    private final int descriptionResId = R.string.description_equipment_viking_shield;
    private final int loreResId = R.string.lore_equipment_viking_shield;
    private final int rank = 0;

    /**
     * Each index across the three arrays is one effect, so lengths and order must match.
     */
    private final int[] effectTypes = {1, 12};
    private final String[] effectNames = {"Defense", "Avoid Critical"};
    private final int[] effectValues = {15, 15};

    /**
     * Base bind first, then both effects in array order with unscaled values against
     * owner.getStats().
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
        return 3f;
    }

    /**
     * Same number as the level field.
     */
    @Override
    public final int getCardId() {
        return 29;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.equipment_viking_shield;
    }

    @Override
    public final CharSequence[] getEntries() {
        final ArrayList<CharSequence> entries = new ArrayList<CharSequence>();
        // Needs AlphaActivity.instance set. A description with empty parsed text adds no row.
        final Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_equipment_viking_shield));
        if (!description.toString().equals("")) { entries.add(new SpannableString(description)); }
        for (int effectIndex = 0; effectIndex < effectTypes.length; effectIndex++) { entries.add(new SpannableString(Html.fromHtml(effectNames[effectIndex]))); }
        return entries.toArray(new CharSequence[entries.size()]);
    }

    /**
     * Uses the same empty test as getEntries so the "*" and each value stay beside their labels.
     */
    @Override
    public final CharSequence[] getEntryValues() {
        final ArrayList<CharSequence> entries = new ArrayList<CharSequence>();
        final Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_equipment_viking_shield));
        if (!description.toString().equals("")) {
            entries.add(new SpannableString(Html.fromHtml("*")));
        }
        for (int effectIndex = 0; effectIndex < effectTypes.length; effectIndex++) {
            // At tier 2, Defense 15 gives "+30" and Avoid Critical 15 gives "+30%". The sign
            // follows the base value, not the product.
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
        return R.string.lore_equipment_viking_shield;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_equipment_viking_shield;
    }

    /**
     * Same number as the rank field.
     */
    @Override
    public final int getRarity() {
        return 0;
    }

    /**
     * Same number as the category field.
     */
    @Override
    public final int getType() {
        return 0;
    }
}
