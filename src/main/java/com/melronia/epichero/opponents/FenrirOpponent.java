/*
 * Defines a fixed opponent on BattleBase that overrides no template method and is rated from 2500
 * to 12499. The constructor reads the name through AlphaActivity.instance and sets eight card ids
 * and two unit ids. createPanel lays out a header and one random quote out of three, in a vertical
 * layout built from listener's activity. The other overrides return the picture resource and the
 * id 100.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.Fenrir;

import java.util.ArrayList;
import java.util.Random;

public final class FenrirOpponent extends BattleBase {

    public FenrirOpponent() {
        // Requires AlphaActivity.instance to be set before construction.
        AlphaActivity activity = AlphaActivity.instance;
        new Fenrir();
        setName(activity.getString(R.string.name_unit_fenrir));
        cardIds = new Integer[]{4008, 2113, 2108, 3006, 3005, 3017, 3053,
                3054};
        unitIds = new Integer[]{15, 28};
    }

    @Override
    public int getMaxHp() {
        // Returns the drawable resource for the opponent's picture.
        return R.drawable.opponent_fenrir;
    }

    @Override
    public Integer getOpponentId() {
        return 100;
    }

    @Override
    public long getMaxRating() {
        // Upper end of the band that starts at getMinRating's 2500.
        return 12499;
    }

    @Override
    public long getMinRating() {
        return 2500;
    }

    @Override
    public LinearLayout createPanel() {
        // listener's activity supplies the context, so listener must be non-null.
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        ArrayList<SpannableString> list = new ArrayList<>();
        list.add(new SpannableString(Html.fromHtml("\"If you bring your hand near me, I will not hesitate to bite it off.\"")));
        list.add(new SpannableString(Html.fromHtml("The massive Fenris Wolf approaches you with it's teeth glaring at you.")));
        list.add(new SpannableString(Html.fromHtml("A predator leaps from hiding and startles you. The sheer size of the beast sends chills down your spine.")));

        // nextInt(3) returns 0, 1 or 2, choosing among the three lines with equal chance on each
        // call.
        addText(layout, list.get(new Random().nextInt(list.size())));

        return layout;
    }

}
