/*
 * Timed spell card that rolls once when applied. On success it marks the unit's stats as protected
 * for 2.5 seconds, then clears the mark on removal. The roll result is kept in succeeded so that
 * removeEffect undoes only what applyEffect actually set. Display rows pair the optional
 * description with "*", the success-chance label with its percentage, and a trailing "Duration"
 * label with durationMillis in seconds.
 */
package com.melronia.epichero.spell;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.Toast;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.UnitStats;
import com.melronia.epichero.cards.TimedSpell;

import java.util.ArrayList;
import java.util.Random;

public final class DivineProtectionSpell extends TimedSpell {

	public DivineProtectionSpell() {
		super();
	}

    private final int nameRes = R.string.name_spell_divine_protection;
    @Override
    public final int getNameResId() {
        return nameRes;
    }

    private final int iconRes = R.drawable.spell_divine_protection;
    @Override
    public final Integer getImageResId() {
        return R.drawable.spell_divine_protection;
    }

    private final int spellId = 4007;
    @Override
    public final int getCardId() {
        return spellId;
    }

    private final int rarity = 3;
    @Override
    public final int getRarity() {
        return rarity;
    }

    private final float castTime = 4.5f;
    @Override
    public final float getBonusValue() {
        return castTime;
    }

    private final int descriptionRes = R.string.description_spell_divine_protection;
    @Override
    public final CharSequence[] getEntries() {
        ArrayList<CharSequence> entries = new ArrayList<CharSequence>();

        Spanned desc = Html.fromHtml(AlphaActivity.instance.getString(descriptionRes));
        // This test mirrors the one in getEntryValues, so both lists gain or skip the description
        // row together.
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
        if (!desc.toString().equals("")) {
            entries.add(new SpannableString(Html.fromHtml("*")));
        }

        for (int i = 0; i < statIds.length; i++) {
            String prefix = "";
            if (values[i] > 0) {
                prefix += "+";
            }
            // This shows the same threshold that applyEffect rolls against: base 60 plus ten per
            // tier. Tier 0 shows "+60%" and tier 3 shows "+90%".
            prefix += values[i] + getTier() * 10;

            // these stats are shown as flat values, all others as percentages
            if (!(statIds[i] == 0 || statIds[i] == 1 || statIds[i] == 14 || statIds[i] == 15 || statIds[i] == 17)) {
                prefix += "%";
            }
            entries.add(new SpannableString(Html.fromHtml(prefix)));
        }
        // 2500 ms divided by 1000 as a double gives 2.5 before formatting. This row lines up with
        // the "Duration" label appended last in getEntries.
        entries.add(new SpannableString(Html.fromHtml(format((double) durationMillis / 1000) + "s")));

        return entries.toArray(new CharSequence[entries.size()]);
    }

    private final int requiredLevel = 13;
    @Override
    public final int getPower() {
        return requiredLevel;
    }

    private final int loreRes = R.string.lore_spell_divine_protection;
    @Override
    public final int getLoreResId() {
        return loreRes;
    }

    @Override
    public final boolean isStackable() {
        return false;
    }

    private final int durationMillis = 2500;

    @Override
    protected final long getDuration() {
        return durationMillis;
    }

    /**
     * The three arrays are read by the same index. Here they hold a single row whose stat id -1
     * falls outside the flat list, so its value gets a "%".
     */
    private final String[] labels = {"Success Chance"};
    private final int[] statIds = {-1};
    private final int[] values = {60};

    /**
     * Each applyEffect call writes this field and removeEffect reads it. A second applyEffect on
     * the same instance overwrites the earlier result.
     */
    private boolean succeeded;

    @Override
    protected final void applyEffect(UnitStats stats) {
        Random rand = new Random();
        // A roll from 1 to 100 succeeds when it is at most the threshold. At tier 1 the threshold
        // is 70, a 70% chance.
        succeeded = rand.nextInt(100) + 1 <= values[0] + getTier() * 10;
        if (succeeded) {
            stats.setProtected(true);
        } else {
            if (!owner.isOpponentSide()) {
                Toast.makeText(owner.getListener().getActivity().getApplicationContext(), "Divine Protection failed!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected final void removeEffect(UnitStats stats) {
        // Without this check, a failed cast would still call setProtected(false) on removal and
        // clear protection this cast never granted.
        if (succeeded) {
            stats.setProtected(false);
        }
    }

}
