/*
 * Defines a high-rated opponent on BattleBase, with lower rating bound 12500 and upper value -1:
 * the constructor sets the name and its card and unit ids, and createPanel builds a header above a
 * randomly chosen quote.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.HelUnit;

import java.util.ArrayList;
import java.util.Random;

public final class Hel extends BattleBase {
    public Hel() {
        super();

        // Needs AlphaActivity.instance already set, since getString is called on it.
        AlphaActivity activity = AlphaActivity.instance;
        new HelUnit();
        setName(activity.getString(R.string.name_unit_hel));
        cardIds = new Integer[] {26, 4016, 2066, 3001, 3008, 3007, 3013, 3002, 3020};
        unitIds = new Integer[]{17, 25};
    }

    @Override
    public final LinearLayout createPanel() {
        // The view context is the inherited listener's activity, so listener must be set before
        // this runs.
        LinearLayout linearLayout = new LinearLayout(listener.getActivity());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        addHeader(linearLayout);

        ArrayList<CharSequence> comments = new ArrayList<CharSequence>();
        comments.add(new SpannableString(Html.fromHtml("\"You do not have permission to reside in my realm. Be gone with you!\"")));
        comments.add(new SpannableString(Html.fromHtml("\"Leave here immediately or I will make you a permanent resident here in Hel!\"")));
        comments.add(new SpannableString(Html.fromHtml("\"Be brave in battle! For Hel is the abode of those who did not die a heroic death.\"")));
        // nextInt(3) gives 0, 1 or 2, so a new quote is drawn each time the panel is rebuilt.
        addText(linearLayout, comments.get(new Random().nextInt(comments.size())));

        return linearLayout;
    }

    @Override
    public final int getMaxHp() {
        return R.drawable.opponent_hel;
    }

    @Override
    public final long getMaxRating() {
        return -1;
    }

    @Override
    public final long getMinRating() {
        return 12500;
    }

    @Override
    public final Integer getOpponentId() {
        // Shares the id 100 with every other opponent shown here.
        return 100;
    }
}
