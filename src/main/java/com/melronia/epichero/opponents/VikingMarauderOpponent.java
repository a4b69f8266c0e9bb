/*
 * Sets up the Viking marauder opponent for ratings 0 to 499. The constructor assigns the inherited
 * name, card id and unit id fields. The overrides report the opponent id, a drawable resource and
 * the band limits. createTemplate returns a new VikingMarauder on each call, and createPanel
 * stacks a header and one random quote vertically. The constructor depends on
 * AlphaActivity.instance already being set.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.VikingMarauder;

import java.util.ArrayList;
import java.util.Random;

public final class VikingMarauderOpponent extends OpponentGenerator {
	
    public VikingMarauderOpponent() {
        final AlphaActivity activity = AlphaActivity.instance;
        // template is built here but not kept
        new VikingMarauder();
        setName(activity.getString(R.string.name_unit_viking_marauder));
        // Eight card ids matching the bandit, outlaw, pirate and raider lists in another order;
        // unit id 2 is also used by the pirate.
        cardIds = new Integer[]{28, 29, 2033, 2038, 2034, 2028, 2035, 2032};
        unitIds = new Integer[]{2};
    }

    @Override
    protected StatDiff createTemplate() {
        // A separate VikingMarauder for each call.
        return new VikingMarauder();
    }

    @Override
    public int getMaxHp() {
        // Returns a drawable resource id from R.
        return R.drawable.opponent_viking_marauder;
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
        // Upper limit of the 0 to 499 band shared by the Viking opponents.
        return 499;
    }

    @Override
    public LinearLayout createPanel() {
        // The view context comes from the inherited listener, which must be set first.
        LinearLayout ll = new LinearLayout(listener.getActivity());
        ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll.setOrientation(LinearLayout.VERTICAL);
        
        // Header first, quote second, so the quote appears below the header in the vertical
        // layout.
        addHeader(ll);
        ArrayList<CharSequence> textList = new ArrayList<CharSequence>();
        textList.add(new SpannableString(Html.fromHtml("\"It's a useful habit to never believe more than half of what people tell you, and not to concern yourself with the rest. Rather keep your mind free and your path your own.\"")));
        textList.add(new SpannableString(Html.fromHtml("\"A man is not independent unless he has the courage to stand alone.\"")));
        textList.add(new SpannableString(Html.fromHtml("\"Isn't it funny how everyone manages to die except me?\"")));
        // nextInt(3) gives 0 to 2; a 2 shows the line about everyone dying.
        addText(ll, textList.get(new Random().nextInt(textList.size())));
        return ll;
    }
}
