/*
 * Defines one equipment card whose single effect is applied at battle time rather than when the
 * card is bound to a hero. bind only delegates to the base class. onApply runs the base hook and
 * then passes the effect to applyEffect against the battle unit's stats. getEntries and
 * getEntryValues build aligned label and value lists for display.
 */
package com.melronia.epichero.equipment;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleUnit;
import com.melronia.epichero.Hero;
import com.melronia.epichero.cards.Equipment;

import java.util.ArrayList;

public final class Caduceus extends Equipment {

    private final int nameResId = R.string.name_equipment_caduceus;
    private final int level = 4;
    private final int iconResId = R.drawable.equipment_caduceus;
    private final int category = 0;
    private final float weight = 4.5f;
    private final int descriptionResId = R.string.description_equipment_caduceus;
    private final int loreResId = R.string.lore_equipment_caduceus;
    private final int rank = 3;

    /**
     * Holds one effect, read by the same index in all three arrays, so they must keep equal
     * length.
     */
    private final int[] effectTypes = {2};
    private final String[] effectNames = {"Attack Speed"};
    private final int[] effectValues = {-25};

    /**
     * The base onApply runs first. The effect targets battleUnit.getStats(), not a hero's stats,
     * and uses the inherited owner and target fields rather than parameters, so it sees whatever
     * those fields hold when this hook runs.
     */
    @Override
    public final void onApply(final BattleUnit battleUnit) {
        super.onApply(battleUnit);
        for (int index = 0; index < effectTypes.length; index++) { applyEffect(owner, target, null, null, battleUnit.getStats(), effectTypes[index], effectValues[index], true); }
    }

    /**
     * Adds nothing beyond the base bind. Unlike the other cards here, no effect is applied on
     * binding.
     */
    @Override
    public final void bind(final Hero owner, final Hero target) {
        super.bind(owner, target);
    }

    /**
     * Same number as the weight field.
     */
    @Override
    public final float getBonusValue() {
        return 4.5f;
    }

    /**
     * Same number as the level field.
     */
    @Override
    public final int getCardId() {
        return 4;
    }

    @Override
    public final Integer getImageResId() {
        return R.drawable.equipment_caduceus;
    }

    @Override
    public final CharSequence[] getEntries() {
        final ArrayList<CharSequence> entries = new ArrayList<CharSequence>();
        // Needs AlphaActivity.instance set. An empty description adds no row.
        final Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_equipment_caduceus));
        if (!description.toString().equals("")) { entries.add(new SpannableString(description)); }
        for (int effectIndex = 0; effectIndex < effectTypes.length; effectIndex++) { entries.add(new SpannableString(Html.fromHtml(effectNames[effectIndex]))); }
        return entries.toArray(new CharSequence[entries.size()]);
    }

    /**
     * Keeps the same empty test as getEntries, so the "*" sits under the description and each
     * value under its name.
     */
    @Override
    public final CharSequence[] getEntryValues() {
        final ArrayList<CharSequence> entries = new ArrayList<CharSequence>();
        final Spanned description = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_equipment_caduceus));
        if (!description.toString().equals("")) {
            entries.add(new SpannableString(Html.fromHtml("*")));
        }
        for (int effectIndex = 0; effectIndex < effectTypes.length; effectIndex++) {
            // The base value -25 is negative, so no "+" is added. At tier 2 it shows "-50", and
            // type 2 is not flat, which gives "-50%".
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
        return R.string.lore_equipment_caduceus;
    }

    @Override
    public final int getNameResId() {
        return R.string.name_equipment_caduceus;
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
        return 0;
    }
}
