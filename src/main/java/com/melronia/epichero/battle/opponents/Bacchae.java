/*
 * Sets up the Bacchae opponent as an OpponentGenerator. The constructor names it from a string
 * resource and sets five card ids and two unit ids. createTemplate gives a new unit object, typed
 * as StatDiff, on every call. The other overrides return a fixed drawable id, opponent id and
 * rating bounds. createPanel builds a vertical layout: the inherited header first, then one of
 * three narrated lines chosen at random. AlphaActivity.instance is needed at construction, and
 * listener is needed when the panel is built.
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

public final class Bacchae extends OpponentGenerator {

    public Bacchae() {
        AlphaActivity activity = AlphaActivity.instance;
        // the unit template is constructed here but not kept
        new com.melronia.epichero.unit.Bacchae();
        setName(activity.getString(R.string.name_unit_bacchae));
        cardIds = new Integer[]{ 4011, 2048, 2096, 2105, 2117 };
        unitIds = new Integer[]{ 8, 36 };
    }

    /**
     * Returns the drawable resource id for this opponent, whatever the method name suggests.
     */
    @Override public int getMaxHp() { return R.drawable.opponent_bacchae; }
    /**
     * Each call builds a separate unit instance, so two callers never get the same template
     * object.
     */
    @Override protected StatDiff createTemplate() { return new com.melronia.epichero.unit.Bacchae(); }
    @Override public Integer getOpponentId() { return 100; }
    /**
     * The rating bounds are 500 and 2499.
     */
    @Override public long getMinRating() { return 500; }
    @Override public long getMaxRating() { return 2499; }

    @Override public LinearLayout createPanel() {
        // Depends on listener being non-null, because its activity is the view context.
        LinearLayout panel = new LinearLayout(listener.getActivity());
        panel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);

        addHeader(panel);

        ArrayList<CharSequence> descs = new ArrayList<>();
        // These texts carry no &quot; entities, so they appear without surrounding quote marks,
        // unlike most other speeches.
        descs.add(new SpannableString(Html.fromHtml(
            "I can draw milk and honey from the streams. If I strike rocks with my thyrsus " +
            "staff, water gushes forth!"
        )));

        descs.add(new SpannableString(Html.fromHtml(
            "If I lower my thyrsus staff to the earth, a spring of wine bubbles up. If I " +
            "want milk, I scratch up the ground with my fingers and draw up milky fluid."
        )));

        descs.add(new SpannableString(Html.fromHtml(
            "Fire does not burn me! No weapon of iron can wound me, and snakes harmlessly " +
            "lick up the sweat from my heated cheeks!"
        )));

        // nextInt needs a positive bound. Here the bound is descs.size(), which is 3, so the index
        // is 0 to 2. If descs were empty, nextInt(0) would throw IllegalArgumentException.
        addText(panel, descs.get( new Random().nextInt( descs.size()) ) );

        return panel;
    }
}
