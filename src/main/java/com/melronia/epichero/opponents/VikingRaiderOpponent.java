/*
 * Sets up the Viking raider opponent in the 0 to 499 rating band. The constructor fills the
 * inherited name, card id and unit id fields. The overrides return the opponent id, a drawable
 * resource and the band limits. createTemplate produces a new VikingRaider each call, and
 * createPanel returns a vertical view with a header above one random quote. The constructor
 * dereferences AlphaActivity.instance, which must already be set.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.VikingRaider;

import java.util.ArrayList;
import java.util.Random;

public final class VikingRaiderOpponent extends OpponentGenerator {

	public VikingRaiderOpponent() {
	    final AlphaActivity activity = AlphaActivity.instance;
	    // template is built here but not kept
	    new VikingRaider();
		setName(activity.getString(R.string.name_unit_viking_raider));
		// Same eight card ids as the bandit, marauder, outlaw and pirate opponents in another
		// order; unit id 7 is also used by the bandit.
		cardIds = new Integer[]{28, 29, 2035, 2038, 2033, 2034, 2028, 2032};
		unitIds = new Integer[]{7};
	}

    @Override
    protected StatDiff createTemplate() {
        // No cached template; each call builds a new one.
        return new VikingRaider();
    }

	@Override
	public int getMaxHp() {
		// Returns a drawable resource id, not a computed number.
		return R.drawable.opponent_viking_raider;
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
		// Upper end of the 0 to 499 band shared by the Viking opponents.
		return 499;
	}

	@Override
	public LinearLayout createPanel() {
		// Requires the inherited listener to be non-null, because the layout is created with its
		// activity.
		LinearLayout ll = new LinearLayout(listener.getActivity());
		ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll.setOrientation(LinearLayout.VERTICAL);
		
		// The header goes in first so the quote follows it vertically.
		addHeader(ll);
		ArrayList<CharSequence> textList = new ArrayList<CharSequence>();
		textList.add(new SpannableString(Html.fromHtml("\"I raid and plunder ships for a living, what do you do?\"")));
		textList.add(new SpannableString(Html.fromHtml("\"All my life I wanted to be a raider. Carry a sword and wear a bandana. Now that it's happened I guess I'm just about the best raider there has ever been. And I sure am happy.\"")));
		textList.add(new SpannableString(Html.fromHtml("\"These few coins you lose here today are going to buy you stories to tell your children and great-grandchildren. This could be one of the big moments in your life; don't make it your last!\"")));
		// With three entries the index is 0, 1 or 2; a 2 shows the line about losing a few coins.
		addText(ll, textList.get(new Random().nextInt(textList.size())));
		return ll;
	}
}
