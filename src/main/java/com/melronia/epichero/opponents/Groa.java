/*
 * Defines a mid-rated opponent on BattleBase: the constructor sets its name and the card and unit
 * ids it uses, createPanel stacks a header above one randomly picked quote, and the getters give
 * its image resource, rating band 500 to 2499 and id.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.GroaUnit;

import java.util.ArrayList;
import java.util.Random;

/**
 * Groa
 */
public final class Groa extends BattleBase {
    public Groa() {
        super();
        // Reads strings through AlphaActivity.instance, which must be non-null when the object is
        // constructed.
        AlphaActivity activity = AlphaActivity.instance;
        new GroaUnit();
        setName(activity.getString(R.string.name_unit_groa));

        cardIds = new Integer[]{13, 4017, 4019, 4011, 4009, 3003};
        unitIds = new Integer[]{8, 23};
    }

    @Override
    public final LinearLayout createPanel() {
        // The context comes from the inherited listener, unlike the constructor, so listener must
        // be in place before the panel is requested.
        LinearLayout linearLayout = new LinearLayout(listener.getActivity());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        addHeader(linearLayout);

        ArrayList<CharSequence> comments = new ArrayList<CharSequence>();
        comments.add(new SpannableString(Html.fromHtml("\"I once sang my spells over Thor to remove a piece of a wheatstone stuck in his head, but I failed in my attempt as Thor distracted me with a joyous tale of my husband, Aurvandil, returning home.\"")));
        comments.add(new SpannableString(Html.fromHtml("\"I once cast nine spells for my son, Svipdagr, to aid him with a seemingly impossible task set forth by his cruel stepmother.\"")));
        comments.add(new SpannableString(Html.fromHtml("\"Groa is my name; my sire is a king, glorious in blood, gleaming in armour. Disclose to me, who thou art, or whence sprung!\"")));
        // With three quotes nextInt returns 0 to 2; adding a fourth quote needs no other change,
        // since the bound is comments.size().
        addText(linearLayout, comments.get(new Random().nextInt(comments.size())));

        return linearLayout;
    }

    @Override
    public final int getMaxHp() {
        return R.drawable.opponent_groa;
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
        // Returns 100, the same id as every other opponent shown in this package.
        return 100;
    }
}
