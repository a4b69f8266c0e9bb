/*
 * Sets up the Viking champion opponent for ratings 0 to 499. The constructor assigns the inherited
 * name, card id and unit id fields. The overrides supply the id, a drawable resource and the band
 * limits. createPanel builds a header and one random quote in a vertical layout. The constructor
 * reads AlphaActivity.instance, which must already be set.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.VikingChampion;

import java.util.ArrayList;
import java.util.Random;

public final class VikingChampionOpponent extends OpponentGenerator {
	
	public VikingChampionOpponent() {
	    final AlphaActivity activity = AlphaActivity.instance;
	    // template is built here but not kept
	    new VikingChampion();
		setName(activity.getString(R.string.name_unit_viking_champion));
		// Seven card ids shared with the bodyguard, explorer and warrior opponents in another
		// order; the unit id is 1.
		cardIds = new Integer[]{28, 29, 2029, 2030, 2026, 2027, 2031};
		unitIds = new Integer[]{1};
	}

    @Override
    protected StatDiff createTemplate() {
        // Creates a new VikingChampion on each call.
        return new VikingChampion();
    }

	@Override
	public int getMaxHp() {
		// Returns a drawable resource id from R.
		return R.drawable.opponent_viking_champion;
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
		// Closes the 0 to 499 band; the vampire band starts at the next value, 500.
		return 499;
	}

	@Override
	public LinearLayout createPanel() {
		// Requires the inherited listener to be set, since its activity is the view context.
		LinearLayout ll = new LinearLayout(listener.getActivity());
		ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll.setOrientation(LinearLayout.VERTICAL);
		
		addHeader(ll);
		ArrayList<CharSequence> textList = new ArrayList<CharSequence>();
		textList.add(new SpannableString(Html.fromHtml("\"Each time we face our fear, we gain strength, courage, and confidence in the doing.\"")));
		textList.add(new SpannableString(Html.fromHtml("\"What we seek we shall find; what we flee from flees from us.\"")));
		textList.add(new SpannableString(Html.fromHtml("\"Courage is resistance to fear, mastery of fear - not absence of fear.\"")));
		// nextInt bounded by the list size gives 0, 1 or 2; a 2 shows the line about resistance to
		// fear.
		addText(ll, textList.get(new Random().nextInt(textList.size())));
		return ll;
	}
}
