/*
 * Fifteen-second spell card that hands a positive amount for stat id 5 to the inherited
 * applyEffect helper on application. On removal it hands over the negated amount. Display rows
 * pair the optional description with "*", the "Block" label with a tier-multiplied percentage, and
 * "Duration" with the time in seconds.
 */
package com.melronia.epichero.spell;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.TimedSpell;

import java.util.ArrayList;

public final class HoldTheLineSpell extends TimedSpell {

	public HoldTheLineSpell() {
		super();
	}

    private final int nameRes = R.string.name_spell_hold_the_line;
    @Override
    public final int getNameResId() {
        return nameRes;
    }

    private final int iconRes = R.drawable.spell_hold_the_line;
    @Override
    public final Integer getImageResId() {
        return R.drawable.spell_hold_the_line;
    }

    private final int spellId = 4010;
    @Override
    public final int getCardId() {
        return spellId;
    }

    private final int rarity = 0;
    @Override
    public final int getRarity() {
        return rarity;
    }

    private final float castTime = 3f;
    @Override
    public final float getBonusValue() {
        return castTime;
    }

    private final int descriptionRes = R.string.description_spell_hold_the_line;
    @Override
    public final CharSequence[] getEntries() {
        ArrayList<CharSequence> entries = new ArrayList<CharSequence>();

        Spanned desc = Html.fromHtml(AlphaActivity.instance.getString(descriptionRes));
        if (!desc.toString().equals("")) {
            entries.add(new SpannableString(desc));
        }

        for (int i = 0; i < statIds.length; i++) {
            entries.add(new SpannableString(Html.fromHtml(labels[i])));
        }

        entries.add(new SpannableString(Html.fromHtml("Duration")));
        
        return entries.toArray(new CharSequence[entries.size()]);
    }

    @Override
    public final CharSequence[] getEntryValues() {
        ArrayList<CharSequence> entries = new ArrayList<CharSequence>();

        Spanned desc = Html.fromHtml(AlphaActivity.instance.getString(descriptionRes));
        // This has the same condition as the description row in getEntries, so the two lists stay
        // aligned.
        if (!desc.toString().equals("")) {
            entries.add(new SpannableString(Html.fromHtml("*")));
        }

        for (int i = 0; i < statIds.length; i++) {
            String prefix = "";
            if (values[i] > 0) {
                prefix += "+";
            }
            // The base 25 is positive, so "+" is always added, even when the product is 0. Tier 2
            // gives 25 × 2 = 50, and stat id 5 is not flat, so the text is "+50%". Tier 0 shows
            // "+0%".
            prefix += getTier() * values[i];

            // these stats are shown as flat values, all others as percentages
            if (!(statIds[i] == 0 || statIds[i] == 1 || statIds[i] == 14 || statIds[i] == 15 || statIds[i] == 17)) {
                prefix += "%";
            }
            entries.add(new SpannableString(Html.fromHtml(prefix)));
        }
        // 15000 / 1000.0 = 15 seconds, matching the "Duration" label appended last in getEntries.
        entries.add(new SpannableString(Html.fromHtml(format((double) durationMillis / 1000) + "s")));

        return entries.toArray(new CharSequence[entries.size()]);
    }

    private final int requiredLevel = 7;
    @Override
    public final int getPower() {
        return requiredLevel;
    }

    private final int loreRes = R.string.lore_spell_hold_the_line;
    @Override
    public final int getLoreResId() {
        return loreRes;
    }

    @Override
    public final boolean isStackable() {
        return false;
    }

    private final int durationMillis = 15000;

    @Override
    protected final long getDuration() {
        return durationMillis;
    }

    /**
     * There is a single row. labels, statIds and values must keep equal lengths because each loop
     * is bounded by statIds.length.
     */
    private final String[] labels = {"Block"};
    private final int[] statIds = {5};
    private final int[] values = {25};

    @Override
    protected final void applyEffect(UnitStats stats) {
        for (int i = 0; i < statIds.length; i++) {
            applyEffect(owner, target, items, buffs, stats, statIds[i], values[i], true);
        }
    }

    @Override
    protected final void removeEffect(UnitStats stats) {
        for (int i = 0; i < statIds.length; i++) {
            // Passing the negated amount for the same stat id mirrors applyEffect, so the pair
            // issues opposite changes.
            applyEffect(owner, target, items, buffs, stats, statIds[i], -values[i], true);
        }
    }
}
