/*
 * Defines a high-rated opponent built on BattleBase: the constructor sets the display name and the
 * card and unit id lists, createPanel shows a header over one random quote, and the getters report
 * its image resource, rating bounds and id.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.GrimReaperUnit;

import java.util.ArrayList;
import java.util.Random;

/**
 * Grim Reaper
 */
public final class GrimReaper extends BattleBase {
    public GrimReaper() {
        super();

        // getString is called on AlphaActivity.instance, so that instance must exist before this
        // opponent is built.
        AlphaActivity activity = AlphaActivity.instance;
        new GrimReaperUnit();
        setName(activity.getString(R.string.name_unit_grim_reaper));
        // Assigned after super() returns, so the BattleBase constructor cannot see these lists.
        cardIds = new Integer[] {4006, 2025, 3002, 3001, 3008, 3032, 3029, 3013};
        unitIds = new Integer[]{17, 25};
    }

    @Override
    public final LinearLayout createPanel() {
        LinearLayout linearLayout = new LinearLayout(listener.getActivity());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        addHeader(linearLayout);

        ArrayList<CharSequence> comments = new ArrayList<CharSequence>();
        comments.add(new SpannableString(Html.fromHtml("\"Men fear death, as children fear to go in the dark; and as that natural fear in children is increased with tales, so is the other.\"")));
        comments.add(new SpannableString(Html.fromHtml("\"The fear of death is worse than death.\"")));
        comments.add(new SpannableString(Html.fromHtml("\"Fear not them which kill the body, but are not able to kill the soul: but rather fear him which is able to destroy both soul and body in Hell.\"")));
        // nextInt(3) picks index 0, 1 or 2, giving a fresh random quote each time the panel is
        // built.
        addText(linearLayout, comments.get(new Random().nextInt(comments.size())));

        return linearLayout;
    }

    @Override
    public final int getMaxHp() {
        return R.drawable.opponent_grim_reaper;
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
        return 100;
    }
}
