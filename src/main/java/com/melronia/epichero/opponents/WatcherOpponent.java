/*
 * Defines the Watcher opponent as an OpponentGenerator with a resource-based name, card and unit
 * id arrays, and a createTemplate that returns a new Watcher as a StatDiff. createPanel puts the
 * inherited header above one of three texts picked at random. The first text has no quotation
 * marks, so it reads as narration. The other two are quoted speech. The opponent starts at rating
 * 12500 and its maximum is -1.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.Watcher;

import java.util.ArrayList;
import java.util.Random;

public final class WatcherOpponent extends OpponentGenerator {
	public WatcherOpponent() {
		// the unit instance is not kept
		new Watcher();
		// The constructor calls getString on AlphaActivity.instance, so that static must be
		// non-null.
		setName(AlphaActivity.instance.getString(R.string.name_unit_watcher));

		cardIds = new Integer[] { 4002, 2128, 2066, 2022, 2025, 2086,
				2069, 2016 };
		// A single unit id is stored in the inherited unitIds field.
		unitIds = new Integer[] { 18 };
	}

	@Override
	protected StatDiff createTemplate() {
		// Each call creates a separate Watcher, so changes to one returned template do not reach
		// later ones.
		return new Watcher();
	}

	@Override
	public LinearLayout createPanel() {
		// Uses the inherited listener's activity as the Context, so listener must be set first.
		LinearLayout panel = new LinearLayout(listener.getActivity());
		panel.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		panel.setOrientation(LinearLayout.VERTICAL);
		addHeader(panel);

		ArrayList<SpannableString> quotesCollection = new ArrayList<SpannableString>();
		quotesCollection.add(new SpannableString(Html.fromHtml("You utter not a word but there is by you a watcher at hand.")));
		quotesCollection.add(new SpannableString(Html.fromHtml("\"We are angels sent by God to watch over the humans.\"")));
		quotesCollection.add(new SpannableString(Html.fromHtml(
				"\"When we begin to lust for human women, "
				+ "and at the prodding of our leader Samyaza, we defected en masse to illicitly instruct and procreate among humanity.\""
		)));

		Random random = new Random();
		// The list always has three entries, so nextInt(3) yields 0, 1 or 2 and never throws.
		addText(panel, quotesCollection.get(random.nextInt(quotesCollection.size())));

		return panel;
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_watcher;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMinRating() {
		// 12500 is just above Wight's 12499 maximum, so the top band picks up where the one below
		// it ends.
		return 12500L;
	}

	@Override
	public long getMaxRating() {
		return -1L;
	}
}
