/*
 * Defines one equipment card with two stat effects in parallel arrays. bind passes each to the
 * inherited applyEffect against the owning hero's stats. getEntries and getEntryValues build label
 * and value lists that line up row by row, with an optional description row first. Attack is shown
 * flat and Critical Damage as a percentage.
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

public final class VikingSword extends Equipment {

    private final int nameResId = R.string.name_equipment_viking_sword;
    private final int level = 28;
    private final int iconResId = R.drawable.equipment_viking_sword;
    private final int category = 0;
    private final float weight = 3.5f;
    private final int descriptionResId = R.string.description_equipment_viking_sword;
    private final int loreResId = R.string.lore_equipment_viking_sword;
    private final int rank = 0;

    /**
     * Index i in all three arrays is one effect. Loops bound by effectTypes.length rely on equal
     * lengths and matching order.
     */
    private final int[] effectTypes = {0, 11};
    private final String[] effectNames = {"Attack", "Critical Damage"};
    private final int[] effectValues = {25, 5};

    /**
     * Base bind runs before the effects. Each effect then goes to owner.getStats() in array order
     * with its unscaled value.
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
        return 3.5f;
    }

    /**
     * Same number as the level field.
     */
    @Override
    public final int getCardId() {
        return 28;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.equipment_viking_sword;
    }

    @Override
    public final CharSequence[] getEntries() {
        final ArrayList<CharSequence> entries = new ArrayList<CharSequence>();
        // Depends on AlphaActivity.instance being set. The description row appears only when its
        // parsed text is non-empty.
        final Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_equipment_viking_sword));
        if (!description.toString().equals("")) { entries.add(new SpannableString(description)); }
        for (int effectIndex = 0; effectIndex < effectTypes.length; effectIndex++) { entries.add(new SpannableString(Html.fromHtml(effectNames[effectIndex]))); }
        return entries.toArray(new CharSequence[entries.size()]);
    }

    /**
     * Follows getEntries row for row: "*" under the description, then each value multiplied by
     * getTier().
     */
    @Override
    public final CharSequence[] getEntryValues() {
        final ArrayList<CharSequence> entries = new ArrayList<CharSequence>();
        final Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_equipment_viking_sword));
        if (!description.toString().equals("")) {
            entries.add(new SpannableString(Html.fromHtml("*")));
        }
        for (int effectIndex = 0; effectIndex < effectTypes.length; effectIndex++) {
            // At tier 2, Attack 25 gives "+50" and Critical Damage 5 gives "+10%". A negative base
            // would get no "+".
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
        return R.string.lore_equipment_viking_sword;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_equipment_viking_sword;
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
