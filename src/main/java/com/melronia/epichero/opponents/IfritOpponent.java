/*
 * Sets up the Ifrit opponent for the top rating tier. The constructor stores a localized name and
 * fixed card and unit id lists. createPanel lays out the inherited header above one randomly
 * chosen quote in a vertical layout. The remaining overrides report a drawable, an id, a rating
 * range that starts at 12500, and a new IfritUnit template. The constructor needs
 * AlphaActivity.instance to be set, and createPanel needs the inherited listener to be set.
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
import com.melronia.epichero.unit.IfritUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class IfritOpponent extends OpponentGenerator {
    public IfritOpponent() {
        // result is discarded
        new IfritUnit();
        // AlphaActivity.instance must be non-null before this opponent is constructed, or this
        // line throws NullPointerException.
        setName(AlphaActivity.instance.getString(R.string.name_unit_ifrit));

        cardIds = new Integer[]{4005, 2086, 2089, 2067, 2025, 2022, 2069};
        unitIds = new Integer[]{19, 39};
    }

    @Override
    public final int getMaxHp() {
        // Despite the method name, this returns the drawable resource id of the Ifrit picture, not
        // a hit-point amount.
        return R.drawable.opponent_ifrit;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    @Override
    public final LinearLayout createPanel() {
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        List<Spannable> quotes = new ArrayList<>();
        quotes.add(new SpannableString(Html.fromHtml("The higher powers in us, which one day as Genies, shall fulfil our will, are, for the present, Muses, which refresh us on our toilsome course with sweet remembrances.")));
        quotes.add(new SpannableString(Html.fromHtml("\"Man consists in Truth. If he exposes Truth, he exposes himself. If he betrays Truth, he betrays himself.\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"A character is a completely fashioned will.\"")));

        // With three quotes, nextInt(3) yields 0, 1 or 2, so each quote has the same chance; a new
        // Random is made on every call.
        addText(layout, quotes.get((new Random()).nextInt(quotes.size())));

        return layout;
    }

    @Override
    public final long getMinRating() {
        return 12500;
    }

    @Override
    public final long getMaxRating() {
        // Returns -1 instead of a finite cap, unlike the lower tiers whose maximum sits one below
        // the next tier's minimum.
        return -1;
    }

    @Override
    protected final StatDiff createTemplate() {
        // Builds a new IfritUnit on each call, so separate callers never share one template
        // object.
        return new IfritUnit();
    }
}
