/*
 * Defines the water deity opponent as an OpponentGenerator. It has a name from resources, card and
 * unit ids, a createTemplate that returns a new WaterDiety as a StatDiff, and a top rating band
 * starting at 12500 with a maximum of -1. createPanel builds a vertical panel with the inherited
 * header and one randomly chosen verse. Each verse uses <br> tags, which Html.fromHtml turns into
 * line breaks.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.WaterDiety;

import java.util.ArrayList;
import java.util.Random;

public final class WaterDietyOpponent extends OpponentGenerator {
	public WaterDietyOpponent() {
		// the unit instance is not kept
		new WaterDiety();
		// Reads the name through AlphaActivity.instance, which must already be set.
		setName(AlphaActivity.instance.getString(R.string.name_unit_water_diety));

		// Card id 4007 also appears in AtlasOpponent's list, so the same card can be used by more
		// than one opponent.
		cardIds = new Integer[] { 4007, 2129, 2046, 2023, 2125, 2134 };
		unitIds = new Integer[] { 19, 38 };
	}

	@Override
	protected StatDiff createTemplate() {
		// Returns a new WaterDiety on every call, never a shared instance.
		return new WaterDiety();
	}

	@Override
	public LinearLayout createPanel() {
		// listener is inherited and dereferenced directly, so createPanel needs it set.
		LinearLayout panel = new LinearLayout(listener.getActivity());
		panel.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		panel.setOrientation(LinearLayout.VERTICAL);
		addHeader(panel);

		ArrayList<SpannableString> quotesCollection = new ArrayList<SpannableString>();
		// The three <br> tags split this verse into four rendered lines.
		quotesCollection.add(new SpannableString(Html.fromHtml(
				"\"A life on the ocean wave!<br>"
				+ "A home on the rolling deep;<br>"
				+ "Where the scattered waters rave,<br>"
				+ "And the winds their revels keep!\""
		)));
		quotesCollection.add(new SpannableString(Html.fromHtml("\"There the sea I found<br>"
				+ "Calm as a cradled child in dreamless slumber bound.\"")));
		quotesCollection.add(new SpannableString(Html.fromHtml("\"In chambers deep,<br>"
				+ "Where waters sleep,<br>"
				+ "What unknown treasures pave the floor.\"")));

		Random random = new Random();
		// nextInt(3) picks index 0, 1 or 2 from the three verses. The list is never empty, so the
		// bound is always valid.
		addText(panel, quotesCollection.get(random.nextInt(quotesCollection.size())));

		return panel;
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_water_diety;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMinRating() {
		// Same band as Atlas, Watcher and WhiteDragon: minimum 12500 paired with maximum -1.
		return 12500L;
	}

	@Override
	public long getMaxRating() {
		return -1L;
	}
}
