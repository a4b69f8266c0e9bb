/*
 * Defines a low-rated opponent on BattleBase, with rating band 0 to 499: the constructor sets its
 * name and the card and unit id lists, createPanel stacks a header over one random quote, and the
 * getters report its image resource, rating bounds and id.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.HelgiUnit;

import java.util.ArrayList;
import java.util.Random;

public final class Helgi extends BattleBase {
    public Helgi() {
        super();

        // AlphaActivity.instance has to be non-null here, as its getString supplies the display
        // name.
        AlphaActivity activity = AlphaActivity.instance;
        new HelgiUnit();
        setName(activity.getString(R.string.name_unit_helgi));
        cardIds = new Integer[]{29, 4013, 2045, 2029, 2035, 2026, 3014, 3004, 3009};
        // Three unit ids against nine card ids; both arrays are written after super() has
        // returned.
        unitIds = new Integer[]{0, 4, 30};
    }

    @Override
    public final LinearLayout createPanel() {
        LinearLayout linearLayout = new LinearLayout(listener.getActivity());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // The header goes in first, so it is the top child of the vertical layout.
        addHeader(linearLayout);

        ArrayList<CharSequence> comments = new ArrayList<CharSequence>();
        comments.add(new SpannableString(Html.fromHtml("\"Death is just the beginning. I hope you one day make it to see Valhalla my friend. Prove yourself worthy by battling with me.\"")));
        comments.add(new SpannableString(Html.fromHtml("\"I have slayed evil kings and seen armies you could only imagine. You stand no chance against me!\"")));
        comments.add(new SpannableString(Html.fromHtml("\"If you show yourself an honorable warrior in battle, maybe one day you will be reincarnated!\"")));
        // nextInt(3) yields an index from 0 to 2, so one of the three quotes appears each time.
        addText(linearLayout, comments.get(new Random().nextInt(comments.size())));

        return linearLayout;
    }

    @Override
    public final int getMaxHp() {
        return R.drawable.opponent_helgi;
    }

    @Override
    public final long getMaxRating() {
        return 499;
    }

    @Override
    public final long getMinRating() {
        return 0;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }
}
