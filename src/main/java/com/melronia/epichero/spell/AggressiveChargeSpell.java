/*
 * Defines a timed spell card that adds three stat bonuses, Attack, Attack Speed and Combo Attack,
 * for a fixed span. applyEffect and removeEffect each walk the parallel statTypes and statValues
 * arrays and pass each pair to the inherited applyEffect overload, with removeEffect passing every
 * value negated. getEntries and getEntryValues build matching label and value rows for display.
 * The remaining getters hand the constant fields to the TimedSpell base.
 */
package com.melronia.epichero.spell;

import android.text.Html;
import android.text.SpannableString;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.TimedSpell;

import java.util.ArrayList;
import java.util.List;

public final class AggressiveChargeSpell extends TimedSpell {
    private final int id = 4001;
    private final float cooldown = 3.5f;
    private final int nameRes = R.string.name_spell_aggressive_charge;
    private final int descriptionRes = R.string.description_spell_aggressive_charge;
    private final int loreRes = R.string.lore_spell_aggressive_charge;
    private final int iconRes = R.drawable.spell_aggressive_charge;
    private final int maxLevel = 3;
    private final int targetType = 0;
    private final int duration = 10000;
    /**
     * statTypes, statLabels and statValues are read by the same index, so all three must keep the
     * same length and order. Type 0 is shown as a flat number, and types 2 and 8 are shown with a
     * percent sign.
     */
    private final int[] statTypes = { 0, 2, 8 };
    private final String[] statLabels = { "Attack", "Attack Speed", "Combo Attack"};
    private final int[] statValues = { 30, 20, 40 };

    @Override protected final void applyEffect(final UnitStats stats) {
        for (int i  = 0; i < this.statTypes.length; i++) {
            this.applyEffect(this.owner, this.target, this.items, this.buffs, stats, this.statTypes[i], this.statValues[i], true);
        }
    }

    /**
     * Mirrors applyEffect with each value negated, so Attack goes in as -30. Any edit to the
     * arrays changes both directions alike.
     */
    @Override protected final void removeEffect(final UnitStats stats) {
        for (int i  = 0; i < this.statTypes.length; i++) {
            this.applyEffect(this.owner, this.target, this.items, this.buffs, stats, this.statTypes[i], -this.statValues[i], true);
        }
    }

    /**
     * Returns the cooldown field, 3.5, not a stat bonus.
     */
    @Override
    public final float getBonusValue() {
        return this.cooldown;
    }

    @Override
    public final int getCardId() {
        return this.id;
    }

    @Override
    public final Integer getImageResId() {
        return this.iconRes;
    }

    /**
     * Builds the label column: an optional description row, one row per stat, then a Duration row.
     * Its order must match getEntryValues row for row.
     */
    @Override
    public final CharSequence[] getEntries() {
        final List<CharSequence> entries = new ArrayList<CharSequence>();

        // Reads AlphaActivity.instance, so the activity must already be set. A description that is
        // empty after HTML parsing adds no row.
        final CharSequence desc = Html.fromHtml(AlphaActivity.instance.getString(this.descriptionRes));
        if (!desc.toString().equals("")) {
            entries.add(new SpannableString(desc));
        }
        for (int i = 0; i < this.statTypes.length; i++) {
            entries.add(new SpannableString(Html.fromHtml(this.statLabels[i])));
        }

        entries.add(new SpannableString(Html.fromHtml("Duration")));

        return entries.toArray(new CharSequence[entries.size()]);
    }

    @Override
    public final CharSequence[] getEntryValues() {
        final List<CharSequence> entryValues = new ArrayList<CharSequence>();

        // Uses the same emptiness test as getEntries, so the "*" placeholder lines up with the
        // description label.
        final CharSequence desc = Html.fromHtml(AlphaActivity.instance.getString(this.descriptionRes));
        if (!desc.toString().equals("")) {
            entryValues.add(new SpannableString(Html.fromHtml("*")));
        }

        for (int i  = 0; i < this.statTypes.length; i++) {
            // The shown value scales with the tier. At tier 2, Attack shows +60 and Combo Attack
            // shows +80%.
            String statVal = (this.statValues[i] > 0) ? ("+" + (this.getTier() * this.statValues[i])) : ("" + (this.getTier() * this.statValues[i]));
            // Types 0, 1, 14, 15 and 17 are shown as flat numbers, and every other type gets "%".
            // At tier 1 the rows read +30, +20% and +40%.
            if ((this.statTypes[i] != 0) && (this.statTypes[i] != 1)  && (this.statTypes[i] != 14) && (this.statTypes[i] != 15) && (this.statTypes[i] != 17)) {
                statVal += "%";
            }
            entryValues.add(new SpannableString(Html.fromHtml(statVal)));
        }

        // Reads the duration field directly, and getDuration returns the same field, so the shown
        // time does not change with tier. format receives 10.0.
        entryValues.add(new SpannableString(Html.fromHtml(format(this.duration / 1000d) + "s")));

        return entryValues.toArray(new CharSequence[entryValues.size()]);
    }

    @Override
    public final int getLoreResId() {
        return this.loreRes;
    }

    @Override
    public final int getNameResId() {
        return this.nameRes;
    }

    @Override
    public final int getRarity() {
        return 0;
    }

    @Override
    protected final long getDuration() {
        return this.duration;
    }

    /**
     * Returns maxLevel, 3.
     */
    @Override
    public final int getPower() {
        return this.maxLevel;
    }

    @Override
    public final boolean isStackable() {
        return false;
    }
}
