/*
 * Defines a mid-rated opponent on OpponentGenerator: the constructor sets the name and card and
 * unit ids, createTemplate yields a new unit as its stat template, createPanel shows a header
 * above one random line of text, and the getters give the image resource, rating band 500 to 2499
 * and id.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.HellhoundUnit;

import java.util.ArrayList;
import java.util.Random;

/**
 * Hellhound
 */
public final class Hellhound extends OpponentGenerator {
    public Hellhound() {
        super();

        // getString is called on AlphaActivity.instance, so it must exist before this is built.
        AlphaActivity activity = AlphaActivity.instance;
        new HellhoundUnit();
        setName(activity.getString(R.string.name_unit_hellhound));
        cardIds = new Integer[]{4009, 2084, 2106, 2012, 2088, 2059};
        unitIds = new Integer[]{9};
    }

    @Override
    public final int getMaxHp() {
        return R.drawable.opponent_hellhound;
    }

    @Override
    protected final StatDiff createTemplate() {
        return new HellhoundUnit();
    }

    @Override
    public final LinearLayout createPanel() {
        LinearLayout linearLayout = new LinearLayout(listener.getActivity());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Vertical orientation makes the header and text stack top to bottom.
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        addHeader(linearLayout);

        ArrayList<CharSequence> comments = new ArrayList<CharSequence>();
        comments.add(new SpannableString(Html.fromHtml("Turn, hell-hound, turn!")));
        comments.add(new SpannableString(Html.fromHtml("There is a hellhound on my tail!")));
        comments.add(new SpannableString(Html.fromHtml("The hound of hell can be seen up ahead. It is indeed a ferocious beast!")));
        // nextInt(3) picks 0, 1 or 2, one of the three lines per panel.
        addText(linearLayout, comments.get(new Random().nextInt(comments.size())));

        return linearLayout;
    }

    @Override
    public final long getMaxRating() {
        return 2499;
    }

    @Override
    public final long getMinRating() {
        return 500;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }
}
