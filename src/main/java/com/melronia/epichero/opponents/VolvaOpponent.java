/*
 * Defines the Volva opponent as an OpponentGenerator rather than a BattleBase, so besides name,
 * ids and rating band it supplies createTemplate, which returns a new Volva unit as a StatDiff.
 * The constructor reads the display name through AlphaActivity.instance and fills the inherited id
 * arrays. createPanel stacks the inherited header over one of three quotes picked at random. The
 * opponent sits in the 500 to 2499 rating band.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.Volva;

import java.util.ArrayList;
import java.util.Random;

public final class VolvaOpponent extends OpponentGenerator {
	public VolvaOpponent() {
		// the unit instance is not kept
		new Volva();
		// Throws NullPointerException if AlphaActivity.instance has not been set yet.
		setName(AlphaActivity.instance.getString(R.string.name_unit_volva));

		cardIds = new Integer[] { 11, 2011, 2062, 2088, 2059, 2107 };
		unitIds = new Integer[] { 9, 23, 27 };
	}

	@Override
	protected StatDiff createTemplate() {
		// Returns a new Volva on every call, so callers never share one template object. This
		// compiles only because Volva is a StatDiff subtype.
		return new Volva();
	}

	@Override
	public LinearLayout createPanel() {
		// The inherited listener supplies the Context, so it must be non-null when this runs.
		LinearLayout panel = new LinearLayout(listener.getActivity());
		panel.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		panel.setOrientation(LinearLayout.VERTICAL);
		addHeader(panel);

		ArrayList<SpannableString> quotesCollection = new ArrayList<SpannableString>();
		quotesCollection.add(new SpannableString(Html.fromHtml("\"I have averted famine and served my warlord faithfully. "
				+ "If you wish to earn my loyalty, you will need to defeat me in battle.\"")));
		quotesCollection.add(new SpannableString(Html.fromHtml("\"I have used magic many times in the past. Once I even used my magic wand, but I prefer my magic staff.\"")));
		quotesCollection.add(new SpannableString(Html.fromHtml("\"Some see me as a prophetess or a seer. "
				+ "I predicted the outcome of the great war between my warlord and his neighbor. Since then, I am seen as an oracle among my people.\"")));

		Random random = new Random();
		// With three entries, nextInt(3) returns 0, 1 or 2. The list is filled just above, so it
		// is never empty.
		addText(panel, quotesCollection.get(random.nextInt(quotesCollection.size())));

		return panel;
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_volva;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMinRating() {
		// 500 starts the middle band, directly after the 0 to 499 band, and 2499 ends just below
		// Wight's 2500.
		return 500L;
	}

	@Override
	public long getMaxRating() {
		return 2499L;
	}
}
