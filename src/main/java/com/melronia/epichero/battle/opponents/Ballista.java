/*
 * Sets up the Ballista opponent as an OpponentGenerator. It has three card ids, one unit id, a new
 * unit template on every createTemplate call, and rating bounds of 500 and 2499. Its panel shows
 * the inherited header above one narrated line.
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

public final class Ballista extends OpponentGenerator {

    public Ballista() {
        AlphaActivity activity = AlphaActivity.instance;
        // the unit template is constructed here but not kept
        new com.melronia.epichero.unit.Ballista();
        setName(activity.getString(R.string.name_unit_ballista));
        cardIds = new Integer[]{ 2036, 2081, 2116 };
        unitIds = new Integer[]{ 9 };
    }

    /**
     * Returns a drawable resource id, not a number of hit points.
     */
    @Override public int getMaxHp() { return R.drawable.opponent_ballista; }
    @Override protected StatDiff createTemplate() { return new com.melronia.epichero.unit.Ballista(); }
    @Override public Integer getOpponentId() { return 100; }
    @Override public long getMinRating() { return 500; }
    @Override public long getMaxRating() { return 2499; }

    @Override public LinearLayout createPanel() {
        LinearLayout panel = new LinearLayout(listener.getActivity());
        panel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);

        addHeader(panel);

        ArrayList<CharSequence> descs = new ArrayList<>();
        // This is the only entry, so the random pick below has just one choice.
        descs.add(new SpannableString(Html.fromHtml(
            "A huge arrow tears through the air just above your head. You catch a glimpse " +
            "of some kind of machine ahead being manned by a crew."
        )));

        // With one entry, nextInt(1) always returns 0, so the same narration shows every time.
        // Adding more entries to descs is all it takes to make the pick vary.
        addText(panel, descs.get( new Random().nextInt( descs.size() ) ) );

        return panel;
    }
}
