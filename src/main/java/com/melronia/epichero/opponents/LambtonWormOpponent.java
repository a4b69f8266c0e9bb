/*
 * Sets up the Lambton Worm opponent for the 500 to 2499 rating band. It extends BattleBase, and
 * the name setter, id lists, listener and panel helpers it uses are inherited through that type.
 * The constructor resolves the localized name and fixes the card and unit id lists. createPanel
 * builds a vertical panel with the header and one of three random quotes. The other overrides give
 * a drawable id, the opponent id 100 and the rating bounds.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.LambtonWormUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class LambtonWormOpponent extends BattleBase {

    public LambtonWormOpponent() {
        // result is discarded
        new LambtonWormUnit();
        // Requires AlphaActivity.instance to be set before construction, or this throws
        // NullPointerException.
        setName(AlphaActivity.instance.getString(R.string.name_unit_lambton_worm));

        // Seven card ids; unitIds below holds just one entry.
        cardIds = new Integer[]{2074, 2012,
                2122,
                3021, 3011, 3003, 3036};
        unitIds = new Integer[]{13};
    }

    @Override
    public final int getMaxHp() {
        // Returns the drawable resource id of the Lambton Worm picture, not hit points.
        return R.drawable.opponent_lambton_worm;
    }

    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    @Override
    public final LinearLayout createPanel() {
        // listener must be set first. A null listener throws NullPointerException at getActivity.
        LinearLayout layout = new LinearLayout(listener.getActivity());
        // FILL_PARENT makes the panel span its parent's width, and WRAP_CONTENT sizes its height
        // to the header and quote.
        layout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        List<Spannable> quotes = new ArrayList<>();
        quotes.add(new SpannableString(Html.fromHtml("You see the Lambton Worm coiled around a hill. Its size is formitable and you can see poision dripping from its mouth.")));
        quotes.add(new SpannableString(Html.fromHtml("You have heard tales of this worm terrorizing nearby villages, eating sheep, and snatching away small children.")));
        quotes.add(new SpannableString(Html.fromHtml("Once a number of brave villagers tried to kill the beast but were quickly dispatched. When a chunk is cut off the worm it simply reattaches the missing piece. Visiting knights also tried to assault the beast but none survived. When annoyed the worm would uproot trees by coiling its tail around them. It then created devastation by waving around the uprooted trees like a club.")));

        // With three quotes, nextInt(3) picks 0, 1 or 2; a new Random is made per call.
        addText(layout, quotes.get((new Random()).nextInt(quotes.size())));

        return layout;
    }

    @Override
    public final long getMinRating() {
        // 500 follows the 499 cap of the lowest band directly.
        return 500;
    }

    @Override
    public final long getMaxRating() {
        // Ends the band at 2499, one below the 2500 minimum of the next tier.
        return 2500 - 1;
    }
}
