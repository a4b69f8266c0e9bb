/*
 * Sets up the Jormungandr opponent for the 2500 to 12499 rating band. It extends BattleBase, and
 * setName, cardIds, unitIds, listener, addHeader and addText are inherited through that type. The
 * constructor resolves the localized name and fixes the card and unit id lists. createPanel builds
 * a vertical panel from the listener's activity with the header and one of three random quotes.
 * The constructor requires AlphaActivity.instance to be set.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.JormungandUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class JormungandrOpponent extends BattleBase {

    public JormungandrOpponent() {
        // result is discarded
        new JormungandUnit();
        // Reads the name string from AlphaActivity.instance, which must exist before construction.
        setName(AlphaActivity.instance.getString(R.string.name_unit_jormungand));

        // Eight card ids, reassigned whole on every construction.
        cardIds = new Integer[]{4014, 2132,
                2019,
                3005, 3006, 3017, 3053, 3012};
        unitIds = new Integer[]{15, 28};
    }

    @Override
    public final int getMaxHp() {
        // Returns the drawable resource id of the Jormungandr picture rather than a hit-point
        // count.
        return R.drawable.opponent_jormungandr;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    @Override
    public final LinearLayout createPanel() {
        // listener must be set first. A null listener throws NullPointerException at getActivity.
        LinearLayout layout = new LinearLayout(listener.getActivity());
        // FILL_PARENT makes the panel as wide as its parent, and WRAP_CONTENT makes it only as
        // tall as the header plus the quote.
        layout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        List<Spannable> quotes = new ArrayList<>();
        quotes.add(new SpannableString(Html.fromHtml("You see a serpent's head emerge from the water. It is dribbling poison and blood from its mouth. Most men go pale with fear at the sight of J\u0446rmungandr.")));
        quotes.add(new SpannableString(Html.fromHtml("The final battle for J\u0446rmungandr is predicted at Ragnar\u0446k, J\u0446rmungandr will come out of the ocean and poison the sky. Thor will kill J\u0446rmungandr and then walk nine paces before falling dead, having been poisoned by the serpent's venom.")));
        quotes.add(new SpannableString(Html.fromHtml("Once Thor went fishing with the giant Hymir. When Hymir refused to provide Thor with bait, Thor struck the head off Hymir's largest ox to use as such. They rowed to a point where Hymir often sat and caught flat fish, where he drew up two whales. Thor demanded to go farther into the water, and did so despite Hymir's warnings. Thor then prepared a strong line and a large hook, which J\u0446rmungandr bit. Thor pulled the serpent from the water, whereupon the two faced one another, J\u0446rmungandr dribbling poison and blood. Hymir went pale with fear, and as Thor grabbed his hammer to kill the serpent, the giant cut the line, leaving the serpent to sink beneath the waves.")));
        // nextInt(3) picks index 0, 1 or 2; the long third quote is as likely as the short ones.
        addText(layout, quotes.get((new Random()).nextInt(quotes.size())));

        return layout;
    }

    @Override
    public final long getMinRating() {
        // 2500 starts right after the 2499 cap of the 500 band, so the two bands neither overlap
        // nor leave a gap.
        return 2500;
    }

    @Override
    public final long getMaxRating() {
        // 12500 - 1 gives 12499, one below the 12500 minimum of the top tier.
        return 12500 - 1;
    }
}
