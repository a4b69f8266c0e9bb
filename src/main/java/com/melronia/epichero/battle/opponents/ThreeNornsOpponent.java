/*
 * Defines the Three Norns opponent. It extends BattleBase and so has no createTemplate. The
 * constructor looks up the name, then assigns nine card ids and two unit ids. createPanel builds a
 * vertical layout from listener's Context with the base header and one of three verse quotes
 * chosen at random. The band starts at 12500, with -1 returned as the maximum.
 */
package com.melronia.epichero.battle.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.UnitThreeNorns;

import java.util.ArrayList;
import java.util.Random;

public final class ThreeNornsOpponent extends BattleBase {
    /**
     * Returns a drawable resource id for the Three Norns image.
     */
    @Override
    public final int getMaxHp() { return R.drawable.opponent_three_norns; }
    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    // Constructor
    public ThreeNornsOpponent() {
        // constructed and discarded
        new UnitThreeNorns();
        // Throws NullPointerException if AlphaActivity.instance is still null at construction.
        setName(AlphaActivity.instance.getString(R.string.name_unit_three_norns));
        // Nine card ids. 3013, 3007 and 3029 also appear in the Surtr list.
        cardIds = new Integer[] { 5, 4016, 2014, 3013, 3001, 3031, 3007, 3029, 3002 };
        // Two unit ids, neither of which appears in the Surtr or Thor lists.
        unitIds = new Integer[] { 19, 29 };
    }

    @Override
    public final LinearLayout createPanel() {
        // The Context comes from listener.getActivity(), so listener must be attached before
        // createPanel is called.
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        ArrayList<Spanned> quotes = new ArrayList<Spanned>();
        // Every <br> becomes a line break through Html.fromHtml, so this quote renders as eight
        // short lines.
        quotes.add(new SpannableString(Html.fromHtml("In their dwellings at peace<br>they played at tables,<br>Of gold no lack<br>did the gods then know,<br>Till thither came<br>up giant-maids three,<br>Huge of might,<br>out of Jotunheim.")));
        // Eleven <br> tags split this verse into twelve lines.
        quotes.add(new SpannableString(Html.fromHtml("Thence come the maidens<br>mighty in wisdom,<br>Three from the dwelling<br>down 'neath the tree;<br>Urth is one named,<br>Verthandi the next,<br>On the wood they scored,<br>and Skuld the third.<br>Laws they made there,<br>and life allotted<br>To the sons of men,<br>and set their fates.")));
        quotes.add(new SpannableString(Html.fromHtml("Now from sleep<br>the Norns have waked me<br>With visions of terror.")));
        // A new Random picks one of the three verses, index 0 to 2.
        addText(layout, quotes.get((new Random()).nextInt(quotes.size())));

        return layout;
    }

    /**
     * Paired with getMaxRating's -1, this places the Norns in the same top band as Surtr and Thor.
     */
    @Override
    public final long getMinRating() {
        return 12500;
    }

    @Override
    public final long getMaxRating() {
        return -1;
    }
}
