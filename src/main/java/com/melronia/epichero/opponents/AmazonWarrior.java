/*
 * Defines a low-rated opponent: the constructor sets its display name and card and unit id lists,
 * createTemplate supplies a fresh unit as its stat template, createPanel builds its intro panel,
 * and the remaining getters give its image resource, rating band and id.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.AmazonWarriorUnit;

import java.util.ArrayList;
import java.util.Random;

public final class AmazonWarrior extends OpponentGenerator {
    /**
     * AlphaActivity.instance must already be set, since getString is called on it; if it is null
     * this throws NullPointerException.
     */
    public AmazonWarrior() {
        super();
        AlphaActivity activity = AlphaActivity.instance;
        new AmazonWarriorUnit();
        setName(activity.getString(R.string.name_unit_amazon_warrior));
        cardIds = new Integer[]{28, 2045, 2044, 2039, 2047};
        unitIds = new Integer[]{0};
    }

    @Override
    public final int getMaxHp() {
        return R.drawable.opponent_amazon_warrior;
    }

    @Override
    protected final StatDiff createTemplate() {
        return new AmazonWarriorUnit();
    }

    @Override
    public final LinearLayout createPanel() {
        LinearLayout linearLayout = new LinearLayout(listener.getActivity());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        addHeader(linearLayout);

        ArrayList<CharSequence> comments = new ArrayList<CharSequence>();
        comments.add(new SpannableString(Html.fromHtml("\"No maiden is to be married until she has slain a man of our enemies; and some of them even grow old and die before they are married, because they are not able to fulfil the requirement of the law.\"")));
        comments.add(new SpannableString(Html.fromHtml("\"In the toils of Troy we were not inferior to any! I will match any other warrior.\"")));
        comments.add(new SpannableString(Html.fromHtml("\"Be warned, I have slain many men in battle and I am not to be trifled with.\"")));
        // nextInt(3) returns 0, 1 or 2, so each call shows one of the three quotes at random.
        addText(linearLayout, comments.get(new Random().nextInt(comments.size())));

        return linearLayout;
    }

    @Override
    public final long getMinRating() {
        return 0;
    }

    @Override
    public final long getMaxRating() {
        return 499;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }
}
