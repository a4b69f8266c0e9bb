/*
 * Defines a high-rated opponent on BattleBase, rated from 12500 with -1 as its upper value: the
 * constructor sets its name and its card and unit ids, and createPanel stacks a header over one
 * quote picked at random.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.HoldaUnit;

import java.util.ArrayList;
import java.util.Random;

/**
 * Holda
 */
public final class Holda extends BattleBase {
    public Holda() {
        super();

        // getString is called on AlphaActivity.instance, so it must be set before construction.
        AlphaActivity activity = AlphaActivity.instance;
        new HoldaUnit();
        setName(activity.getString(R.string.name_unit_holda));
        cardIds = new Integer[]{36, 4015, 2016, 3020, 3008, 3007, 3013, 3055, 3056};
        // A single unit id alongside nine card ids, set after super() has returned.
        unitIds = new Integer[]{18};
    }

    @Override
    public final LinearLayout createPanel() {
        LinearLayout linearLayout = new LinearLayout(listener.getActivity());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // Added first, so the header appears above the quote in the vertical layout.
        addHeader(linearLayout);

        ArrayList<CharSequence> comments = new ArrayList<CharSequence>();
        comments.add(new SpannableString(Html.fromHtml("\"I teach, encourage, inspire and reward the hard working.\"")));
        comments.add(new SpannableString(Html.fromHtml("\"In my sacred pool, I care for the spirits of unborn children and women come to bathe to increase fertility.\"")));
        comments.add(new SpannableString(Html.fromHtml("\"As mistress and leader of the Wild Hunt, I lead my souls across the sky in a storm of fury.\"")));
        // nextInt(3) returns 0 to 2, so each built panel draws one of the three quotes.
        addText(linearLayout, comments.get(new Random().nextInt(comments.size())));

        return linearLayout;
    }

    @Override
    public final int getMaxHp() {
        return R.drawable.opponent_holda;
    }

    @Override
    public final long getMaxRating() {
        return -1;
    }

    @Override
    public final long getMinRating() {
        return 12500;
    }

    @Override
    public final Integer getOpponentId() {
        // The same id 100 is returned by all the opponents shown here.
        return 100;
    }
}
