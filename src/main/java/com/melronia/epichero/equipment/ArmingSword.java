/*
 * Defines one equipment card whose three stat effects live in parallel arrays that serve both
 * combat and display. bind hands each type and value pair to the inherited applyEffect against the
 * owner's stats. getEntries and getEntryValues build two lists that must stay aligned row by row:
 * an optional description row, then one name and one formatted value per effect.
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

public final class ArmingSword extends Equipment {

    private final int nameResId = R.string.name_equipment_arming_sword;
    private final int level = 30;
    private final int iconResId = R.drawable.equipment_arming_sword;
    private final int category = 0;
    private final float weight = 3f;
    private final int descriptionResId = R.string.description_equipment_arming_sword;
    private final int loreResId = R.string.lore_equipment_arming_sword;
    private final int rank = 0;

    /**
     * The three arrays are read by the same index, so effectTypes[i], effectNames[i] and
     * effectValues[i] form one effect. Every loop runs to effectTypes.length, so all three arrays
     * must keep the same length and order.
     */
    private final int[] effectTypes = {0, 2, 11};
    private final String[] effectNames = {"Attack", "Attack Speed", "Critical Damage"};
    private final int[] effectValues = {30, -10, 15};

    /**
     * Runs the base bind first, then applies each effect in array order with its unscaled array
     * value. Only the display side multiplies by getTier().
     */
    @Override
    public final void bind(final Hero owner, final Hero target) {
        super.bind(owner, target);
        for (int index = 0; index < effectTypes.length; index++) { applyEffect(owner, target, null, null, owner.getStats(), effectTypes[index], effectValues[index], true); }
    }

    /**
     * Mirrors the weight field as a separate literal, so a change to one must be made in both.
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
        return 30;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.equipment_arming_sword;
    }

    @Override
    public final CharSequence[] getEntries() {
        final ArrayList<CharSequence> entries = new ArrayList<CharSequence>();
        // Relies on the static AlphaActivity.instance being set. A description that parses to
        // empty text gets no row.
        final Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_equipment_arming_sword));
        if (!description.toString().equals("")) { entries.add(new SpannableString(description)); }
        for (int effectIndex = 0; effectIndex < effectTypes.length; effectIndex++) { entries.add(new SpannableString(Html.fromHtml(effectNames[effectIndex]))); }
        return entries.toArray(new CharSequence[entries.size()]);
    }

    @Override
    public final CharSequence[] getEntryValues() {
        final ArrayList<CharSequence> entries = new ArrayList<CharSequence>();
        final Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_equipment_arming_sword));
        // Uses the same empty-description test as getEntries so the "*" placeholder keeps each
        // value beside its label.
        if (!description.toString().equals("")) {
            entries.add(new SpannableString(Html.fromHtml("*")));
        }
        for (int effectIndex = 0; effectIndex < effectTypes.length; effectIndex++) {
            // The sign comes from the base value, not the product, and zero gets none. At tier 2,
            // Attack 30 gives "+60", Attack Speed -10 gives "-20%" and Critical Damage 15 gives
            // "+30%".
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
        return R.string.lore_equipment_arming_sword;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_equipment_arming_sword;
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
