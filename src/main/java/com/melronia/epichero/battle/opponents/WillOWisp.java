/*
 * Sets up the WillOWisp opponent as an OpponentGenerator. It has nine card ids, two unit ids, and
 * a fresh unit template from every createTemplate call. It reports rating bounds of 500 and 2499.
 * Its panel is the inherited header followed by a single narrated line, so the intro text never
 * varies.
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

public final class WillOWisp extends OpponentGenerator{

    public WillOWisp() {
        AlphaActivity activity = AlphaActivity.instance;
        // the unit template is constructed here but not kept
        new com.melronia.epichero.unit.WillOWisp();
        setName(activity.getString(R.string.name_unit_will_o_wisp));
        // Nine card ids and two unit ids are assigned to the inherited fields.
        cardIds = new Integer[]{ 4011, 2024, 2087, 2093, 2094, 2095, 2112, 2109, 2117 };
        unitIds = new Integer[]{ 11, 33 };
    }

    /**
     * Returns the drawable resource id for this opponent, not hit points.
     */
    @Override public int getMaxHp() { return R.drawable.opponent_will_o_wisp; }
    /**
     * A new unit instance is built on each call, so the template is never shared.
     */
    @Override protected StatDiff createTemplate() { return new com.melronia.epichero.unit.WillOWisp(); }
    @Override public Integer getOpponentId() { return 100; }
    @Override public long getMinRating() { return 500; }
    @Override public long getMaxRating() { return 2499; }

    /**
     * Uses the context of listener, so listener must be set before the panel is built.
     */
    @Override public LinearLayout createPanel() {
        LinearLayout panel = new LinearLayout(listener.getActivity());
        panel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);

        addHeader(panel);

        ArrayList<CharSequence> descs = new ArrayList<>();
        descs.add(new SpannableString(Html.fromHtml(
            "You notice a ghostly light up ahead. As you draw closer it looks like a bright orb " +
            "surrounded by a smoky mist. The being does not take kindly to your approach."
        )));

        // With one entry, nextInt(1) always returns 0, so the single narration always shows.
        // Adding entries to descs is enough to make the choice vary.
        addText(panel, descs.get( new Random().nextInt( descs.size() ) ) );

        return panel;
    }
}
