/*
 * Defines a timed spell card that adds Defense and Parry to each stats object it is given.
 * applyEffect and removeEffect walk the parallel statTypes and statValues arrays into the
 * inherited applyEffect overload, and removeEffect negates each value. getEntries and
 * getEntryValues produce matching label and value rows that end with a Duration row read from the
 * fixed 10000 ms field. The other getters return constants to the TimedSpell base.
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

public final class CloudOfSmokeSpell extends TimedSpell {
    private final int id = 4004;
    private final float cooldown = 4;
    private final int nameRes = R.string.name_spell_cloud_of_smoke;
    private final int descriptionRes = R.string.description_spell_cloud_of_smoke;
    private final int loreRes = R.string.lore_spell_cloud_of_smoke;
    private final int iconRes = R.drawable.spell_cloud_of_smoke;
    private final int maxLevel = 9;
    private final int targetType = 0;
    private final int duration = 10000;
    /**
     * Read by index together with statLabels and statValues, so all three must keep the same
     * length and order. Type 1 is in the flat list, and type 4 is shown with a percent sign.
     */
    private final int[] statTypes = { 1, 4 };
    private final String[] statLabels = { "Defense", "Parry" };
    private final int[] statValues = { 50, 25 };

    @Override protected final void applyEffect(final UnitStats stats) {
        for (int i  = 0; i < this.statTypes.length; i++) {
            this.applyEffect(this.owner, this.target, this.items, this.buffs, stats, this.statTypes[i], this.statValues[i], true);
        }
    }

    /**
     * Passes -50 and -25, the negation of what applyEffect passed, in the same order.
     */
    @Override protected final void removeEffect(final UnitStats stats) {
        for (int i  = 0; i < this.statTypes.length; i++) {
            this.applyEffect(this.owner, this.target, this.items, this.buffs, stats, this.statTypes[i], -this.statValues[i], true);
        }
    }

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
     * Label rows are the description if it is non-empty, then Defense, Parry and Duration. This
     * order must match getEntryValues.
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

        // Same emptiness test as getEntries, so the "*" row stays aligned with the description
        // label.
        final CharSequence desc = Html.fromHtml(AlphaActivity.instance.getString(this.descriptionRes));
        if (!desc.toString().equals("")) {
            entryValues.add(new SpannableString(Html.fromHtml("*")));
        }

        for (int i  = 0; i < this.statTypes.length; i++) {
            // Defense, type 1, is in the flat list and shows +50 at tier 1. Parry, type 4, shows
            // +25%. At tier 9 they show +450 and +225%.
            String statVal = (this.statValues[i] > 0) ? ("+" + (this.getTier() * this.statValues[i])) : ("" + (this.getTier() * this.statValues[i]));
            if ((this.statTypes[i] != 0) && (this.statTypes[i] != 1)  && (this.statTypes[i] != 14) && (this.statTypes[i] != 15) && (this.statTypes[i] != 17)) {
                statVal += "%";
            }
            entryValues.add(new SpannableString(Html.fromHtml(statVal)));
        }

        // Uses the field rather than getDuration, though both give 10000 here. format receives
        // 10.0 whatever the tier.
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

    /**
     * Returns the fixed 10000 ms, with no tier factor.
     */
    @Override
    protected final long getDuration() {
        return this.duration;
    }

    /**
     * Returns maxLevel, 9.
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
