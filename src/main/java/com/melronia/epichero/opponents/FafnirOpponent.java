/*
 * Defines a fixed opponent on BattleBase, with no template method, for ratings 500 to 2499. The
 * constructor takes the name from resources via AlphaActivity.instance and sets nine card ids and
 * two unit ids. createPanel builds a vertical layout from listener's activity, adds the header and
 * shows one of three random quotes. The remaining overrides return the picture resource and the id
 * 100.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.Fafnir;

import java.util.ArrayList;
import java.util.Random;

public final class FafnirOpponent extends BattleBase {

    public FafnirOpponent() {
        // The static activity must exist at construction time for the name lookup to work.
        AlphaActivity activity = AlphaActivity.instance;
        new Fafnir();
        setName(activity.getString(R.string.name_unit_fafnir));
        cardIds = new Integer[]{19, 4009, 2106, 2071, 2084, 3011, 3021, 3003,
                3036};
        unitIds = new Integer[]{9, 11};
    }

    @Override
    public int getMaxHp() {
        // Returns the drawable resource used as the opponent's picture.
        return R.drawable.opponent_fafnir;
    }

    @Override
    public Integer getOpponentId() {
        return 100;
    }

    @Override
    public long getMaxRating() {
        return 2499;
    }

    @Override
    public long getMinRating() {
        return 500;
    }

    @Override
    public LinearLayout createPanel() {
        // listener must be non-null here, since its activity is the layout's context.
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        ArrayList<SpannableString> list = new ArrayList<>();
        list.add(new SpannableString(Html.fromHtml("\"I may have been a lowly dwarf once, but now I am a dragon. Leave this place and my treasures to me.\"")));
        // The second entry has no quotation marks, so it reads as narration rather than speech.
        list.add(new SpannableString(Html.fromHtml("Now crept the worm down to his place of watering, and the earth shook all about him, and he snorted forth venom on all the way before him as he went.")));
        list.add(new SpannableString(Html.fromHtml("\"Thou shalt find gold enow to suffice thee for all thy life-days; yet shall that gold be thy bane, and the bane of every one soever who owns it.\"")));

        // nextInt(3) picks index 0, 1 or 2 uniformly, using a new Random on each call.
        addText(layout, list.get(new Random().nextInt(list.size())));

        return layout;
    }

}
