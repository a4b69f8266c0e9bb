/*
 * Defines a generated opponent on OpponentGenerator. Its name comes from AlphaActivity.instance,
 * and it has five card ids and two unit ids. getMinRating returns 12500 and getMaxRating returns
 * -1. createPanel shows a header and one of four quotes chosen at random, two of which use br tags
 * for line breaks. createTemplate supplies a new FallenAngel to the generator.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.FallenAngel;

import java.util.ArrayList;
import java.util.Random;

public final class FallenAngelOpponent extends OpponentGenerator {

    public FallenAngelOpponent() {
        // AlphaActivity.instance must already be set, since the name is read through it.
        AlphaActivity activity = AlphaActivity.instance;
        new FallenAngel();
        setName(activity.getString(R.string.name_unit_fallen_angel));
        cardIds = new Integer[]{4002, 2066, 2128, 2089, 2079};
        unitIds = new Integer[]{16, 21};
    }

    @Override
    public int getMaxHp() {
        // Returns the drawable resource of the opponent's picture.
        return R.drawable.opponent_fallen_angel;
    }

    @Override
    public Integer getOpponentId() {
        return 100;
    }

    @Override
    public long getMaxRating() {
        // Returns -1 while getMinRating returns 12500, so this value is not a number above the
        // minimum; how -1 is read is up to the caller.
        return -1;
    }

    @Override
    public long getMinRating() {
        return 12500;
    }

    @Override
    public LinearLayout createPanel() {
        // listener's activity is the layout's context, so listener must be assigned first.
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        ArrayList<SpannableString> list = new ArrayList<>();
        list.add(new SpannableString(Html.fromHtml("\"The fallen angel becomes a malignant devil, yet even that enemy of God and man has friends and associates in his desolation.\"")));
        list.add(new SpannableString(Html.fromHtml("\"I ought to be thy Adam; but I am rather the fallen angel.\"")));
        // Html.fromHtml renders each br as a line break, so this five-line verse stays one list
        // entry.
        list.add(new SpannableString(Html.fromHtml("\"Philosophy will clip an Angel’s wings,<br>Conquer all mysteries by rule and line,<br>Empty the haunted air, and gnomed mine<br>Unweave a rainbow, as it erewhile made<br>The tender-person’d Lamia melt into a shade.\"")));
        list.add(new SpannableString(Html.fromHtml("\"But strength alone though of the Muses born<br>Is like a fallen angel: trees uptorn,<br>Darkness, and worms, and shrouds, and sepulchres<br>Delight it; for it feeds upon the burrs,<br>And thorns of life; forgetting the great end<br>Of poesy, that it should be a friend<br>To sooth the cares, and lift the thoughts of man.\"")));

        // Four quotes here, so nextInt(4) yields 0 to 3, each with a one in four chance.
        addText(layout, list.get(new Random().nextInt(list.size())));

        return layout;
    }

    @Override
    protected StatDiff createTemplate() {
        // A new FallenAngel is made for every call.
        return new FallenAngel();
    }

}
