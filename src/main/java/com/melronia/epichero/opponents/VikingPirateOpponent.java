/*
 * Sets up the Viking pirate opponent for ratings 0 to 499. The constructor assigns the inherited
 * name, card id and unit id fields. The overrides supply the opponent id, a drawable resource and
 * the band limits. createPanel assembles a header and one random quote in a vertical layout.
 * AlphaActivity.instance must be set before the constructor runs.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.VikingPirate;

import java.util.ArrayList;
import java.util.Random;

public final class VikingPirateOpponent extends OpponentGenerator {
	
    public VikingPirateOpponent() {
        final AlphaActivity activity = AlphaActivity.instance;
        // template is built here but not kept
        new VikingPirate();
        setName(activity.getString(R.string.name_unit_viking_pirate));
        // Eight card ids shared with the bandit, marauder, outlaw and raider lists in another
        // order; unit id 2 matches the marauder.
        cardIds = new Integer[]{28, 29, 2028, 2038, 2033, 2034, 2035, 2032};
        unitIds = new Integer[]{2};
    }

    @Override
    protected StatDiff createTemplate() {
        // Returns a fresh VikingPirate every time.
        return new VikingPirate();
    }

	@Override
	public int getMaxHp() {
		// Returns a drawable resource id from R.
		return R.drawable.opponent_viking_pirate;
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
		// With getMinRating this gives 0 to 499.
		return 499;
	}

	@Override
	public LinearLayout createPanel() {
		// The inherited listener must be set, since its activity is used as context.
		LinearLayout ll = new LinearLayout(listener.getActivity());
		ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll.setOrientation(LinearLayout.VERTICAL);
		
		addHeader(ll);
		ArrayList<CharSequence> textList = new ArrayList<CharSequence>();
		textList.add(new SpannableString(Html.fromHtml("\"Let's jump on board, and cut them to pieces.\"")));
		textList.add(new SpannableString(Html.fromHtml("\"I am sorry to see you here, but if you fight like a man, you needn't be hanged like a dog.\"")));
		textList.add(new SpannableString(Html.fromHtml("\"I'll be damned if I accept your surrender or surrender to you.\"")));
		// A draw of 0 from nextInt(3) shows the boarding line; 1 and 2 show the other two quotes.
		addText(ll, textList.get(new Random().nextInt(textList.size())));
        return ll;
    }
}
