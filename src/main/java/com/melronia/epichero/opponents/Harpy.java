/*
 * Defines a mid-rated opponent on OpponentGenerator, with rating band 500 to 2499: the constructor
 * sets its name and id lists, createTemplate provides a fresh unit as the stat template, and
 * createPanel builds a vertical panel with a header above one random quote.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.HarpyUnit;

import java.util.ArrayList;
import java.util.Random;

/**
 * Harpy
 */
public final class Harpy extends OpponentGenerator {
    public Harpy() {
        super();

        // Depends on AlphaActivity.instance being non-null, because getString is called on it
        // straight away.
        AlphaActivity activity = AlphaActivity.instance;
        new HarpyUnit();
        setName(activity.getString(R.string.name_unit_harpy));
        // Set after super(), so only code running after construction sees these six card ids and
        // the single unit id.
        cardIds = new Integer[]{4017, 2083, 2037, 2088, 2071, 2048};
        unitIds = new Integer[]{11};
    }

    @Override
    public final int getMaxHp() {
        return R.drawable.opponent_harpy;
    }

    @Override
    protected final StatDiff createTemplate() {
        return new HarpyUnit();
    }

    @Override
    public final LinearLayout createPanel() {
        LinearLayout linearLayout = new LinearLayout(listener.getActivity());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // Added before the quote, so the header is the top child of the vertical layout.
        addHeader(linearLayout);

        ArrayList<CharSequence> comments = new ArrayList<CharSequence>();
        comments.add(new SpannableString(Html.fromHtml("\"No more shall feel the victor's tread, or know the conquered knee. The harpies of the shore shall pluck the eagle of the sea!\"")));
        comments.add(new SpannableString(Html.fromHtml("\"We are sisters of Iris, daughters of Thaumas and Electra!\"")));
        comments.add(new SpannableString(Html.fromHtml("Law is a Bottomless-Pit, it is a Cormorant, a Harpy, that devours every thing.")));
        // The index from nextInt(3) is 0, 1 or 2, choosing one of the three quotes per call.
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
