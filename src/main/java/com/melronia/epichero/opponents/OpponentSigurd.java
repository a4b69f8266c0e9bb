/*
 * Sets up an opponent for the 500 to 2499 band on BattleBase. The constructor sets the name and
 * the card and unit id arrays. Constant overrides return the drawable, rating bounds and id.
 * createPanel builds a new vertical panel with a header and one of three quotes picked at random
 * on each call.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.UnitSigurd;

import java.util.ArrayList;
import java.util.Random;

public final class OpponentSigurd extends BattleBase {
	public OpponentSigurd() {
		new UnitSigurd();
		setName(
				AlphaActivity.instance.getString(R.string.name_unit_sigurd));
		
		// Nine card ids and three unit ids, the most unit ids of any opponent in these files.
		cardIds = new Integer[] { 2, 23, 2094, 2112, 
				2085, 3010, 3015, 3022,
				3030
		};
		
		unitIds = new Integer[] {
				9, 
				11, 
				13
		};
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_sigurd;
	}
	
	@Override
	public long getMaxRating() {
		return 2499L;
	}

	/**
	 * A minimum of 500 with a maximum of 2499 puts this opponent in the middle band.
	 */
	@Override
	public long getMinRating() {
		return 500L;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public LinearLayout createPanel() {
		LinearLayout LL = new LinearLayout(listener.getActivity());
		LL.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		LL.setOrientation(LinearLayout.VERTICAL);		
		addHeader(LL);

		ArrayList<SpannableString> t = new ArrayList<SpannableString>();
		t.add(new SpannableString(Html.fromHtml(
				"\"Few may have victory by means of that same countenance of terror, " +
				"for whoso comes amongst many shall one day find that no one man is by so far the mightiest of all.\"")));
		
		t.add(new SpannableString(Html.fromHtml(
				"\"Every brave and true man will fain have his hand on wealth till that last day that thou wallow " +
				"in the death-pain til Death and Hell have thee.\"")));
		
		t.add(new SpannableString(Html.fromHtml("\"Never shall I flee!\"")));
		
		// Each of the three quotes, from the two long ones to the short final one, has a
		// one-in-three chance.
		addText(LL, t.get(new Random().nextInt(t.size())));
		return LL;
	}
}
