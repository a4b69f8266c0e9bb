/*
 * Sets up the Jinn opponent for the top rating tier, from 12500 upward. The constructor resolves
 * the localized name through AlphaActivity.instance and sets fixed card and unit id lists.
 * createPanel shows the inherited header and one randomly chosen quote in a vertical layout. The
 * other overrides give a drawable id, an opponent id of 100, the rating bounds and a new JinnUnit
 * template.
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
import com.melronia.epichero.unit.JinnUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class JinnOpponent extends OpponentGenerator {
    public JinnOpponent() {
        // result is discarded
        new JinnUnit();
        // AlphaActivity.instance must be non-null here, or construction fails with
        // NullPointerException.
        setName(AlphaActivity.instance.getString(R.string.name_unit_jinn));

        // Six card ids, the same set on every construction.
        cardIds = new Integer[]{4002, 2089,
                2067, 2129, 2086,
                2128};
        unitIds = new Integer[]{18, 39};
    }

    @Override
    public final int getMaxHp() {
        // Returns the drawable resource id of the Jinn picture, whatever the method name suggests.
        return R.drawable.opponent_jinn;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    @Override
    public final LinearLayout createPanel() {
        // listener must already be set, because its context backs every view created here.
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        List<Spannable> quotes = new ArrayList<>();
        quotes.add(new SpannableString(Html.fromHtml("\"It is the maximum of the savage; and has, in these times, gained, precisely among the greatest weaklings, very many proselytes. By this ideal, man becomes a Beast-Spirit, a Mixture; whose brutal wit has, for weaklings, a brutal power of attraction.\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"We are near awakening when we dream that we dream.\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"Our life is no Dream, but it may and will perhaps become one.\"")));

        // nextInt(3) yields 0 to 2, so each of the three quotes is equally likely; a new Random is
        // made per panel.
        addText(layout, quotes.get((new Random()).nextInt(quotes.size())));

        return layout;
    }

    @Override
    public final long getMinRating() {
        // 12500 is one above the 12499 cap of the tier below, so the tiers join without a gap.
        return 12500;
    }

    @Override
    public final long getMaxRating() {
        // -1 stands in the place of an upper cap here, as in the other top-tier opponent.
        return -1;
    }

    @Override
    protected final StatDiff createTemplate() {
        // Returns a new JinnUnit per call, so callers do not share a template.
        return new JinnUnit();
    }
}
