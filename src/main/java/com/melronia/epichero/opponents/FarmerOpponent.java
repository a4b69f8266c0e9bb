/*
 * Defines a generated opponent on OpponentGenerator for the rating band 0 to 499. The constructor
 * names it through AlphaActivity.instance and sets five card ids and one unit id. createPanel
 * stacks a header and one of three random quotes in a vertical layout made from listener's
 * activity. createTemplate returns a new Farmer as the generator's StatDiff.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.Farmer;

import java.util.ArrayList;
import java.util.Random;

public final class FarmerOpponent extends OpponentGenerator {

	public FarmerOpponent() {
		// AlphaActivity.instance has to be set before this runs.
		AlphaActivity activity = AlphaActivity.instance;
		new Farmer();
		setName(activity.getString(R.string.name_unit_farmer));
		cardIds = new Integer[]{2005, 2054, 2007, 2006, 2039};
		unitIds = new Integer[]{0};
	}

	@Override
	public int getMaxHp() {
		// Returns the drawable resource for the opponent's picture.
		return R.drawable.opponent_farmer;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMaxRating() {
		return 499;
	}

	@Override
	public long getMinRating() {
		return 0;
	}

	@Override
	public LinearLayout createPanel() {
		// Needs listener set, since its activity creates the layout.
		LinearLayout layout = new LinearLayout(listener.getActivity());
		layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.VERTICAL);

		addHeader(layout);

		ArrayList<SpannableString> list = new ArrayList<>();
		list.add(new SpannableString(Html.fromHtml("\"Hey! You there! This is my land you are trespassing on. You will not go unpunished.\"")));
		list.add(new SpannableString(Html.fromHtml("\"Outsiders are not welcome in these parts!\"")));
		list.add(new SpannableString(Html.fromHtml("\"I've sent word to a few of my neighbors. You trespassers will be disposed of quickly!\"")));


		// nextInt(3) gives 0, 1 or 2, so each warning is equally likely.
		addText(layout, list.get(new Random().nextInt(list.size())));

		return layout;
	}

	@Override
	protected StatDiff createTemplate() {
		// Each call builds a new Farmer rather than reusing one.
		return new Farmer();
	}

}
