/*
 * Sets up the Viking warrior opponent for ratings 0 to 499. The constructor assigns the inherited
 * name, card id and unit id fields. The overrides report the opponent id, a drawable resource and
 * the band limits. createTemplate gives a new VikingWarrior per call, and createPanel builds a
 * vertical view with a header and one random quote. AlphaActivity.instance must be set before
 * construction.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.VikingWarrior;

import java.util.ArrayList;
import java.util.Random;

public final class VikingWarriorOpponent extends OpponentGenerator {
	
	public VikingWarriorOpponent() {
	    final AlphaActivity activity = AlphaActivity.instance;
	    // template is built here but not kept
	    new VikingWarrior();
		setName(activity.getString(R.string.name_unit_viking_warrior));
		// Seven card ids, the same set as the bodyguard, champion and explorer opponents in
		// another order; unit id 0.
		cardIds = new Integer[]{28, 29, 2026, 2030, 2027, 2029, 2031};
		unitIds = new Integer[]{0};
	}

    @Override
    protected StatDiff createTemplate() {
        // Builds a separate template on every call.
        return new VikingWarrior();
    }

	@Override
	public int getMaxHp() {
		// Returns a drawable resource id from R.
		return R.drawable.opponent_viking_warrior;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMinRating() {
		// Start of the 0 to 499 band.
		return 0;
	}

	@Override
	public long getMaxRating() {
		return 499;
	}

	@Override
	public LinearLayout createPanel() {
		// The inherited listener supplies the context and must be set before this runs.
		LinearLayout ll = new LinearLayout(listener.getActivity());
		ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll.setOrientation(LinearLayout.VERTICAL);
		
		addHeader(ll);
		ArrayList<CharSequence> textList = new ArrayList<CharSequence>();
		textList.add(new SpannableString(Html.fromHtml("\"Don't wait. The time will never be just right.\"")));
		textList.add(new SpannableString(Html.fromHtml("\"I've learned that people will forget what you said, people will forget what you did, but people will never forget how you made them feel.\"")));
		textList.add(new SpannableString(Html.fromHtml("\"Remember, people will judge you by your actions, not your intentions. You may have a heart of gold - but so does a hard-boiled egg.\"")));
		// The bound follows the list size, so a 0 shows the "Don't wait" line and adding a quote
		// widens the range automatically.
		addText(ll, textList.get(new Random().nextInt(textList.size())));
		return ll;
	}
}
