/*
 * Sets up the Knight opponent for the lowest rating band, 0 to 499. The constructor resolves the
 * localized name through AlphaActivity.instance and assigns fixed card and unit id lists.
 * createPanel builds a vertical panel from the listener's activity, holding the inherited header
 * and one quote picked at random. createTemplate hands out a new KnightUnit per call.
 * AlphaActivity.instance and listener must both be set before use.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.KnightUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class KnightOpponent extends OpponentGenerator {
    public KnightOpponent() {
        // result is discarded
        new KnightUnit();
        // AlphaActivity.instance must be non-null when a Knight opponent is constructed, or this
        // throws NullPointerException.
        setName(AlphaActivity.instance.getString(R.string.name_unit_knight));

        // Nine card ids, the longest list in this group, rebuilt on every construction.
        cardIds = new Integer[]{30, 4001,
                2091, 2105, 2026,
                2029, 2092, 2006,
                2039};
        unitIds = new Integer[]{6, 30};
    }

    @Override
    public final int getMaxHp() {
        // Returns the drawable resource id of the Knight picture, not a hit-point figure.
        return R.drawable.opponent_knight;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    @Override
    public final LinearLayout createPanel() {
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        // The layout is vertical, so addHeader's views and the quote stack in the order they
        // are added.
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        List<Spannable> quotes = new ArrayList<>();
        quotes.add(new SpannableString(Html.fromHtml("\"A true knight is fuller of bravery in the " +
                "midst, than in the beginning of danger.\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"As much valour is to be found in feasting " +
                "as in fighting, and some of our city captains and carpet knights will make " +
                "this good, and prove it.\"")));
        // Each <br> becomes a line break in Html.fromHtml, so the verse shows as three lines.
        quotes.add(new SpannableString(Html.fromHtml("The Knight's bones are dust,<br>" +
                "And his good sword rust;<br>" +
                "His soul is with the saints, I trust.")));

        // nextInt(3) yields index 0, 1 or 2, so each quote shows about a third of the time.
        addText(layout, quotes.get((new Random()).nextInt(quotes.size())));

        return layout;
    }

    @Override
    public final long getMinRating() {
        // 0 is the lowest bound of all the tiers.
        return 0;
    }

    @Override
    public final long getMaxRating() {
        // 500 - 1 caps the band at 499, so a rating of 500 belongs to the next tier.
        return 500 - 1;
    }

    @Override
    protected final StatDiff createTemplate() {
        return new KnightUnit();
    }
}
