/*
 * Defines the skeleton champion opponent. The constructor sets the name from R.string through
 * AlphaActivity.instance, then assigns six card ids and a single unit id. createTemplate supplies
 * a new UnitSkeletonChampion for each request. createPanel builds a full-width, content-height
 * vertical layout with the base header on top and one random quote below it. The rating band runs
 * from 0 to 499.
 */
package com.melronia.epichero.battle.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.UnitSkeletonChampion;

import java.util.ArrayList;
import java.util.Random;

public final class SkeletonChampionOpponent extends OpponentGenerator {
    /**
     * No caching: every call constructs a separate UnitSkeletonChampion.
     */
    @Override
    protected final StatDiff createTemplate() {
        return new UnitSkeletonChampion();
    }

    /**
     * The value is the drawable resource id of the champion image.
     */
    @Override
    public final int getMaxHp() { return R.drawable.opponent_skeleton_champion; }
    @Override
    public final Integer getOpponentId() {
        return 100;
    }

    // Constructor
    public SkeletonChampionOpponent() {
        // constructed and discarded
        new UnitSkeletonChampion();
        // The name lookup runs before the arrays are assigned, so if it throws, cardIds and
        // unitIds are never set.
        setName(AlphaActivity.instance.getString(R.string.name_unit_skeleton_champion));
        cardIds = new Integer[] { 28, 2003, 2121, 2001, 2010, 2078 };
        // Only one unit id is listed for this opponent.
        unitIds = new Integer[] { 1 };
    }

    @Override
    public final LinearLayout createPanel() {
        // listener.getActivity() supplies the Context for the new view, so listener must already
        // be attached.
        LinearLayout layout = new LinearLayout(listener.getActivity());
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        addHeader(layout);

        ArrayList<Spanned> quotes = new ArrayList<Spanned>();
        // This long quote has no HTML tags, so Html.fromHtml passes it through as plain text.
        quotes.add(new SpannableString(Html.fromHtml("\"Naturally the common people don't want war; neither in Russia, nor in England, nor in America, nor in Germany. That is understood. But after all, it is the leaders of the country who determine policy, and it is always a simple matter to drag the people along, whether it is a democracy, or a fascist dictatorship, or a parliament, or a communist dictatorship. Voice or no voice, the people can always be brought to the bidding of the leaders. That is easy. All you have to do is to tell them they are being attacked, and denounce the pacifists for lack of patriotism and exposing the country to danger. It works the same in any country.\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"When you have to kill a man it costs nothing to be polite.\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"The object of war is not to die for your country but to make the other bastard die for his.\"")));
        // nextInt(3) picks index 0, 1 or 2, so each of the three quotes can be shown.
        addText(layout, quotes.get((new Random()).nextInt(quotes.size())));

        return layout;
    }

    /**
     * Minimum 0 and maximum 499 are the same band as the skeleton bard and skeleton warrior.
     */
    @Override
    public final long getMinRating() {
        return 0;
    }

    @Override
    public final long getMaxRating() {
        return 499;
    }
}
