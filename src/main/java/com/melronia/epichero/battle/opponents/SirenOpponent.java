/*
 * Defines the siren opponent for battle. The constructor sets its display name from string
 * resources and fills the inherited card and unit id arrays. createTemplate hands out a fresh
 * UnitSiren, and createPanel builds a vertical view holding the base header and one randomly
 * picked quote. The rating bounds of 2500 to 12499 place it in one opponent band. The constructor
 * needs AlphaActivity.instance to be set, and createPanel needs listener to be attached.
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
import com.melronia.epichero.unit.UnitSiren;

import java.util.ArrayList;
import java.util.Random;

public final class SirenOpponent extends OpponentGenerator {
    /**
     * Builds a new UnitSiren on every call, so no two callers get the same template object.
     */
    @Override
    protected final StatDiff createTemplate() {
        return new UnitSiren();
    }

    /**
     * The value returned is an R.drawable resource id, so it is only meaningful as a reference to
     * the siren image resource.
     */
    @Override
    public final int getMaxHp() { return R.drawable.opponent_siren; }
    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    // Constructor
    public SirenOpponent() {
        // constructed and discarded
        new UnitSiren();
        // Reads the name through AlphaActivity.instance, so that field must be set before any opponent is
        // constructed.
        setName(AlphaActivity.instance.getString(R.string.name_unit_siren));
        // Five card ids here and two unit ids on the next line, kept in the arrays the base class
        // reads.
        cardIds = new Integer[] { 2120, 2017, 2097, 2098, 2015 };
        unitIds = new Integer[] { 15, 28 };
    }

    @Override
    public final LinearLayout createPanel() {
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        ArrayList<Spanned> quotes = new ArrayList<Spanned>();
        quotes.add(new SpannableString(Html.fromHtml("\"This destructive siren, sloth, is ever to be avoided.\"")));
        quotes.add(new SpannableString(Html.fromHtml("The television, that insidious beast, that Medusa which freezes a billion people to stone every night, staring fixedly, that Siren which called and sang and promised so much and gave, after all, so little.")));
        quotes.add(new SpannableString(Html.fromHtml("It is natural for man to indulge in the illusions of hope. We are apt to shut our eyes against a painful truth, and listen to the song of that siren till she transforms us into beasts... For my part, whatever anguish of spirit it may cost, I am willing to know the whole truth, to know the worst, and to provide for it.")));
        // With three quotes, nextInt(quotes.size()) returns 0, 1 or 2, so each panel build may
        // show a different quote. A new Random is created on every call.
        addText(layout, quotes.get((new Random()).nextInt(quotes.size())));

        return layout;
    }

    /**
     * Paired with getMaxRating this gives the band 2500 to 12499, which starts right after a 2499
     * upper bound and ends just before 12500.
     */
    @Override
    public final long getMinRating() {
        return 2500;
    }

    @Override
    public final long getMaxRating() {
        return 12499;
    }
}
