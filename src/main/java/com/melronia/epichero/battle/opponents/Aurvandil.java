/*
 * Sets up the Aurvandil battle opponent and builds its intro panel. The constructor reads
 * AlphaActivity.instance to look up the display name, then fills the inherited cardIds and unitIds
 * arrays. The overrides return fixed values for the picture, id and rating bounds. createPanel
 * stacks the inherited header above one speech picked at random from three. AlphaActivity.instance
 * must be set before construction, and listener must be set before createPanel runs.
 */
package com.melronia.epichero.battle.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;

import java.util.ArrayList;
import java.util.Random;

public final class Aurvandil extends BattleBase {

    public Aurvandil() {
        AlphaActivity activity = AlphaActivity.instance;
        // the unit template is constructed here but not kept
        new com.melronia.epichero.unit.Aurvandil();
        setName(activity.getString(R.string.name_unit_aurvandil));
        // The array assignments replace the inherited field references outright, giving nine card
        // ids and three unit ids.
        cardIds = new Integer[]{ 28, 4001, 2030, 2031, 2027, 2053, 3004, 3014, 3009 };
        unitIds = new Integer[]{ 1, 0, 30 };
    }

    /**
     * Despite the method name, this returns a drawable resource id, not a hit-point count.
     */
    @Override public int getMaxHp() { return R.drawable.opponent_aurvandil; }
    @Override public Integer getOpponentId() { return 100; }
    /**
     * The lower rating bound is 0 and the upper bound, from getMaxRating, is 499.
     */
    @Override public long getMinRating() { return 0; }
    @Override public long getMaxRating() { return 499; }

    @Override public LinearLayout createPanel() {
        // The LinearLayout takes its context from listener, so a null listener throws a
        // NullPointerException here.
        LinearLayout panel = new LinearLayout(listener.getActivity());
        panel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);

        addHeader(panel);

        ArrayList<CharSequence> descs = new ArrayList<>();
        descs.add(new SpannableString(Html.fromHtml(
            "&quot;I like to wake up in the morning, have a nice breakfast, then challenge the " +
            "first stranger I see to a duel.&quot;"
        )));

        descs.add(new SpannableString(Html.fromHtml(
            "&quot;Yes, it is true. Thor waded from the north over Icy Stream and had borne me " +
            "in a basket on his back from the north out of Jцtunheim. One of my toes had stuck " +
            "out of the basket, and became frozen; wherefore Thor broke it off and cast it up " +
            "into the heavens, and made thereof the star called Aurvandill's Toe. " +
            "Who dares challenge me, a man etched into the sky?&quot;"
        )));

        descs.add(new SpannableString(Html.fromHtml(
            "&quot;I have battled giants alongside mighty Thor in the land of Jцtunheim. " +
            "You are no match for me!&quot;"
        )));

        // nextInt(3) gives 0, 1 or 2, so each of the three speeches is equally likely. A fresh
        // Random is made on every build, so rebuilding the panel can show a different line.
        addText(panel, descs.get( new Random().nextInt( descs.size()) ) );

        return panel;
    }
}
