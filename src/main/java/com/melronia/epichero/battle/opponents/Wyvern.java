/*
 * Sets up the Wyvern opponent as an OpponentGenerator. The constructor reads its name through
 * AlphaActivity.instance and assigns four card ids and one unit id. createTemplate returns a fresh
 * unit instance. The rating overrides return 12500 as the minimum and -1 as the maximum.
 * createPanel adds the inherited header, then one of three narrated lines chosen at random. Only
 * the middle line contains quoted text.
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

public final class Wyvern extends OpponentGenerator {

    public Wyvern() {
        AlphaActivity activity = AlphaActivity.instance;
        // the unit template is constructed here but not kept
        new com.melronia.epichero.unit.Wyvern();
        setName(activity.getString(R.string.name_unit_wyvern));
        // Four card ids and a single unit id go into the inherited arrays.
        cardIds = new Integer[]{ 2134, 2020, 2051, 2023 };
        unitIds = new Integer[]{ 16 };
    }

    /**
     * Returns a drawable resource id, not a hit-point count.
     */
    @Override public int getMaxHp() { return R.drawable.opponent_wyvern; }
    /**
     * A new unit object is built on every call.
     */
    @Override protected StatDiff createTemplate() { return new com.melronia.epichero.unit.Wyvern(); }
    @Override public Integer getOpponentId() { return 100; }
    @Override public long getMinRating() { return 12500; }
    /**
     * The maximum returned is -1, which is below the minimum of 12500 from getMinRating. Code that
     * compares a rating against both bounds must handle this value as it stands.
     */
    @Override public long getMaxRating() { return -1; }

    @Override public LinearLayout createPanel() {
        LinearLayout panel = new LinearLayout(listener.getActivity());
        panel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);

        addHeader(panel);

        ArrayList<CharSequence> descs = new ArrayList<>();
        descs.add(new SpannableString(Html.fromHtml(
            "You see a massive dark beast approaching. It's steps shake the earth and your body trembles."
        )));

        // Html.fromHtml parses each string, so the &quot; entities render as plain quote marks.
        descs.add(new SpannableString(Html.fromHtml(
            "You are able to sense the creature's thoughts as it soars through the sky above you, " +
            "&quot;for man, as for flower and beast and bird, the supreme triumph is to be most vividly, most " +
            "perfectly alive.&quot;"
        )));

        descs.add(new SpannableString(Html.fromHtml(
            "You are struck with shock and awe as a fearsome wyvern lands before you."
        )));

        // nextInt(3) gives 0, 1 or 2. Index 1 is the entry with the quoted thought, so it shows
        // about one time in three.
        addText(panel, descs.get( new Random().nextInt( descs.size() ) ) );

        return panel;
    }
}
