/*
 * Defines the skeleton bard opponent. The constructor names it through AlphaActivity.instance and
 * assigns six card ids and two unit ids. createTemplate returns a fresh UnitSkeletonBard.
 * createPanel stacks the base header above one of three quotes chosen at random. Its rating band
 * is the lowest shown, 0 to 499.
 */
package com.melronia.epichero.battle.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.UnitSkeletonBard;

import java.util.ArrayList;
import java.util.Random;

public final class SkeletonBardOpponent extends OpponentGenerator {
    /**
     * Each call returns a newly built UnitSkeletonBard.
     */
    @Override
    protected final StatDiff createTemplate() {
        return new UnitSkeletonBard();
    }

    /**
     * Returns a drawable resource id for the bard image rather than a computed value.
     */
    @Override
    public final int getMaxHp() { return R.drawable.opponent_skeleton_bard; }
    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    // Constructor
    public SkeletonBardOpponent() {
        // constructed and discarded
        new UnitSkeletonBard();
        setName(AlphaActivity.instance.getString(R.string.name_unit_skeleton_bard));
        // Card ids 2003, 2121, 2001, 2010 and 2078 also appear in the skeleton champion and
        // skeleton warrior lists.
        cardIds = new Integer[] { 27, 2121, 2003, 2001, 2010, 2078 };
        unitIds = new Integer[] { 2, 30 };
    }

    @Override
    public final LinearLayout createPanel() {
        // listener must be attached before this runs, because the layout is created from its context.
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        // The header is added first, and because the layout is vertical it sits above the quote
        // text.
        addHeader(layout);

        ArrayList<Spanned> quotes = new ArrayList<Spanned>();
        quotes.add(new SpannableString(Html.fromHtml("\"Greed makes you stupid.\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"Many brave men lived before Agamemnon, but all are weighed down in unending night, unwept and unknown, because they lacked a sacred bard.\"")));
        // Html.fromHtml turns each <br/> tag into a line break, so this quote shows as three
        // lines.
        quotes.add(new SpannableString(Html.fromHtml("\"The bards sublime,<br/>Whose distant footsteps echo<br/>Through the corridors of Time.\"")));
        addText(layout, quotes.get((new Random()).nextInt(quotes.size())));

        return layout;
    }

    /**
     * With getMaxRating this gives 0 to 499. The next band up begins at 500.
     */
    @Override
    public final long getMinRating() {
        return 0;
    }

    @Override
    public final long getMaxRating() {
        return 499;
    }
}
