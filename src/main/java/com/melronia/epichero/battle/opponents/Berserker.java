/*
 * Sets up the Berserker opponent as an OpponentGenerator. The constructor reads
 * AlphaActivity.instance for the name and sets five card ids and one unit id. createTemplate hands
 * back a new unit instance, typed as StatDiff. The other overrides return fixed values, including
 * rating bounds of 0 and 499. createPanel puts the inherited header in a vertical layout, then one
 * of three quoted speeches picked at random. listener must be set first, because its activity is
 * the layout context.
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

public final class Berserker extends OpponentGenerator {

    public Berserker() {
        AlphaActivity activity = AlphaActivity.instance;
        // the unit template is constructed here but not kept
        new com.melronia.epichero.unit.Berserker();
        setName(activity.getString(R.string.name_unit_berserker));
        // Five card ids and a single unit id replace the inherited array references.
        cardIds = new Integer[]{ 2050, 2049, 2110, 2006, 2007 };
        unitIds = new Integer[]{ 7 };
    }

    /**
     * Returns a drawable resource id even though the name refers to hit points.
     */
    @Override public int getMaxHp() { return R.drawable.opponent_berserker; }
    /**
     * Each call returns a distinct new unit object.
     */
    @Override protected StatDiff createTemplate() { return new com.melronia.epichero.unit.Berserker(); }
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

        addHeader(panel);

        ArrayList<CharSequence> descs = new ArrayList<>();
        // Each speech is wrapped in quote entities, which Html.fromHtml turns into plain double
        // quotes.
        descs.add(new SpannableString(Html.fromHtml(
            "&quot;If you want to win anything - a race, your self, your life - you " +
            "have to go a little berserk.&quot;"
        )));

        descs.add(new SpannableString(Html.fromHtml(
            "&quot;As a berserker, I should be seen for not just my lust for blood, but " +
            "the longing to do doughtily and die bravely, as best becomes a man. My " +
            "nature is essentially aggressive. I was never more to be feared than when " +
            "I was retreating, as where others think only of strong defensive positions, " +
            "I look persistently for the opportunity to attack.&quot;"
        )));

        descs.add(new SpannableString(Html.fromHtml(
            "&quot;I may be as calm as a stone now, but in a minute I will be a fury " +
            "of shouts and my axe will sprout wings on its journey to you.&quot;"
        )));

        // With three speeches, nextInt(3) yields 0, 1 or 2, each equally likely. A new Random is
        // created each time the panel is built.
        addText(panel, descs.get( new Random().nextInt( descs.size()) ) );

        return panel;
    }
}
