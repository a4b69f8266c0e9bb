/*
 * Instant spell card that makes one random roll. On success it passes stat id 15 and the negated
 * current health of the given stats to the inherited applyEffect helper. On failure it may show a
 * short toast. getEntries and getEntryValues build two lists read side by side: the optional
 * description pairs with "*", and each label pairs with its value string. Both the roll threshold
 * and the displayed chance are values[0] plus ten per tier.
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

public final class DisintegrateSpell extends TimedSpell {

	public DisintegrateSpell() {
		super();
	}

    private final int nameRes = R.string.name_spell_disintegrate;
    @Override
    public final int getNameResId() {
        return nameRes;
    }

    private final int iconRes = R.drawable.spell_disintegrate;
    @Override
    public final Integer getImageResId() {
        return R.drawable.spell_disintegrate;
    }

    private final int spellId = 4006;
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

    private final int descriptionRes = R.string.description_spell_disintegrate;
    @Override
    public final CharSequence[] getEntries() {
        ArrayList<CharSequence> entries = new ArrayList<CharSequence>();

        Spanned desc = Html.fromHtml(AlphaActivity.instance.getString(descriptionRes));
        // The description row is added under the same non-empty test as its "*" partner in
        // getEntryValues, which keeps the two lists aligned index by index.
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
        if (!desc.toString().equals("")) {
            entries.add(new SpannableString(Html.fromHtml("*")));
        }

        for (int i = 0; i < statIds.length; i++) {
            String prefix = "";
            // The plus sign depends only on the base value, not on the tier-adjusted sum. At tier
            // 2 the base 60 gives "+", then 60 + 20 = 80, and stat id -1 is not in the flat list
            // below, so the text is "+80%".
            if (values[i] > 0) {
                prefix += "+";
            }
            prefix += values[i] + getTier() * 10;

            // these stats are shown as flat values, all others as percentages
            if (!(statIds[i] == 0 || statIds[i] == 1 || statIds[i] == 14 || statIds[i] == 15 || statIds[i] == 17)) {
                prefix += "%";
            }
            entries.add(new SpannableString(Html.fromHtml(prefix)));
        }

        return entries.toArray(new CharSequence[entries.size()]);
    }

    private final int requiredLevel = 14;
    @Override
    public final int getPower() {
        return requiredLevel;
    }

    private final int loreRes = R.string.lore_spell_disintegrate;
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
     * labels[i], statIds[i] and values[i] describe one row, and every loop here runs to
     * statIds.length, so all three arrays must keep the same length.
     */
    private final String[] labels = {"Success Chance"};
    private final int[] statIds = {-1};
    private final int[] values = {60};

    @Override
    protected final void applyEffect(UnitStats stats) {
        Random rand = new Random();
        // nextInt(100) + 1 yields 1 to 100, so the chance of success equals the threshold in
        // percent. At tier 1 the threshold is 60 + 10 = 70, so rolls 1 to 70 succeed. A threshold
        // of 100 or more always succeeds.
        if (rand.nextInt(100) + 1 <= values[0] + getTier() * 10) {
            // takes away the target's whole current health
            applyEffect(owner, target, items, buffs, stats, 15, -stats.getHealth(), false);
        } else {
            // On failure the toast appears only when the owner is not on the opponent side, and no
            // stats change in either case.
            if (!owner.isOpponentSide()) {
                Toast.makeText(owner.getListener().getActivity().getApplicationContext(), "Disintegration failed!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected final void removeEffect(UnitStats stats) {
    }

}
