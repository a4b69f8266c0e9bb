/*
 * Instant spell card that hands a single negative amount for stat id 15 to the inherited
 * applyEffect helper. It has zero duration and an empty removeEffect, so nothing is reverted
 * later. Display rows pair the optional description with "*" and the "Health" label with the
 * tier-multiplied amount.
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

public final class FireballSpell extends TimedSpell {

	public FireballSpell() {
		super();
	}

    private final int nameRes = R.string.name_spell_fireball;
    @Override
    public final int getNameResId() {
        return nameRes;
    }

    private final int iconRes = R.drawable.spell_fireball;
    @Override
    public final Integer getImageResId() {
        return R.drawable.spell_fireball;
    }

    private final int spellId = 4009;
    @Override
    public final int getCardId() {
        return spellId;
    }

    private final int rarity = 1;
    @Override
    public final int getRarity() {
        return rarity;
    }

    private final float castTime = 3.5f;
    @Override
    public final float getBonusValue() {
        return castTime;
    }

    private final int descriptionRes = R.string.description_spell_fireball;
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

        return entries.toArray(new CharSequence[entries.size()]);
    }

    @Override
    public final CharSequence[] getEntryValues() {
        ArrayList<CharSequence> entries = new ArrayList<CharSequence>();

        Spanned desc = Html.fromHtml(AlphaActivity.instance.getString(descriptionRes));
        // This mirrors the non-empty check in getEntries, keeping label and value lists the same
        // length.
        if (!desc.toString().equals("")) {
            entries.add(new SpannableString(Html.fromHtml("*")));
        }

        for (int i = 0; i < statIds.length; i++) {
            String prefix = "";
            if (values[i] > 0) {
                prefix += "+";
            }
            // The amount is negative, so no "+" is added. At tier 2 it shows -3000 × 2 = "-6000",
            // and stat id 15 is in the flat list, so no "%" follows.
            prefix += getTier() * values[i];

            // these stats are shown as flat values, all others as percentages
            if (!(statIds[i] == 0 || statIds[i] == 1 || statIds[i] == 14 || statIds[i] == 15 || statIds[i] == 17)) {
                prefix += "%";
            }
            entries.add(new SpannableString(Html.fromHtml(prefix)));
        }

        return entries.toArray(new CharSequence[entries.size()]);
    }

    private final int requiredLevel = 10;
    @Override
    public final int getPower() {
        return requiredLevel;
    }

    private final int loreRes = R.string.lore_spell_fireball;
    @Override
    public final int getLoreResId() {
        return loreRes;
    }

    @Override
    public final boolean isStackable() {
        return true;
    }

    private final int durationMillis = 0;

    @Override
    protected final long getDuration() {
        return durationMillis;
    }

    /**
     * There is one row here. Adding a stat means extending labels, statIds and values together,
     * since every loop runs to statIds.length.
     */
    private final String[] labels = {"Health"};
    private final int[] statIds = {15};
    private final int[] values = {-3000};

    @Override
    protected final void applyEffect(UnitStats stats) {
        for (int i = 0; i < statIds.length; i++) {
            // The last argument is true here, whereas the disintegration card passes false for the
            // same stat id.
            applyEffect(owner, target, items, buffs, stats, statIds[i], values[i], true);
        }
    }

    /**
     * Empty: the change made by applyEffect is not undone when the effect ends.
     */
    @Override
    protected final void removeEffect(UnitStats stats) {
    }

}
