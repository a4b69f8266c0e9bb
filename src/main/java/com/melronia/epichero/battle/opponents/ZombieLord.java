/*
 * Sets up the ZombieLord opponent as an OpponentGenerator. The constructor reads
 * AlphaActivity.instance for the name and sets five card ids and one unit id. createTemplate gives
 * a fresh unit instance on each call. The rating bounds are 500 and 2499. createPanel adds the
 * inherited header and then one of two quoted speeches chosen at random. listener must be set
 * before the panel is built.
 */
package com.melronia.epichero.battle.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;

import java.util.ArrayList;
import java.util.Random;

public final class ZombieLord extends OpponentGenerator {

    public ZombieLord() {
        AlphaActivity activity = AlphaActivity.instance;
        // the unit template is constructed here but not kept
        new com.melronia.epichero.unit.ZombieLord();
        setName(activity.getString(R.string.name_unit_zombie_lord));
        // Five card ids and one unit id replace the inherited array references.
        cardIds = new Integer[]{ 2012, 2074, 2122, 2107, 2106  };
        unitIds = new Integer[]{ 9 };
    }

    /**
     * Returns the drawable resource id, whatever the method name says.
     */
    @Override public int getMaxHp() { return R.drawable.opponent_zombie_lord; }
    /**
     * A new unit object is created on every call.
     */
    @Override protected StatDiff createTemplate() { return new com.melronia.epichero.unit.ZombieLord(); }
    @Override public Integer getOpponentId() { return 100; }
    /**
     * The lower bound is 500 and the upper bound, from getMaxRating, is 2499.
     */
    @Override public long getMinRating() { return 500; }
    @Override public long getMaxRating() { return 2499; }

    @Override public LinearLayout createPanel() {
        LinearLayout panel = new LinearLayout(listener.getActivity());
        panel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);

        addHeader(panel);

        ArrayList<CharSequence> descs = new ArrayList<>();
        descs.add(new SpannableString(Html.fromHtml(
            "&quot;My witch controls me and commands me to complete tasks for her. She was the " +
            "one who turned me into a zombie by killing and then possessing my body. " +
            "I have been given enhanced strength.&quot;"
        )));

        descs.add(new SpannableString(Html.fromHtml(
            "&quot;Beware! An evil sorcerer has cursed me into being a walking corpse. " +
            "I command an army of zombies and force them to perform labors for my lord.&quot;"
        )));

        // Only two speeches exist, so nextInt(2) returns 0 or 1, each about half the time.
        addText(panel, descs.get( new Random().nextInt( descs.size()) ) );

        return panel;
    }
}
