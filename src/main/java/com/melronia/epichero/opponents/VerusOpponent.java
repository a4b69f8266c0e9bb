/*
 * Sets up the Verus opponent. The constructor fills the inherited name, card id and unit id
 * fields. The overrides give an id of 100, a drawable resource and the rating band 500 to 2499.
 * createPanel puts a header and one randomly chosen verse into a vertical layout. Unlike the other
 * opponents in this package it extends BattleBase rather than OpponentGenerator, and its
 * constructor needs AlphaActivity.instance to be set first.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.Verus;

import java.util.ArrayList;
import java.util.Random;

public final class VerusOpponent extends BattleBase {

	public VerusOpponent() {
	    final AlphaActivity activity = AlphaActivity.instance;
	    // template is built here but not kept
	    new Verus();
		setName(activity.getString(R.string.name_unit_verus));
		// Eight card ids and two unit ids, assigned to inherited array fields.
		cardIds = new Integer[]{32, 2009, 2083, 2116, 3046, 3043, 3025, 3015};
		unitIds = new Integer[]{9, 11};
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

    @Override
    public int getMaxHp() {
        // Returns a drawable resource id from R, not a hit-point count.
        return R.drawable.opponent_verus;
    }

	@Override
	public long getMinRating() {
		return 500;
	}

	@Override
	public long getMaxRating() {
		// Upper end of the 500 to 2499 band, which matches the vampire opponent.
		return 2499;
	}
    
	@Override
	public LinearLayout createPanel() {
		// listener is an inherited field and is dereferenced here, so it must be non-null before
		// the panel is requested.
		LinearLayout ll = new LinearLayout(listener.getActivity());
		ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll.setOrientation(LinearLayout.VERTICAL);
		
		addHeader(ll);
		final ArrayList<CharSequence> textList = new ArrayList<CharSequence>();
		// Html.fromHtml turns each of the seven <br> tags into a line break, so this verse shows
		// as eight lines inside one text entry.
		textList.add(new SpannableString(Html.fromHtml("\"The truly brave,<br>When they behold the brave oppressed with odds,<br>Are touched with a desire to shield and save:<br>A mixture of wild beasts and demi-gods<br>Are they\u2014now furious as the sweeping wave,<br>Now moved with pity; even as sometimes nods<br>The rugged tree unto the summer wind,<br>Compassion breathes along the savage mind.\"")));
		textList.add(new SpannableString(Html.fromHtml("'Tis more brave to live, than to die.")));
		// Two <br> tags, so this entry renders as three lines.
		textList.add(new SpannableString(Html.fromHtml("\"What's brave, what's noble,<br>Let's do it after the high Roman fashion,<br>And make death proud to take us.\"")));
		// nextInt(3) gives 0, 1 or 2; for example 1 selects the short line about living.
		addText(ll, textList.get(new Random().nextInt(textList.size())));
		return ll;
	}
}
