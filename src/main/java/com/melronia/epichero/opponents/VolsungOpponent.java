/*
 * Defines the Volsung opponent, a BattleBase whose constructor sets the name from resources and
 * fills the inherited card and unit id arrays. createPanel returns a fresh vertical panel holding
 * the inherited header and one of three Volsung quotes chosen at random. The opponent falls in the
 * 0 to 499 rating band and returns the shared opponent id 100.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.Volsung;

import java.util.ArrayList;
import java.util.Random;

public final class VolsungOpponent extends BattleBase {
	public VolsungOpponent() {
		// the unit instance is not kept
		new Volsung();
		// AlphaActivity.instance must already exist here, or the constructor throws
		// NullPointerException.
		setName(AlphaActivity.instance.getString(R.string.name_unit_volsung));

		cardIds = new Integer[] {28, 4001, 2029, 2026, 2027, 2049, 3009,
				3057, 3014 };
		unitIds = new Integer[] { 0, 5 };
	}

	@Override
	public LinearLayout createPanel() {
		// Depends on the inherited listener being set before the panel is requested.
		LinearLayout panel = new LinearLayout(listener.getActivity());
		panel.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		panel.setOrientation(LinearLayout.VERTICAL);
		// Adding the header first puts it at the top of the vertical stack.
		addHeader(panel);

		ArrayList<SpannableString> quotesCollection = new ArrayList<SpannableString>();
		quotesCollection.add(new SpannableString(Html.fromHtml("\"Fear would make me run from neither fire nor iron.\"")));
		quotesCollection.add(new SpannableString(Html.fromHtml("\"You should not fear meeting death, for everybody must die sometime.\"")));
		quotesCollection.add(new SpannableString(Html.fromHtml("\"I have fought over a hundred battles. "
				+ "Some I have had the bigger force, and sometimes the smaller, but there is never the report of my running away or of my pleading for peace.\"")));

		Random random = new Random();
		// A new Random per call picks index 0, 1 or 2 for the three quotes. No choice is
		// remembered, so repeats can happen.
		addText(panel, quotesCollection.get(random.nextInt(quotesCollection.size())));

		return panel;
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_volsung;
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
		// 499 is the top of the lowest band here. The next band in these files starts at 500.
		return 499L;
	}
}
