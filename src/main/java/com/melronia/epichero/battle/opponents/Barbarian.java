/*
 * Sets up the Barbarian opponent as an OpponentGenerator. The constructor takes the display name
 * from a string resource and assigns seven card ids and a single unit id. createTemplate returns a
 * new unit instance on every call. The remaining overrides are constants: drawable id, opponent id
 * 100 and rating bounds of 0 and 499. createPanel stacks the inherited header above one of three
 * quoted speeches chosen at random. It relies on listener for the view context, and the
 * constructor relies on AlphaActivity.instance.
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

public final class Barbarian extends OpponentGenerator {

    public Barbarian() {
        AlphaActivity activity = AlphaActivity.instance;
        // the unit template is constructed here but not kept
        new com.melronia.epichero.unit.Barbarian();
        setName(activity.getString(R.string.name_unit_barbarian));
        // Seven card ids and one unit id go into the inherited arrays, replacing the references
        // the base held.
        cardIds = new Integer[]{ 28, 2049, 2110, 2111, 2033, 2030, 2039 };
        unitIds = new Integer[]{ 1 };
    }

    /**
     * The name says max HP, but the value returned is a drawable resource id.
     */
    @Override public int getMaxHp() { return R.drawable.opponent_barbarian; }
    /**
     * A new unit object is built on each call rather than reusing one.
     */
    @Override protected StatDiff createTemplate() { return new com.melronia.epichero.unit.Barbarian(); }
    @Override public Integer getOpponentId() { return 100; }
    /**
     * The rating bounds are 0 and 499.
     */
    @Override public long getMinRating() { return 0; }
    @Override public long getMaxRating() { return 499; }

    @Override public LinearLayout createPanel() {
        LinearLayout panel = new LinearLayout(listener.getActivity());
        panel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);

        // The header is added before the text, so in this vertical layout it sits above the
        // speech.
        addHeader(panel);

        ArrayList<CharSequence> descs = new ArrayList<>();
        // Nested quotes are written as &quot; entities. Html.fromHtml turns each into a plain
        // double quote, so the inner and outer quotes look the same.
        descs.add(new SpannableString(Html.fromHtml(
            "&quot;Every cradle asks us, &quot;Whence?&quot; and every coffin, &quot;Whither?&quot; " +
            "The poor barbarian, weeping above his dead, can answer these questions as intelligently " +
            "as the robed priest of the most authentic creed.&quot;"
        )));

        descs.add(new SpannableString(Html.fromHtml(
            "&quot;War is the business of barbarians!&quot;"
        )));

        descs.add(new SpannableString(Html.fromHtml(
            "&quot;Indeed I have observed that we barbarians across the Rhine sing savage songs " +
            "composed in language not unlike the croaking of harsh-voiced birds, but that we " +
            "delight in such songs. We may annoy our audiences, but it gives very great " +
            "pleasure to ourselves.&quot;"
        )));

        // descs.size() is 3 here, so nextInt yields 0, 1 or 2. Each build creates its own Random,
        // so repeated panels can differ.
        addText(panel, descs.get( new Random().nextInt( descs.size()) ) );

        return panel;
    }
}
