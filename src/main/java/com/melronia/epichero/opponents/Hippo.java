/*
 * Defines a mid-rated opponent on OpponentGenerator: the constructor sets its name and its five
 * card ids and one unit id, createTemplate returns a fresh unit as the stat template, and
 * createPanel shows a header above one random fact; the rating band is 500 to 2499.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.HippoUnit;

import java.util.ArrayList;
import java.util.Random;

/**
 * Hippo
 */
public final class Hippo extends OpponentGenerator {
    public Hippo() {
        super();
        // Requires AlphaActivity.instance to be non-null, as getString is called on it.
        AlphaActivity activity = AlphaActivity.instance;
        new HippoUnit();
        setName(activity.getString(R.string.name_unit_hippo));
        cardIds = new Integer[]{2085, 2112, 2065, 2076, 2094};
        unitIds = new Integer[]{13};
    }

    @Override
    public final int getMaxHp() {
        return R.drawable.opponent_hippo;
    }

    @Override
    protected final StatDiff createTemplate() {
        return new HippoUnit();
    }

    @Override
    public final LinearLayout createPanel() {
        // The context comes from the inherited listener, which must be set before this runs.
        LinearLayout linearLayout = new LinearLayout(listener.getActivity());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        addHeader(linearLayout);

        ArrayList<CharSequence> comments = new ArrayList<CharSequence>();
        comments.add(new SpannableString(Html.fromHtml("All hippos go berzerk.")));
        comments.add(new SpannableString(Html.fromHtml("The hippopotamus is one of the most aggressive creatures in the world and is often regarded as one of the most dangerous animals.")));
        comments.add(new SpannableString(Html.fromHtml("An open mouth signals that the hippo feels threatened.")));
        // nextInt(3) gives 0, 1 or 2, picking one of the three lines.
        addText(linearLayout, comments.get(new Random().nextInt(comments.size())));

        return linearLayout;
    }

    @Override
    public final long getMinRating() {
        return 500;
    }

    @Override
    public final long getMaxRating() {
        return 2499;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }
}
