/*
 * Defines the Norn opponent. The constructor sets its localized name, seven card ids and two unit
 * ids, and createTemplate returns a new NornUnit. createPanel builds a vertical, full-width panel
 * through the inherited listener, places the shared header first, then adds one of three quotes
 * chosen at random. The constant getters give a drawable resource, id 100 and a rating band from
 * 12500 with -1 as its upper value.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.NornUnit;

import java.util.ArrayList;
import java.util.Random;

public final class Norn extends OpponentGenerator {
	
	public Norn() {
		AlphaActivity activity = AlphaActivity.instance;
		new NornUnit();
		setName(activity.getString(R.string.name_unit_norn));

		// Card ids 2082 and 2046 also appear in Angel's list. The unit ids 17 and 38 overlap with
		// Naga (17) and Njord (38).
		final Integer cardIds[] = {
				4015, 2014, 2089, 2051, 2082, 2016, 2046
		};
		this.cardIds = cardIds;
		final Integer unitIds[] = { 17, 38 };
		this.unitIds = unitIds;
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_norn;
	}

	@Override
	protected StatDiff createTemplate() {
		return new NornUnit();
	}

	@Override
	public LinearLayout createPanel() {
		// Create a layout as the root
		LinearLayout layout = new LinearLayout(listener.getActivity());
		// The panel fills the parent's width and wraps its content's height, and the vertical
		// orientation puts the header above the quote.
		layout.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.VERTICAL);
		addHeader(layout);

		ArrayList<CharSequence> texts = new ArrayList<CharSequence>();
		// The br tags split this quote into four lines once Html.fromHtml parses it.
		texts.add(new SpannableString(Html.fromHtml("\"We norns claim no "
				+ "common kin:<br>Some are of \u0416sir-kin,<br>some are of Elf-kind,"
				+ "<br>Some are daughters of dwarves.\""
				)));
		texts.add(new SpannableString(Html.fromHtml("\"It will never be forgotten "
				+ "-- grim is the doom of norns.\""
				)));
		texts.add(new SpannableString(Html.fromHtml("\"We are bringers of both "
				+ "gain and loss, good and evil, life and death.\""
				)));
		// nextInt(3) yields 0, 1 or 2, so each quote has a one in three chance on every build.
		addText(layout, texts.get(new Random().nextInt(texts.size())));

		return layout;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMinRating() {
		// This is the 12500 band, the same one used by Angel, Naga, Nidhogg and Njord.
		return 12500;
	}

	@Override
	public long getMaxRating() {
		return -1;
	}
}
