/*
 * Defines the White Dragon opponent as an OpponentGenerator with a resource-based name, four card
 * ids and two unit ids, and a createTemplate that returns a new WhiteDragon as a StatDiff.
 * createPanel builds a vertical panel with the inherited header and one of three texts picked at
 * random. All three texts are narration addressed to the player, and one of them embeds a quoted
 * line. The opponent is in the top band, with minimum 12500 and maximum -1.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.WhiteDragon;

import java.util.ArrayList;
import java.util.Random;

public final class WhiteDragonOpponent extends OpponentGenerator {
	public WhiteDragonOpponent() {
		// the unit instance is not kept
		new WhiteDragon();
		// Throws NullPointerException if AlphaActivity.instance is not yet set.
		setName(AlphaActivity.instance.getString(R.string.name_unit_white_dragon));

		cardIds = new Integer[] { 2023, 2020, 2051, 2134 };
		// Unit id 18 is also the only unit id in WatcherOpponent.
		unitIds = new Integer[] { 16, 18 };
	}

	@Override
	protected StatDiff createTemplate() {
		// A new WhiteDragon is returned on every call, so templates are not shared.
		return new WhiteDragon();
	}

	@Override
	public LinearLayout createPanel() {
		// Needs the inherited listener to be set, because its activity is the Context for the
		// panel.
		LinearLayout panel = new LinearLayout(listener.getActivity());
		panel.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		panel.setOrientation(LinearLayout.VERTICAL);
		addHeader(panel);

		ArrayList<SpannableString> quotesCollection = new ArrayList<SpannableString>();
		quotesCollection.add(new SpannableString(Html.fromHtml("You see a massive beast approaching. "
				+ "It's steps shake the earth and your body trembles.")));
		quotesCollection.add(new SpannableString(Html.fromHtml(
				"You are able to sense the creature's thoughts as it soars through the sky above you, "
				+ "\"for man, as for flower and beast and bird, the supreme triumph is to be most vividly, most perfectly alive.\""
		)));
		quotesCollection.add(new SpannableString(Html.fromHtml("You are struck with shock and awe as a fearsome white dragon lands before you.")));

		Random random = new Random();
		// nextInt(3) returns 0, 1 or 2 from the three entries. The list is never empty, so the
		// bound is positive.
		addText(panel, quotesCollection.get(random.nextInt(quotesCollection.size())));

		return panel;
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_white_dragon;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMinRating() {
		// 12500 begins the top band, just past the 12499 that ends Wight's band.
		return 12500L;
	}

	@Override
	public long getMaxRating() {
		return -1L;
	}
}
