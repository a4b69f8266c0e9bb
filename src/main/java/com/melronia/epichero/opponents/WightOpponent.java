/*
 * Defines the Wight opponent as an OpponentGenerator with a resource-based name, card and unit
 * ids, and a createTemplate returning a new Wight as a StatDiff. createPanel stacks the inherited
 * header above one of three quotes chosen at random. The first quote is a verse split with <br>
 * tags, and the other two are single paragraphs. The Wight is the only opponent in these files in
 * the 2500 to 12499 rating band.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.Wight;

import java.util.ArrayList;
import java.util.Random;

public final class WightOpponent extends OpponentGenerator {
	public WightOpponent() {
		// the unit instance is not kept
		new Wight();
		// AlphaActivity.instance is used directly, so it must be set before construction.
		setName(AlphaActivity.instance.getString(R.string.name_unit_wight));

		cardIds = new Integer[] { 4014, 2132, 2113, 2060, 2077, 2015 };
		unitIds = new Integer[] { 15, 34 };
	}

	@Override
	protected StatDiff createTemplate() {
		// Builds a separate Wight per call instead of handing out a shared template.
		return new Wight();
	}

	@Override
	public LinearLayout createPanel() {
		// createPanel depends on the inherited listener being set, since it supplies the Context.
		LinearLayout panel = new LinearLayout(listener.getActivity());
		panel.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		panel.setOrientation(LinearLayout.VERTICAL);
		addHeader(panel);

		ArrayList<SpannableString> quotesCollection = new ArrayList<SpannableString>();
		// The two <br> tags make this verse render as three lines.
		quotesCollection.add(new SpannableString(Html.fromHtml(
				"\"He ne'er is crown'd<br>"
				+ "With immortality, who fears to follow<br>"
				+ "Where airy voices lead.\""
		)));
		quotesCollection.add(new SpannableString(Html.fromHtml(
				"\"Do you not hear voices, gentle and great, and some of them like the "
				+ "voices of departed friends,\u2014 do you not hear them saying to you, 'Come up hither?'\""
		)));
		quotesCollection.add(new SpannableString(Html.fromHtml(
				"\"There are times in the history of men and nations, when they stand so near the vail that "
				+ "separates mortals from the immortals, time from eternity, and men from their God, that they can almost hear the beatings, "
				+ "and feel the pulsations, of the heart of the Infinite.\""
		)));

		Random random = new Random();
		// Three entries, so nextInt(3) gives 0, 1 or 2 and never throws.
		addText(panel, quotesCollection.get(random.nextInt(quotesCollection.size())));

		return panel;
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_wight;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMinRating() {
		// 2500 follows Volva's and Werewolf's 2499, and 12499 ends just below the top band's
		// 12500, so this band fills the gap between them.
		return 2500L;
	}

	@Override
	public long getMaxRating() {
		return 12499L;
	}
}
