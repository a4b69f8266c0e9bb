/*
 * Defines a timed spell card whose applyEffect calls disableActions on the target unit and whose
 * removeEffect calls resetActionFlags, ignoring the UnitStats argument each one receives. The stat
 * arrays are empty, so the display methods produce at most a description row and a Duration row.
 * The duration is multiplied by the tier in getDuration, and getEntryValues reads it through that
 * method rather than through the field. The other getters return constant fields to the TimedSpell
 * base.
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

/**
 * Timed spell with no stat changes. It acts on the target unit's actions, for a span that grows
 * with the tier.
 */
public final class AmnesiaSpell extends TimedSpell {
    private final int id = 4002;
    private final float cooldown = 4;
    private final int nameRes = R.string.name_spell_amnesia;
    private final int descriptionRes = R.string.description_spell_amnesia;
    private final int loreRes = R.string.lore_spell_amnesia;
    private final int iconRes = R.drawable.spell_amnesia;
    private final int maxLevel = 12;
    private final int targetType = 3;
    private final int duration = 10000;
    /**
     * These empty arrays make the stat loops in getEntries and getEntryValues run zero times. If
     * they are filled, all three must keep the same length and order.
     */
    private final String[] statLabels = { };
    private final int[] statTypes = { };
    private final int[] statValues = { };

    /**
     * Uses this.target and ignores the stats argument, so target must be non-null when this runs.
     */
    @Override protected final void applyEffect(final UnitStats ignoredValue) {
        this.target.disableActions();
    }

    /**
     * Pairs with applyEffect: the target's action flags are reset when the effect is removed,
     * again without touching the stats argument.
     */
    @Override protected final void removeEffect(final UnitStats ignoredValue) {
        this.target.resetActionFlags();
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
     * With no stats, this list holds at most two rows: the description if it is non-empty, then
     * Duration. Its order matches getEntryValues.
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

        // Same emptiness test as getEntries, which keeps the "*" row aligned with the description
        // label.
        final CharSequence desc = Html.fromHtml(AlphaActivity.instance.getString(this.descriptionRes));
        if (!desc.toString().equals("")) {
            entryValues.add(new SpannableString(Html.fromHtml("*")));
        }

        for (int i  = 0; i < this.statTypes.length; i++) {
            String statVal = (this.statValues[i] > 0) ? ("+" + (this.getTier() * this.statValues[i])) : ("" + (this.getTier() * this.statValues[i]));
            if ((this.statTypes[i] != 0) && (this.statTypes[i] != 1)  && (this.statTypes[i] != 14) && (this.statTypes[i] != 15) && (this.statTypes[i] != 17)) {
                statVal += "%";
            }
            entryValues.add(new SpannableString(Html.fromHtml(statVal)));
        }

        // Calls getDuration() rather than reading the field, so the shown time includes the tier
        // factor. Tier 3 shows 30 s.
        entryValues.add(new SpannableString(Html.fromHtml(format(this.getDuration() / 1000d) + "s")));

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
        return 3;
    }

    @Override
    protected final long getDuration() {
        // 10000 ms per tier. Tier 12 gives 120000 ms.
        return this.duration * getTier();
    }

    /**
     * Returns maxLevel, 12.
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
