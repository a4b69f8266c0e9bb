/*
 * Defines one equipment card with two stat effects stored in parallel arrays. bind applies each
 * effect through the inherited applyEffect to the owning hero's stats. The display methods list
 * the same effects as labels and tier-scaled values that line up row by row. Type 0 is shown flat
 * and type 9 as a percentage.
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

public final class Caladbolg extends Equipment {

    private final int nameResId = R.string.name_equipment_caladbolg;
    private final int level = 12;
    private final int iconResId = R.drawable.equipment_caladbolg;
    private final int category = 1;
    private final float weight = 4f;
    private final int descriptionResId = R.string.description_equipment_caladbolg;
    private final int loreResId = R.string.lore_equipment_caladbolg;
    private final int rank = 2;

    /**
     * Each index across the three arrays is one effect. Loops bound by effectTypes.length need the
     * arrays kept equal in length and order.
     */
    private final int[] effectTypes = {0, 9};
    private final String[] effectNames = {"Attack", "Attack All"};
    private final int[] effectValues = {150, 10};

    /**
     * Base bind first, then each effect in array order with its unscaled value and the final flag
     * true.
     */
    @Override
    public final void bind(Hero owner, Hero target) {
        super.bind(owner, target);
        for (int index = 0; index < effectTypes.length; index++) { applyEffect(owner, target, null, null, owner.getStats(), effectTypes[index], effectValues[index], true); }
    }

    /**
     * Same number as the weight field, kept as a separate literal.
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
        return 12;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.equipment_caladbolg;
    }

    @Override
    public final CharSequence[] getEntries() {
        final ArrayList<CharSequence> entries = new ArrayList<CharSequence>();
        // Depends on AlphaActivity.instance being set. The description row is skipped when its
        // parsed text is empty.
        final Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_equipment_caladbolg));
        if (!description.toString().equals("")) { entries.add(new SpannableString(description)); }
        for (int effectIndex = 0; effectIndex < effectTypes.length; effectIndex++) { entries.add(new SpannableString(Html.fromHtml(effectNames[effectIndex]))); }
        return entries.toArray(new CharSequence[entries.size()]);
    }

    /**
     * Must use the same empty test and order as getEntries, or every value would sit one row off
     * its label.
     */
    @Override
    public final CharSequence[] getEntryValues() {
        final ArrayList<CharSequence> entries = new ArrayList<CharSequence>();
        final Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_equipment_caladbolg));
        if (!description.toString().equals("")) {
            entries.add(new SpannableString(Html.fromHtml("*")));
        }
        for (int effectIndex = 0; effectIndex < effectTypes.length; effectIndex++) {
            // At tier 2, Attack 150 gives "+300" and Attack All 10 gives "+20%". A zero base would
            // print "0" with no sign.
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
        return R.string.lore_equipment_caladbolg;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_equipment_caladbolg;
    }

    /**
     * Same number as the rank field.
     */
    @Override
    public final int getRarity() {
        return 2;
    }

    /**
     * Same number as the category field.
     */
    @Override
    public final int getType() {
        return 1;
    }
}
