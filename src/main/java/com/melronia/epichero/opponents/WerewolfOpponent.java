/*
 * Defines the Werewolf opponent as an OpponentGenerator with a resource-based name, six card ids
 * and one unit id, and a createTemplate returning a new Werewolf as a StatDiff. createPanel stacks
 * the inherited header over one of four texts chosen at random. The first text is unquoted
 * narration and the other three are quoted speech. The opponent occupies the 500 to 2499 rating
 * band, the same as Volva.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.Werewolf;

import java.util.ArrayList;
import java.util.Random;

public final class WerewolfOpponent extends OpponentGenerator {
	public WerewolfOpponent() {
		// the unit instance is not kept
		new Werewolf();
		// Depends on AlphaActivity.instance being non-null when the opponent is constructed.
		setName(AlphaActivity.instance.getString(R.string.name_unit_werewolf));

		cardIds = new Integer[] { 2130, 2127, 2124, 2064, 2122, 2012 };
		unitIds = new Integer[] { 13 };
	}

	@Override
	protected StatDiff createTemplate() {
		// A fresh Werewolf is built per call, so callers that modify the template do not affect
		// each other.
		return new Werewolf();
	}

	@Override
	public LinearLayout createPanel() {
		// The inherited listener must be set, since its activity supplies the Context for the
		// panel.
		LinearLayout panel = new LinearLayout(listener.getActivity());
		panel.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		panel.setOrientation(LinearLayout.VERTICAL);
		// Header first, so it sits above the quote in the vertical stack.
		addHeader(panel);

		ArrayList<SpannableString> quotesCollection = new ArrayList<SpannableString>();
		quotesCollection.add(new SpannableString(Html.fromHtml(
				"In Italy, France and Germany, it was said that a man or woman could turn into a werewolf if he or she, "
				+ "on a certain Wednesday or Friday, slept outside on a summer night with the full moon shining directly on his face."
		)));
		quotesCollection.add(new SpannableString(Html.fromHtml("\"Never moon a werewolf.\"")));
		quotesCollection.add(new SpannableString(Html.fromHtml("\"Just because I prefer the form of a wolf doesn't mean I can't shape-shift into another animal.\"")));
		quotesCollection.add(new SpannableString(Html.fromHtml("\"The answer is no. Silver bullets won't hurt me.\"")));

		Random random = new Random();
		// This list has four entries, so nextInt(4) returns 0 to 3. Index 0 is the narration
		// entry, and indices 1 to 3 are speech.
		addText(panel, quotesCollection.get(random.nextInt(quotesCollection.size())));

		return panel;
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_werewolf;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMinRating() {
		// 500 follows directly after the 0 to 499 band, and 2499 stops just below the 2500 minimum
		// of the next band.
		return 500L;
	}

	@Override
	public long getMaxRating() {
		return 2499L;
	}
}
