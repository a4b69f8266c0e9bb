/*
 * Sets up the WomenOfAmphissa opponent as an OpponentGenerator. The constructor names it via
 * AlphaActivity.instance and sets six card ids and three unit ids. createTemplate returns a new
 * unit object on every call. The rating bounds are 2500 and 12499. createPanel builds a vertical
 * layout holding the inherited header and one of three one-line quotes picked at random. listener
 * must be set before the panel is built.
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

public final class WomenOfAmphissa extends OpponentGenerator {

    public WomenOfAmphissa() {
        AlphaActivity activity = AlphaActivity.instance;
        // the unit template is constructed here but not kept
        new com.melronia.epichero.unit.WomenOfAmphissa();
        setName(activity.getString(R.string.name_unit_women_of_amphissa));
        // Six card ids and three unit ids replace the inherited array references.
        cardIds = new Integer[]{ 4014, 2133, 2075, 2097, 2098, 2013 };
        unitIds = new Integer[]{ 15, 37, 31 };
    }

    /**
     * The return value is a drawable resource id despite the method name.
     */
    @Override public int getMaxHp() { return R.drawable.opponent_women_of_amphissa; }
    @Override protected StatDiff createTemplate() { return new com.melronia.epichero.unit.WomenOfAmphissa(); }
    @Override public Integer getOpponentId() { return 100; }
    /**
     * The lower bound is 2500 and the upper bound, from getMaxRating, is 12499.
     */
    @Override public long getMinRating() { return 2500; }
    @Override public long getMaxRating() { return 12499; }

    @Override public LinearLayout createPanel() {
        LinearLayout panel = new LinearLayout(listener.getActivity());
        panel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);

        addHeader(panel);

        ArrayList<CharSequence> descs = new ArrayList<>();
        // Each quote is a single line with no br tags, so each renders on one line, wrapped only
        // by the layout width.
        descs.add(new SpannableString(Html.fromHtml("&quot;To protect those who are not able to protect themselves is a duty which every one owes to society.&quot;")));
        descs.add(new SpannableString(Html.fromHtml("&quot;Neither the Army nor the Navy is of any protection, or very little protection, against raids.&quot;")));
        descs.add(new SpannableString(Html.fromHtml("&quot;The best protection for the people is to not necessarily believe everything people tell them.&quot;")));
        // descs.size() is 3, so the index is 0, 1 or 2, drawn from a new Random on each build.
        addText(panel, descs.get( new Random().nextInt( descs.size() ) ) );

        return panel;
    }
}
