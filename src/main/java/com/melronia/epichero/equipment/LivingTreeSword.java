/*
 * Defines one equipment card with four stat effects held in parallel arrays. bind hands each
 * effect to the inherited applyEffect against the owning hero's stats. getEntries and
 * getEntryValues turn the same arrays into aligned label and value rows, led by an optional
 * description row. Only the Attack effect is shown as a flat number; the other three get a percent
 * sign.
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

public final class LivingTreeSword extends Equipment {

    private final int nameResId = R.string.name_equipment_sword_from_the_living_tree;
    private final int level = 38;
    private final int iconResId = R.drawable.equipment_sword_from_the_living_tree;
    private final int category = 0;
    private final float weight = 4f;
    private final int descriptionResId = R.string.description_equipment_sword_from_the_living_tree;
    private final int loreResId = R.string.lore_equipment_sword_from_the_living_tree;
    private final int rank = 0;

    /**
     * Four effects, matched by index across all three arrays. Adding or removing one means editing
     * every array in step, since loops stop at effectTypes.length.
     */
    private final int[] effectTypes = {0, 2, 11, 8};
    private final String[] effectNames = {"Attack", "Attack Speed", "Critical Damage", "Combo Attack"};
    private final int[] effectValues = {45, 5, 20, 5};

    /**
     * Base bind runs first. All four effects are then applied in array order with their unscaled
     * values.
     */
    @Override
    public final void bind(final Hero owner, final Hero target) {
        super.bind(owner, target);
        for (int index = 0; index < effectTypes.length; index++) { applyEffect(owner, target, null, null, owner.getStats(), effectTypes[index], effectValues[index], true); }
    }

    /**
     * Same number as the weight field.
     */
    @Override
    public final float getBonusValue() {
        return 4f;
    }

    /**
     * Same number as the level field.
     */
    @Override
    public final int getCardId() {
        return 38;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.equipment_sword_from_the_living_tree;
    }

    /**
     * With a non-empty description the rows are description, "Attack", "Attack Speed", "Critical
     * Damage", "Combo Attack"; without one, the description row is dropped.
     */
    @Override
    public final CharSequence[] getEntries() {
        final ArrayList<CharSequence> entries = new ArrayList<CharSequence>();
        // Reads the string through the static AlphaActivity.instance, which must already be set.
        final Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_equipment_sword_from_the_living_tree));
        if (!description.toString().equals("")) { entries.add(new SpannableString(description)); }
        for (int effectIndex = 0; effectIndex < effectTypes.length; effectIndex++) { entries.add(new SpannableString(Html.fromHtml(effectNames[effectIndex]))); }
        return entries.toArray(new CharSequence[entries.size()]);
    }

    /**
     * Mirrors getEntries row for row: "*" for the description when present, then one value per
     * effect scaled by getTier().
     */
    @Override
    public final CharSequence[] getEntryValues() {
        final ArrayList<CharSequence> entries = new ArrayList<CharSequence>();
        final Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_equipment_sword_from_the_living_tree));
        if (!description.toString().equals("")) {
            entries.add(new SpannableString(Html.fromHtml("*")));
        }
        for (int effectIndex = 0; effectIndex < effectTypes.length; effectIndex++) {
            // At tier 1 the values are "+45", "+5%", "+20%" and "+5%". Only type 0 stays flat.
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
        return R.string.lore_equipment_sword_from_the_living_tree;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_equipment_sword_from_the_living_tree;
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
