/*
 * Defines the skeleton sorcerer opponent. The constructor takes its name from string resources and
 * fills seven card ids and two unit ids. createTemplate gives each caller a new
 * UnitSkeletonSorcerer. createPanel returns a vertical layout holding the base header and one of
 * three quotes picked at random. It sits in the 500 to 2499 rating band.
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
import com.melronia.epichero.unit.UnitSkeletonSorcerer;

import java.util.ArrayList;
import java.util.Random;

public final class SkeletonSorcererOpponent extends OpponentGenerator {
    /**
     * Returns a fresh UnitSkeletonSorcerer each time it is called.
     */
    @Override
    protected final StatDiff createTemplate() {
        return new UnitSkeletonSorcerer();
    }

    /**
     * Returns a drawable resource id for the sorcerer image.
     */
    @Override
    public final int getMaxHp() { return R.drawable.opponent_skeleton_sorcerer; }
    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    // Constructor
    public SkeletonSorcererOpponent() {
        // constructed and discarded
        new UnitSkeletonSorcerer();
        setName(AlphaActivity.instance.getString(R.string.name_unit_skeleton_sorcerer));
        // Seven card ids, the second-longest list in this group after the nine held by some
        // opponents.
        cardIds = new Integer[] { 4009, 2122, 2012, 2074, 2127, 2124, 2107 };
        unitIds = new Integer[] { 8, 23 };
    }

    @Override
    public final LinearLayout createPanel() {
        LinearLayout layout = new LinearLayout(listener.getActivity());
        // The width fills the parent and the height wraps its content, so the panel grows with the
        // chosen quote.
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        ArrayList<Spanned> quotes = new ArrayList<Spanned>();
        quotes.add(new SpannableString(Html.fromHtml("\"Then Pharaoh also called the wise men and the sorcerers: now the magicians of Egypt, they also did in like manner with their enchantments.\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"But the fearful, and unbelieving, and the abominable, and murderers, and whoremongers, and sorcerers, and idolaters, and all liars, shall have their part in the lake which burneth with fire and brimstone: which is the second death.\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"I will show you a trick.\"")));
        // The random index ranges over 0 to quotes.size() minus 1, here 0 to 2.
        addText(layout, quotes.get((new Random()).nextInt(quotes.size())));

        return layout;
    }

    /**
     * Together with getMaxRating this covers 500 to 2499, between the 0 to 499 and 2500 to 12499
     * bands.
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
