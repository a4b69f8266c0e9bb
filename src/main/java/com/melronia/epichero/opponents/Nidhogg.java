/*
 * Defines the Nidhogg opponent as a BattleBase subclass with no createTemplate override. The
 * constructor sets its name, eight card ids and three unit ids. createPanel builds a vertical
 * panel with the inherited header, then adds one of three texts at random, two of which are
 * br-separated verse. The fixed getters return the drawable resource opponent_nidhoggr, id 100 and
 * a rating band from 12500 with -1 as its upper value.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.NidhoggUnit;

import java.util.ArrayList;
import java.util.Random;

public final class Nidhogg extends BattleBase {
	
	public Nidhogg() {
		AlphaActivity activity = AlphaActivity.instance;
		new NidhoggUnit();
		setName(activity.getString(R.string.name_unit_nidhogg));

		// Eight card ids are stored in the order written. The three unit ids are 16, 18 and 17.
		final Integer cardIds[] = {
				4006, 2128, 3008, 3001, 3002, 3007, 3013, 3032
		};
		this.cardIds = cardIds;
		final Integer unitIds[] = { 16, 18, 17 };
		this.unitIds = unitIds;
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_nidhoggr;
	}

	@Override
	public LinearLayout createPanel() {
		// Create a layout as the root
		LinearLayout layout = new LinearLayout(listener.getActivity());
		// The panel spans the parent's width and wraps its content's height, with children stacked
		// vertically.
		layout.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.VERTICAL);
		addHeader(layout);

		ArrayList<CharSequence> texts = new ArrayList<CharSequence>();
		texts.add(new SpannableString(Html.fromHtml("\"The only person who "
				+ "controls me is the goddess Hel!\" The fearsome dragon "
				+ "approaches you in a fit of rage."
				)));
		// Html.fromHtml turns every br into a line break, so this verse shows one short phrase per
		// line.
		texts.add(new SpannableString(Html.fromHtml("A hall I saw,<br>far from the "
				+ "sun,<br>On Nastrond it stands,<br>and the doors face "
				+ "north,<br>Venom drops<br>through the smoke-vent down,"
				+ "<br>For around the walls<br>do serpents wind.<br>I there "
				+ "saw wading<br>through rivers wild<br>treacherous men"
				+ "<br>and murderers too,<br>And workers of ill<br>with the "
				+ "wives of men;<br>There Nithhogg sucked<br>the blood of "
				+ "the slain."
				)));
		// This text starts with a br tag, so the verse opens with a line break before the first
		// phrase.
		texts.add(new SpannableString(Html.fromHtml("<br>From below the dragon<br>"
				+ "dark comes forth,<br>Nithhogg flying<br>from Nithafjoll;"
				+ "<br>The bodies of men<br>on his wings he bears."
				)));
		// nextInt(texts.size()) gives 0, 1 or 2 with equal odds. For example, 0 selects the line
		// about the goddess Hel.
		addText(layout, texts.get(new Random().nextInt(texts.size())));

		return layout;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMinRating() {
		// Starts at 12500 and, like the other 12500-band opponents here, returns -1 from
		// getMaxRating.
		return 12500;
	}

	@Override
	public long getMaxRating() {
		return -1;
	}
}
