/*
 * Defines the skeleton warrior opponent. The constructor sets its name, then five card ids and one
 * unit id. createTemplate builds a new UnitSkeletonWarrior on every call. createPanel needs
 * listener attached, because the layout takes its Context from listener.getActivity(). The panel
 * shows the base header followed by one of three quotes chosen with a new Random. The rating range
 * is 0 to 499.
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
import com.melronia.epichero.unit.UnitSkeletonWarrior;

import java.util.ArrayList;
import java.util.Random;

public final class SkeletonWarriorOpponent extends OpponentGenerator {
    /**
     * A separate UnitSkeletonWarrior is created per call, so changes to one template do not reach
     * another.
     */
    @Override
    protected final StatDiff createTemplate() {
        return new UnitSkeletonWarrior();
    }

    /**
     * Returns the drawable resource id of the warrior image.
     */
    @Override
    public final int getMaxHp() { return R.drawable.opponent_skeleton_warrior; }
    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    // Constructor
    public SkeletonWarriorOpponent() {
        // constructed and discarded
        new UnitSkeletonWarrior();
        // AlphaActivity.instance has to be non-null here. A null field throws before cardIds and unitIds
        // are assigned.
        setName(AlphaActivity.instance.getString(R.string.name_unit_skeleton_warrior));
        // Five card ids, all of which also appear in the skeleton bard list.
        cardIds = new Integer[] { 2001, 2003, 2121, 2010, 2078 };
        // A single unit id is listed.
        unitIds = new Integer[] { 5 };
    }

    @Override
    public final LinearLayout createPanel() {
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Vertical orientation stacks children in the order they are added, so the header sits
        // above the quote.
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        ArrayList<Spanned> quotes = new ArrayList<Spanned>();
        // Quotes without markup pass through Html.fromHtml as plain text and are then copied into
        // a SpannableString.
        quotes.add(new SpannableString(Html.fromHtml("\"The soul, secured in her existence, smiles at the drawn dagger, and defies its point.\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"True courage has so little to do with anger, that there lies always the strongest suspicion against it, where this passion is highest. The true courage is the cool and calm. The bravest of men have the least of a brutal bullying insolence; and in the very time of danger are found the most serene, pleasant, and free. Rage, we know, can make a coward forget himself and fight. But what is done in fury, or anger, can never be placed to the account of courage.\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"Courage is almost a contradiction in terms. It means a strong desire to live taking the form of a readiness to die.\"")));
        // quotes.size() is 3, so nextInt yields 0, 1 or 2 and any of the three quotes may appear.
        addText(layout, quotes.get((new Random()).nextInt(quotes.size())));

        return layout;
    }

    /**
     * Minimum 0 and maximum 499 make this one of the lowest-band opponents.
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
