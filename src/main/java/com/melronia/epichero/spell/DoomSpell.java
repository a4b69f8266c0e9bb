/*
 * Twenty-second spell card that changes four stats: defense, parry, block and attack speed. It
 * hands each stat id and negative amount from the parallel arrays to the inherited applyEffect
 * helper. Removal walks the same arrays with negated amounts. Display rows pair the optional
 * description with "*", each label with a tier-multiplied value, and "Duration" with the time in
 * seconds.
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

public final class DoomSpell extends TimedSpell {

	public DoomSpell() {
		super();
	}

    private final int nameRes = R.string.name_spell_doom;
    @Override
    public final int getNameResId() {
        return nameRes;
    }

    private final int iconRes = R.drawable.spell_doom;
    @Override
    public final Integer getImageResId() {
        return R.drawable.spell_doom;
    }

    private final int spellId = 4008;
    @Override
    public final int getCardId() {
        return spellId;
    }

    private final int rarity = 2;
    @Override
    public final int getRarity() {
        return rarity;
    }

    private final float castTime = 4.5f;
    @Override
    public final float getBonusValue() {
        return castTime;
    }

    private final int descriptionRes = R.string.description_spell_doom;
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
        // This is the same non-empty test as in getEntries, so the "*" row exists only when the
        // description row does.
        if (!desc.toString().equals("")) {
            entries.add(new SpannableString(Html.fromHtml("*")));
        }

        for (int i = 0; i < statIds.length; i++) {
            String prefix = "";
            if (values[i] > 0) {
                prefix += "+";
            }
            // The value is multiplied by the tier rather than offset. Every value is negative, so
            // no "+" appears. At tier 2, defense (stat id 1, flat) shows -150 × 2 = "-300" and
            // parry shows "-40%".
            prefix += getTier() * values[i];

            // these stats are shown as flat values, all others as percentages
            if (!(statIds[i] == 0 || statIds[i] == 1 || statIds[i] == 14 || statIds[i] == 15 || statIds[i] == 17)) {
                prefix += "%";
            }
            entries.add(new SpannableString(Html.fromHtml(prefix)));
        }
        // 20000 / 1000.0 = 20 seconds, paired with the "Duration" label appended last in
        // getEntries.
        entries.add(new SpannableString(Html.fromHtml(format((double) durationMillis / 1000) + "s")));

        return entries.toArray(new CharSequence[entries.size()]);
    }

    private final int requiredLevel = 4;
    @Override
    public final int getPower() {
        return requiredLevel;
    }

    private final int loreRes = R.string.lore_spell_doom;
    @Override
    public final int getLoreResId() {
        return loreRes;
    }

    @Override
    public final boolean isStackable() {
        return false;
    }

    private final int durationMillis = 20000;

    @Override
    protected final long getDuration() {
        return durationMillis;
    }

    /**
     * Row i is labels[i], statIds[i] and values[i]. Labels must follow the order of statIds
     * because the display lists are built by the same index.
     */
    private final String[] labels = {"Defense", "Parry", "Block", "Attack Speed"};
    private final int[] statIds = {1, 4, 5, 2};
    private final int[] values = {-150, -20, -20, -20};

    @Override
    protected final void applyEffect(UnitStats stats) {
        for (int i = 0; i < statIds.length; i++) {
            applyEffect(owner, target, items, buffs, stats, statIds[i], values[i], true);
        }
    }

    @Override
    protected final void removeEffect(UnitStats stats) {
        for (int i = 0; i < statIds.length; i++) {
            // Negating each amount mirrors applyEffect, so apply and remove issue opposite changes
            // for the same stat ids in the same order.
            applyEffect(owner, target, items, buffs, stats, statIds[i], -values[i], true);
        }
    }

}
