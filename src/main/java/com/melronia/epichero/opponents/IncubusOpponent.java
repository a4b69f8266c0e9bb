/*
 * Sets up the Incubus opponent for the 500 to 2499 rating band. It keeps the shape shared by the
 * other opponents. The constructor resolves the name through AlphaActivity.instance and fills the
 * inherited cardIds and unitIds. createPanel builds a vertical panel of header plus one random
 * quote from the listener's activity. createTemplate gives a new IncubusUnit on each call. The
 * constructor needs AlphaActivity.instance, and createPanel needs listener, to be non-null.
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
import com.melronia.epichero.unit.IncubusUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class IncubusOpponent extends OpponentGenerator {
    public IncubusOpponent() {
        // result is discarded
        new IncubusUnit();
        setName(AlphaActivity.instance.getString(R.string.name_unit_incubus));

        // Seven card ids, while unitIds below holds a single entry.
        cardIds = new Integer[]{4017, 4009,
                2088, 2059, 2127,
                2124, 2130};
        unitIds = new Integer[]{13};
    }

    @Override
    public final int getMaxHp() {
        // Returns the drawable resource id of the Incubus picture, not a hit-point total.
        return R.drawable.opponent_incubus;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    @Override
    public final LinearLayout createPanel() {
        // The listener's activity is the Context for the layout, so listener must already be set.
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        List<Spannable> quotes = new ArrayList<>();
        quotes.add(new SpannableString(Html.fromHtml("\"In the middle of the sixteenth century, Spain was the incubus of Europe. Gloomy and portentous, she chilled the world with her baneful shadow.\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"It is I that sits on your energies, stops the pulsation of your heart and leaves to not vitality but horrid the convulsions of a troubled dream.\"")));
        // The literals are joined into one string before Html.fromHtml parses it; the em dashes
        // are plain characters and pass through unchanged.
        quotes.add(new SpannableString(Html.fromHtml("A sense of utter loneliness—loneliness inevitable, crushing, eternal, " +
                "the loneliness of existence, encompassed by the infinite void " +
                "of unconsciousness—enfolded him as a pall. Life lay like an " +
                "incubus on his bosom. He shuddered at the thought that death might " +
                "overlook him, and deny him its refuge.")));

        // With three quotes, nextInt(3) picks index 0, 1 or 2, each equally likely.
        addText(layout, quotes.get((new Random()).nextInt(quotes.size())));

        return layout;
    }

    @Override
    public final long getMinRating() {
        return 500;
    }

    @Override
    public final long getMaxRating() {
        // Caps the band at 2499 so it meets the 2500 minimum of the next tier exactly.
        return 2500 - 1;
    }

    @Override
    protected final StatDiff createTemplate() {
        // Each call builds a new IncubusUnit rather than reusing one.
        return new IncubusUnit();
    }
}
