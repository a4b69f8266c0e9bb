/*
 * Defines a mid-rated opponent on BattleBase, rated 500 to 2499: the constructor sets its name and
 * the card and unit ids it uses, createPanel builds a header over one random quote, and the
 * getters give its image resource, rating bounds and id.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.HreidmarUnit;

import java.util.ArrayList;
import java.util.Random;

/**
 * Hreidmar
 */
public final class Hreidmar extends BattleBase {
    public Hreidmar() {
        super();

        // Needs AlphaActivity.instance set beforehand, since getString is called on it.
        AlphaActivity activity = AlphaActivity.instance;
        new HreidmarUnit();
        setName(activity.getString(R.string.name_unit_hreidmar));
        cardIds = new Integer[]{19, 4017, 2130, 2124, 2064, 3051, 3003, 3011, 3036};
        // Three unit ids and nine card ids, assigned after super() so BattleBase's constructor
        // does not see them.
        unitIds = new Integer[]{13, 8, 27};
    }

    @Override
    public final LinearLayout createPanel() {
        // Uses the inherited listener's activity as the context, so listener must be set before
        // the panel is built.
        LinearLayout linearLayout = new LinearLayout(listener.getActivity());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        addHeader(linearLayout);

        ArrayList<CharSequence> comments = new ArrayList<CharSequence>();
        comments.add(new SpannableString(Html.fromHtml("\"Be warned. I am a dwarf of much substance and very skilled in black magic.\"")));
        comments.add(new SpannableString(Html.fromHtml("\"I hold the legendary ring, Andvarinaut. It is a magical ring capable of producing gold, but it is cursed to bring destruction of him who received it.\"")));
        comments.add(new SpannableString(Html.fromHtml("\"I once captured three gods with my unbreakable chains, Odin, Loki and H\u045anir I believe were their names. They were responsible for my son Otter's death, but I made them pay for what they had done.\"")));
        // nextInt(3) yields 0, 1 or 2, choosing one of the three quotes each time the panel is
        // built.
        addText(linearLayout, comments.get(new Random().nextInt(comments.size())));

        return linearLayout;
    }

    @Override
    public final int getMaxHp() {
        return R.drawable.opponent_hreidmar;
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
