/*
 * Sets up the Viking bandit opponent for the lowest rating band, 0 to 499. The constructor fills
 * the inherited name, card id and unit id fields. The overrides supply the opponent id, a drawable
 * resource and the band limits. createTemplate hands out a new VikingBandit on each call, and
 * createPanel assembles a header plus one random quote. The constructor reads
 * AlphaActivity.instance, so that static must be set before construction.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.VikingBandit;

import java.util.ArrayList;
import java.util.Random;

public final class VikingBanditOpponent extends OpponentGenerator {
	
    public VikingBanditOpponent() {
        final AlphaActivity activity = AlphaActivity.instance;
        // template is built here but not kept
        new VikingBandit();
        setName(activity.getString(R.string.name_unit_viking_bandit));
        // The same eight card ids as the marauder, outlaw, pirate and raider opponents, in a
        // different order; the unit id 7 is also used by the raider.
        cardIds = new Integer[]{28, 29, 2032, 2038, 2033, 2034, 2028, 2035};
        unitIds = new Integer[]{7};
    }

    @Override
    protected StatDiff createTemplate() {
        // Returns a new object each time, so callers never share or mutate one template.
        return new VikingBandit();
    }

    @Override
    public int getMaxHp() {
        // Returns a drawable resource id from R.
        return R.drawable.opponent_viking_bandit;
    }

    @Override
    public Integer getOpponentId() {
        return 100;
    }

    @Override
    public long getMinRating() {
        return 0;
    }

    @Override
    public long getMaxRating() {
        // With getMinRating this bounds the band 0 to 499, directly below the 500 where the
        // vampire and Verus bands begin.
        return 499;
    }

    @Override
    public LinearLayout createPanel() {
        // Needs the inherited listener to be set, because its activity becomes the view's context.
        LinearLayout ll = new LinearLayout(listener.getActivity());
        ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll.setOrientation(LinearLayout.VERTICAL);
        
        // Called before addText, so whatever the header adds to ll sits above the quote in this
        // vertical layout.
        addHeader(ll);
        ArrayList<CharSequence> textList = new ArrayList<CharSequence>();
        textList.add(new SpannableString(Html.fromHtml("\"The world perishes not from bandits and fires, but from hatred, hostility, and all these petty squabbles.\"")));
        textList.add(new SpannableString(Html.fromHtml("\"The only thing necessary for the triumph of evil is for good men to do nothing.\"")));
        textList.add(new SpannableString(Html.fromHtml("\"How long will you lie there, you sluggard? When will you get up from your sleep? A little sleep, a little slumber, a little folding of the hands to rest - and poverty will come on you like a bandit and scarcity like an armed man.\"")));
        // The index is drawn from 0 to size minus one, so with three quotes a draw of 0 shows the
        // line about bandits and fires.
        addText(ll, textList.get(new Random().nextInt(textList.size())));
        return ll;
    }
}
