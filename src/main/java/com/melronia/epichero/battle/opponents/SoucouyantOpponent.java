/*
 * Defines the soucouyant opponent. The constructor reads the name via AlphaActivity.instance and
 * assigns six card ids and two unit ids. createTemplate supplies a new UnitSoucouyant. createPanel
 * needs an attached listener for its Context and returns a vertical layout with the header and one
 * random quote. Its rating range is 500 to 2499.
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
import com.melronia.epichero.unit.UnitSoucouyant;

import java.util.ArrayList;
import java.util.Random;

public final class SoucouyantOpponent extends OpponentGenerator {
    /**
     * Returns a newly built UnitSoucouyant on every call.
     */
    @Override
    protected final StatDiff createTemplate() {
        return new UnitSoucouyant();
    }

    /**
     * Returns the soucouyant image's drawable resource id.
     */
    @Override
    public final int getMaxHp() { return R.drawable.opponent_soucouyant; }
    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    // Constructor
    public SoucouyantOpponent() {
        // constructed and discarded
        new UnitSoucouyant();
        setName(AlphaActivity.instance.getString(R.string.name_unit_soucouyant));
        // Card ids 4009, 2124, 2127 and 2107 also appear in the skeleton sorcerer list, which uses
        // the same rating band.
        cardIds = new Integer[] { 4009, 2124, 2127, 2011, 2107, 2084 };
        unitIds = new Integer[] { 13, 27 };
    }

    @Override
    public final LinearLayout createPanel() {
        // The new layout takes its Context from listener.getActivity(), so listener must be set
        // before this runs.
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        ArrayList<Spanned> quotes = new ArrayList<Spanned>();
        quotes.add(new SpannableString(Html.fromHtml("We will go no further. Here begins the land of phantoms.")));
        quotes.add(new SpannableString(Html.fromHtml("\"Wait, you can't escape destiny by running away...\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"I usually suck the blood of people from their arms, legs and other soft parts while they sleep, but for you, I'll make an exception.\"")));
        // nextInt(3) selects one of the three quotes, index 0 to 2.
        addText(layout, quotes.get((new Random()).nextInt(quotes.size())));

        return layout;
    }

    /**
     * With getMaxRating this is 500 to 2499, the band just above 0 to 499.
     */
    @Override
    public final long getMinRating() {
        return 500;
    }

    @Override
    public final long getMaxRating() {
        return 2499;
    }
}
