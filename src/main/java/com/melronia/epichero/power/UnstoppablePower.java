/*
 * A tier-3 targeted power carrying a single effect, id 7 at amount 5. apply hands it to the
 * inherited applyEffect, aimed at the target's stats or, with no target set, at the caster's.
 * getLabels lists the non-empty description, then the effect's label. getDescriptions mirrors that
 * layout with a "*" placeholder and the rank-scaled value, so both arrays share indexes.
 */
package com.melronia.epichero.power;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.Hero;
import com.melronia.epichero.research.TargetedPower;

import java.util.ArrayList;

public final class UnstoppablePower extends TargetedPower {
    private final int nameResId;
    private final int index;
    private final int thumbnailResId;
    private final int descriptionResId;
    private final int kind;
    private final int[] effectIds = { 7 };
    private final String[] labels = { "Unstoppable Strike" };
    /**
     * Parallel with effectIds and labels; amount i belongs to effect i, so the arrays must keep
     * equal lengths.
     */
    private final int[] amounts = { 5 };

    {
        nameResId = R.string.name_power_unstoppable;
        index = 17;
        thumbnailResId = R.drawable.power_thumb_unstoppable;
        descriptionResId = R.string.description_power_unstoppable;
        kind = 3;
    }

    @Override
    public final void apply(Hero self, Hero other) {
        for (int i = 0; i < effectIds.length; ++i) {
            // target comes from TargetedPower; when it is null, the caster's own stats receive the
            // effect.
            if (target == null) {
                applyEffect(self, other, null, null, self.getStats(), effectIds[i], amounts[i], true);
            } else {
                applyEffect(self, other, null, null, target.getStats(), effectIds[i], amounts[i], true);
            }
        }
    }

    @Override
    public final Integer getImageResId() {
        return (R.drawable.power_thumb_unstoppable);
    }

    @Override
    public final CharSequence[] getLabels() {
        final ArrayList<Spanned> list = new ArrayList<Spanned>();
        final Spanned descr = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_unstoppable));
        // Html.fromHtml parses the string resource, and an empty result adds no row, which moves
        // the effect label to index 0.
        if (!descr.toString().equals("")) list.add(new SpannableString(descr));
        for (int i = 0; i < effectIds.length; ++i) {
            list.add(new SpannableString(Html.fromHtml(labels[i])));
        }
        return (list.toArray(new CharSequence[list.size()]));
    }

    @Override
    public final CharSequence[] getDescriptions() {
        final ArrayList<Spanned> list = new ArrayList<Spanned>();
        final Spanned descr = Html.fromHtml(AlphaActivity.instance.getString(R.string.description_power_unstoppable));
        if (!descr.toString().equals("")) list.add(new SpannableString(Html.fromHtml("*")));
        for (int i = 0; i < effectIds.length; ++i) {
            String number = "";
            // An amount of 5 divided by 5 cancels, so the shown value equals the rank level: at
            // rank level 4, 4 * 5 / 5.0 = 4.0 gives "+4".
            if (amounts[i] > 0) { number += "+" + (int)(getRankLevel() * amounts[i] / (double)5); }
            else { number += (int)(getRankLevel() * amounts[i] / (double)5); }
            // these effect types show flat values, all others percentages
            if (effectIds[i] != 0 &&
                    effectIds[i] != 1 &&
                    effectIds[i] != 14 &&
                    effectIds[i] != 15 &&
                    effectIds[i] != 17) {
                // Effect 7 is outside the flat set, so the example shows as "+4%".
                number += "%";
            }
            list.add(new SpannableString(Html.fromHtml(number)));
        }
        return (list.toArray(new CharSequence[list.size()]));
    }

    @Override
    public final int getNameResource() {
        return R.string.name_power_unstoppable;
    }

    @Override
    public final int getPowerId() {
        return 17;
    }

    @Override
    public final int getTier() {
        return 3;
    }
}
