/*
 * Defines the snake charmer opponent. The constructor takes its name through
 * AlphaActivity.instance and fills nine card ids and one unit id. createTemplate returns a new
 * UnitSnakeCharmer per call. createPanel builds a vertical layout with the base header and one
 * randomly chosen quote. The rating band is 0 to 499.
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
import com.melronia.epichero.unit.UnitSnakeCharmer;

import java.util.ArrayList;
import java.util.Random;

public final class SnakeCharmerOpponent extends OpponentGenerator {
    /**
     * Each call builds a new UnitSnakeCharmer.
     */
    @Override
    protected final StatDiff createTemplate() {
        return new UnitSnakeCharmer();
    }

    /**
     * The int returned is the drawable resource id of the snake charmer image.
     */
    @Override
    public final int getMaxHp() { return R.drawable.opponent_snake_charmer; }
    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    // Constructor
    public SnakeCharmerOpponent() {
        // constructed and discarded
        new UnitSnakeCharmer();
        // If AlphaActivity.instance is null, this call throws before either id array is assigned.
        setName(AlphaActivity.instance.getString(R.string.name_unit_snake_charmer));
        // Nine card ids, the longest card list among the opponents in the 0 to 499 band.
        cardIds = new Integer[] { 4004, 2123, 2061, 2131, 2100, 2102, 2101, 2103, 2039 };
        // Only one unit id is given.
        unitIds = new Integer[] { 7 };
    }

    @Override
    public final LinearLayout createPanel() {
        // Needs listener to be set, since the new layout takes its context.
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        // The base header goes in first so it renders above the quote in the vertical layout.
        addHeader(layout);

        ArrayList<Spanned> quotes = new ArrayList<Spanned>();
        quotes.add(new SpannableString(Html.fromHtml("\"Most snake charmers get bit.\"")));
        quotes.add(new SpannableString(Html.fromHtml("In after days, telling the night's adventure to his friends, the worthy barber always spoke of his queer customer as the man-charmer \u2014 as certain East Indians are called snake-charmers.")));
        quotes.add(new SpannableString(Html.fromHtml("And the spirit of Egypt shall fail in the midst thereof; and I will destroy the counsel thereof: and they shall seek to the idols, and to the charmers, and to them that have familiar spirits, and to the wizards.")));
        // A fresh Random picks index 0 to 2 from the three quotes on each call.
        addText(layout, quotes.get((new Random()).nextInt(quotes.size())));

        return layout;
    }

    /**
     * Shares the 0 to 499 band with the skeleton bard, champion and warrior.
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
