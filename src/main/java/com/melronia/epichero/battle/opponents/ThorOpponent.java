/*
 * Defines the Thor opponent as a BattleBase subclass without a createTemplate override. The
 * constructor sets its name, then eight card ids and four unit ids. createPanel needs an attached
 * listener and returns a vertical layout with the base header and one random quote out of three.
 * The minimum rating is 12500 and the maximum is given as -1.
 */
package com.melronia.epichero.battle.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.UnitThor;

import java.util.ArrayList;
import java.util.Random;

public final class ThorOpponent extends BattleBase {
    /**
     * Returns the drawable resource id of the Thor image.
     */
    @Override
    public final int getMaxHp() { return R.drawable.opponent_thor; }
    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    // Constructor
    public ThorOpponent() {
        // constructed and discarded
        new UnitThor();
        setName(AlphaActivity.instance.getString(R.string.name_unit_thor));
        // Card ids 3031 and 3007 are shared with the Three Norns list, and 3007 also appears in
        // the Surtr list.
        cardIds = new Integer[] { 6, 2079, 3033, 3031, 3007, 3049, 3050, 3028 };
        // Four unit ids. The first three, 16, 18 and 17, are the same as in the Surtr list.
        unitIds = new Integer[] { 16, 18, 17, 22 };
    }

    @Override
    public final LinearLayout createPanel() {
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        ArrayList<Spanned> quotes = new ArrayList<Spanned>();
        quotes.add(new SpannableString(Html.fromHtml("\"I am the strongest of all the gods and men.\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"Let any one come up now and wrestle with me; now I am angry.\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"I once caught the Midgard Serpent while I was out deep sea fishing. The giant, Hymir, was with me and he was so scared that he cut my line. I was so mad about losing the serpent, I knocked Hymir overboard with my fist.\"")));
        // quotes.size() is 3, so the random index is 0, 1 or 2.
        addText(layout, quotes.get((new Random()).nextInt(quotes.size())));

        return layout;
    }

    /**
     * The 12500 minimum is shared with Surtr and the Three Norns.
     */
    @Override
    public final long getMinRating() {
        return 12500;
    }

    /**
     * Returns -1 rather than a value above getMinRating, as Surtr and the Three Norns also do.
     */
    @Override
    public final long getMaxRating() {
        return -1;
    }
}
