/*
 * Defines a generated opponent on OpponentGenerator for ratings 0 to 499. The constructor names it
 * through AlphaActivity.instance and sets five card ids and one unit id. createPanel builds a
 * header and one of four random quotes inside a vertical layout. createTemplate hands the
 * generator a new Fisherman each call. The remaining overrides return the picture resource and the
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
import com.melronia.epichero.unit.Fisherman;

import java.util.ArrayList;
import java.util.Random;

public final class FishermanOpponent extends OpponentGenerator {

	public FishermanOpponent() {
		// AlphaActivity.instance must be set, since the name lookup goes through it.
		AlphaActivity activity = AlphaActivity.instance;
		new Fisherman();
		setName(activity.getString(R.string.name_unit_fisherman));
		cardIds = new Integer[]{2068, 2131, 2103, 2047, 2028};
		unitIds = new Integer[]{2};
	}

	@Override
	public int getMaxHp() {
		// Returns the drawable resource used as the opponent's portrait.
		return R.drawable.opponent_fisherman;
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
		// With getMaxRating's 499, this sets the band from 0 to 499.
		return 0;
	}

	@Override
	public LinearLayout createPanel() {
		// listener must be non-null when this runs, because its context backs the layout.
		LinearLayout layout = new LinearLayout(listener.getActivity());
		layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.VERTICAL);

		addHeader(layout);

		ArrayList<SpannableString> list = new ArrayList<>();
		list.add(new SpannableString(Html.fromHtml("\"Bait the hook well: this fish will bite.\"")));
		// Each br tag becomes a line break, so this six-line verse shows as one stacked entry.
		list.add(new SpannableString(Html.fromHtml("\"For angling-rod he took a sturdy oak;<br>For line, a cable that in storm ne'er broke;<br>His hook was such as heads the end of pole<br>To pluck down house ere fire consumes it whole;<br>This hook was bated with a dragon's tail,<br>And then on rock he stood to bob for whale.\"")));
        list.add(new SpannableString(Html.fromHtml("\"Canst thou draw out Leviathan with an hook?\"")));
        list.add(new SpannableString(Html.fromHtml("\"A fishing-rod is a stick with a hook at one end and a fool at the other.\"")));


		// Four entries here, so nextInt(4) picks 0 to 3 with a one in four chance each.
		addText(layout, list.get(new Random().nextInt(list.size())));

		return layout;
	}

	@Override
	protected StatDiff createTemplate() {
		// Returns a new Fisherman per call, so no template is shared.
		return new Fisherman();
	}

}
