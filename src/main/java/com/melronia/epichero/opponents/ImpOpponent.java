/*
 * Sets up the Imp opponent for the 500 to 2499 rating band. The constructor stores the localized
 * name and fixed card and unit id lists. createPanel places the inherited header and one of three
 * quotes, picked at random, in a full-width vertical layout. createTemplate returns a new ImpUnit
 * each time. AlphaActivity.instance must exist before construction, and listener must exist before
 * createPanel runs.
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
import com.melronia.epichero.unit.ImpUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class ImpOpponent extends OpponentGenerator {
    public ImpOpponent() {
        // result is discarded
        new ImpUnit();
        setName(AlphaActivity.instance.getString(R.string.name_unit_imp));

        // Eight card ids. The array is rebuilt on every construction, so instances never share it.
        cardIds = new Integer[]{4009, 4011,
                2087, 2024, 2112, 2093, 2094, 2095};
        unitIds = new Integer[]{11, 33};
    }

    @Override
    public final int getMaxHp() {
        // Returns the drawable resource id of the Imp picture rather than a hit-point number.
        return R.drawable.opponent_imp;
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
        quotes.add(new SpannableString(Html.fromHtml("\"The greatest trick the Devil ever pulled was convincing the world he didn't exist.\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"I have a head to contrive, a tongue to persuade, and a hand to execute any mischief.\"")));
        // Html.fromHtml turns the <br> into a line break, so the couplet shows on two lines.
        quotes.add(new SpannableString(Html.fromHtml("\"To mourn a mischief that is past and gone<br>Is the next way to draw new mischief on.\"")));

        // nextInt(quotes.size()) ranges over 0 to 2, so any of the three quotes can appear.
        addText(layout, quotes.get((new Random()).nextInt(quotes.size())));

        return layout;
    }

    @Override
    public final long getMinRating() {
        return 500;
    }

    @Override
    public final long getMaxRating() {
        // Written as 2500 - 1 so the band ends at 2499, one below the 2500 minimum of the next
        // tier, leaving no gap or overlap.
        return 2500 - 1;
    }

    @Override
    protected final StatDiff createTemplate() {
        return new ImpUnit();
    }
}
