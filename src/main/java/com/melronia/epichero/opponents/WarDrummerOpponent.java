/*
 * Defines the War Drummer opponent as an OpponentGenerator: its name comes from resources, card
 * and unit ids are set in the constructor, and createTemplate hands out a new WarDrummer unit as a
 * StatDiff. createPanel builds a vertical panel with the inherited header and one of three quotes
 * chosen at random. The opponent belongs to the 0 to 499 rating band and uses the shared opponent
 * id 100.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.WarDrummer;

import java.util.ArrayList;
import java.util.Random;

public final class WarDrummerOpponent extends OpponentGenerator {
	public WarDrummerOpponent() {
		// the unit instance is not kept
		new WarDrummer();
		// AlphaActivity.instance is read without a null check, so it must be set before
		// construction.
		setName(AlphaActivity.instance.getString(R.string.name_unit_war_drummer));

		// Seven card ids and two unit ids are placed in the inherited fields.
		cardIds = new Integer[] { 27, 2002, 2008, 2111, 2072, 2092, 2039 };
		unitIds = new Integer[] { 0, 30 };
	}

	@Override
	protected StatDiff createTemplate() {
		// Builds a fresh WarDrummer each call instead of reusing one instance. The unit built in
		// the constructor is separate from anything returned here.
		return new WarDrummer();
	}

	@Override
	public LinearLayout createPanel() {
		// createPanel needs the inherited listener to be set, since its activity is the Context
		// for the LinearLayout.
		LinearLayout panel = new LinearLayout(listener.getActivity());
		panel.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		panel.setOrientation(LinearLayout.VERTICAL);
		// The header is added first so it appears above the quote in the vertical panel.
		addHeader(panel);

		ArrayList<SpannableString> quotesCollection = new ArrayList<SpannableString>();
		quotesCollection.add(new SpannableString(Html.fromHtml("\"As soon as war is declared it will be impossible to hold the poets back. Rhyme is still the most effective drum.\"")));
		quotesCollection.add(new SpannableString(Html.fromHtml("\"For better or worse, I've always tried to march to my own drum and tell it like it is.\"")));
		quotesCollection.add(new SpannableString(Html.fromHtml(
				"\"Beware the leader who bangs the drums of war in order to whip the citizenry into a patriotic fervor, "
				+ "for patriotism is indeed a double-edged sword. It both emboldens the blood, just as it narrows the mind. "
				+ "And when the drums of war have reached a fever pitch and the blood boils with hate and the mind has closed, "
				+ "the leader will have no need in seizing the rights of the citizenry. Rather, the citizenry, "
				+ "infused with fear and blinded by patriotism, will offer up all of their rights unto the leader and gladly so.\""
		)));

		Random random = new Random();
		// nextInt(3) gives an index of 0, 1 or 2. Because a new Random is made on each call, the
		// same quote may come up twice in a row.
		addText(panel, quotesCollection.get(random.nextInt(quotesCollection.size())));

		return panel;
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_war_drummer;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMinRating() {
		return 0L;
	}

	@Override
	public long getMaxRating() {
		// Upper end of the lowest band. The middle band in these files begins at 500.
		return 499L;
	}
}
