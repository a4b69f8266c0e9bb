/*
 * Sets up the Ymir opponent on BattleBase, so it has no createTemplate. The constructor looks up
 * the name through AlphaActivity.instance and sets eight card ids and one unit id. The rating
 * overrides return 12500 as the minimum and -1 as the maximum. createPanel uses listener's
 * activity as the view context and adds the inherited header. It then adds one of three quoted
 * passages chosen at random. The first passage is verse broken into lines by br tags.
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

public final class Ymir extends BattleBase {

    public Ymir() {
        AlphaActivity activity = AlphaActivity.instance;
        // the unit template is constructed here but not kept
        new com.melronia.epichero.unit.Ymir();
        setName(activity.getString(R.string.name_unit_ymir));
        // Eight card ids and one unit id replace the inherited array references.
        cardIds = new Integer[]{ 17, 2023, 3055, 3056, 3020, 3048, 3013, 3002 };
        unitIds = new Integer[]{ 17 };
    }

    /**
     * The name suggests hit points, but this returns a drawable resource id.
     */
    @Override public int getMaxHp() { return R.drawable.opponent_ymir; }
    @Override public Integer getOpponentId() { return 100; }
    @Override public long getMinRating() { return 12500; }
    /**
     * Returns -1, which is less than the 12500 from getMinRating, so callers comparing against
     * both bounds must allow for that.
     */
    @Override public long getMaxRating() { return -1; }

    @Override public LinearLayout createPanel() {
        LinearLayout panel = new LinearLayout(listener.getActivity());
        panel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        panel.setOrientation(LinearLayout.VERTICAL);

        addHeader(panel);

        ArrayList<CharSequence> descs = new ArrayList<>();
        // The three br tags turn into line breaks, so this verse shows as four lines.
        descs.add(new SpannableString(Html.fromHtml(
            "&quot;Of old is the age since I was born;<br>Sea nor cool waves nor sand there were;<br>Earth had " +
            "not been, nor heaven above,<br>But a yawning gap, and grass nowhere.&quot;"
        )));

        descs.add(new SpannableString(Html.fromHtml(
            "&quot;The first world to exist was Muspell, a glowing, fiery southern region consisting of flames, " +
            "uninhabitable by non-natives. After many ages Niflheimr was made, and within it lies a spring, " +
            "Hvergelmir, from which flows twelve rivers.&quot;"
        )));

        descs.add(new SpannableString(Html.fromHtml(
            "&quot;I was once attacked by the gods, Odin, Vili, and Vй, but I can't remember what happened after their assault.&quot;"
        )));

        // With three entries, nextInt(3) returns 0 to 2. A fresh Random is used on each build.
        addText(panel, descs.get( new Random().nextInt( descs.size() ) ) );

        return panel;
    }
}
