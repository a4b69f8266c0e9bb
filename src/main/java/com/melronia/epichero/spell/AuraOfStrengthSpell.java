/*
 * Defines a stackable spell card that adds Attack and Critical Damage bonuses to each stats object
 * it is given. applyEffect walks the parallel statTypes and statValues arrays through the
 * inherited applyEffect overload. removeEffect is empty, and getDuration returns 0. The display
 * methods list the description and the two stat rows but no Duration row, so the label and value
 * arrays stay the same length.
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

public final class AuraOfStrengthSpell extends TimedSpell {
    private final int id = 4003;
    private final float cooldown = 4;
    private final int nameRes = R.string.name_spell_aura_of_strength;
    private final int descriptionRes = R.string.description_spell_aura_of_strength;
    private final int loreRes = R.string.lore_spell_aura_of_strength;
    private final int iconRes = R.drawable.spell_aura_of_strength;
    private final int maxLevel = 3;
    private final int targetType = 2;
    /**
     * This field is not read. getDuration returns a literal 0, and getEntryValues adds no time
     * row.
     */
    private final int duration = 0;
    private final String[] statLabels = {"Attack", "Critical Damage" };
    /**
     * Index i of statTypes, statLabels and statValues describes the same stat. Type 0 is shown as
     * a flat number, and type 11 is shown with a percent sign.
     */
    private final int[] statTypes = { 0, 11 };
    private final int[] statValues = { 250, 25 };

    @Override protected final void applyEffect(final UnitStats stats) {
        for (int i  = 0; i < this.statTypes.length; i++) {
            this.applyEffect(this.owner, this.target, this.items, this.buffs, stats, this.statTypes[i], this.statValues[i], true);
        }
    }

    /**
     * Empty, so nothing that applyEffect passed is subtracted here.
     */
    @Override
    protected final void removeEffect(final UnitStats stats) {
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
     * Adds no Duration row, matching getEntryValues. Both arrays have 3 entries when there is a
     * description and 2 without one.
     */
    @Override
    public final CharSequence[] getEntries() {
        final List<CharSequence> entries = new ArrayList<CharSequence>();

        // Reads AlphaActivity.instance, so the activity must already be set before the card is
        // displayed.
        final CharSequence desc = Html.fromHtml(AlphaActivity.instance.getString(this.descriptionRes));
        if (!desc.toString().equals("")) {
            entries.add(new SpannableString(desc));
        }

        for (int i = 0; i < this.statTypes.length; i++) {
            entries.add(new SpannableString(Html.fromHtml(this.statLabels[i])));
        }

        return entries.toArray(new CharSequence[entries.size()]);
    }

    @Override
    public final CharSequence[] getEntryValues() {
        final List<CharSequence> entryValues = new ArrayList<CharSequence>();

        // Same emptiness test as getEntries, so the "*" lines up with the description label.
        final CharSequence desc = Html.fromHtml(AlphaActivity.instance.getString(this.descriptionRes));
        if (!desc.toString().equals("")) {
            entryValues.add(new SpannableString(Html.fromHtml("*")));
        }

        for (int i  = 0; i < this.statTypes.length; i++) {
            // At tier 2 the rows show Attack +500 and Critical Damage +50%.
            String statVal = (this.statValues[i] > 0) ? ("+" + (this.getTier() * this.statValues[i])) : ("" + (this.getTier() * this.statValues[i]));
            // At tier 1 this shows +250 for Attack, a flat type, and +25% for Critical Damage.
            if ((this.statTypes[i] != 0) && (this.statTypes[i] != 1)  && (this.statTypes[i] != 14) && (this.statTypes[i] != 15) && (this.statTypes[i] != 17)) {
                statVal += "%";
            }
            entryValues.add(new SpannableString(Html.fromHtml(statVal)));
        }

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
        return 2;
    }

    @Override
    protected final long getDuration() {
        return 0;
    }

    /**
     * Returns maxLevel, 3.
     */
    @Override
    public final int getPower() {
        return this.maxLevel;
    }

    /**
     * Returns true, unlike the timed stat spells in this package that return false.
     */
    @Override
    public final boolean isStackable() {
        return true;
    }
}
