/*
 * Sets up the Legionary opponent for the lowest rating band, 0 to 499. The constructor resolves
 * the localized name through AlphaActivity.instance and fills the inherited cardIds and unitIds.
 * createPanel needs listener set and builds a full-width vertical panel with the inherited header
 * and one randomly chosen quote. createTemplate returns a new Legionary unit each time. The
 * remaining overrides give the drawable id, the opponent id 100 and the rating bounds.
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
import com.melronia.epichero.unit.Legionary;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class LegionaryOpponent extends OpponentGenerator {
    public LegionaryOpponent() {
        // result is discarded
        new Legionary();
        // AlphaActivity.instance must exist before construction, because the name string is read
        // from it here.
        setName(AlphaActivity.instance.getString(R.string.name_unit_legionary));

        // Eight card ids, set again whole on every construction.
        cardIds = new Integer[]{35, 4010,
                2092, 2091, 2111,
                2045, 2039, 2031};
        // A single unit id, unlike the two-entry lists of most opponents here.
        unitIds = new Integer[]{4};
    }

    @Override
    public final int getMaxHp() {
        // Returns the drawable resource id of the Legionary picture rather than a hit-point
        // amount.
        return R.drawable.opponent_legionary;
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
        quotes.add(new SpannableString(Html.fromHtml("\"Which was first, is it darkness, is it light? Or Adam, when he existed, " +
                "on what day was he created? Or under the earth’s surface, what the foundation? He who is a legionary will receive no instruction.\"")));
        // The em dash and the curly apostrophe in these strings are plain characters, so
        // Html.fromHtml leaves them as they are.
        quotes.add(new SpannableString(Html.fromHtml("\"There will be commotions and turbulent times, seek no peace — it will not accrue to thee.\"")));
        quotes.add(new SpannableString(Html.fromHtml("A single motion of the arm of a rude, barbarous Assyrian Spearman, or " +
                "drunken Roman or Gothic Legionary of Titus, moved by a senseless impulse of the brutal will, flung in " +
                "the blazing brand; and, with no further human agency, a few short hours sufficed to consume and melt " +
                "each Temple to a smoking mass of black unsightly ruin.")));

        // nextInt(3) gives index 0, 1 or 2, so each of the three quotes is equally likely.
        addText(layout, quotes.get((new Random()).nextInt(quotes.size())));

        return layout;
    }

    @Override
    public final long getMinRating() {
        return 0;
    }

    @Override
    public final long getMaxRating() {
        // 500 - 1 caps the band at 499; a rating of 500 falls into the next band.
        return 500 - 1;
    }

    @Override
    protected final StatDiff createTemplate() {
        // Builds a new Legionary each call, so no template object is shared.
        return new Legionary();
    }
}
