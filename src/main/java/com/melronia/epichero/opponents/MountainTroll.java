/*
 * Defines the mountain troll opponent: its name, six card ids, a single unit id and a
 * MountainTrollUnit template. createPanel builds a full-width vertical layout with the shared
 * header and one of three short lines, picked at random. The rating getters place this opponent in
 * the band from 2500 to 12499. The constructor needs AlphaActivity.instance and the panel needs
 * the inherited listener.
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
import com.melronia.epichero.unit.MountainTrollUnit;

import java.util.ArrayList;
import java.util.Random;

public final class MountainTroll extends OpponentGenerator {
	
	public MountainTroll() {
		AlphaActivity activity = AlphaActivity.instance;
		new MountainTrollUnit();
		setName(activity.getString(R.string.name_unit_mountain_troll));

		// The six card ids are assigned in the order written, followed by the single unit id 15.
		final Integer cardIds[] = {
				2104, 2058, 2019, 2042, 2133, 2075
		};
		this.cardIds = cardIds;
		final Integer unitIds[] = { 15 };
		this.unitIds = unitIds;
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_mountain_troll;
	}

	@Override
	protected StatDiff createTemplate() {
		return new MountainTrollUnit();
	}

	@Override
	public LinearLayout createPanel() {
		// Create a layout as the root
		LinearLayout layout = new LinearLayout(listener.getActivity());
		layout.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.VERTICAL);
		// addHeader runs before addText, so the header sits above the quote in the vertical
		// layout.
		addHeader(layout);

		ArrayList<CharSequence> texts = new ArrayList<CharSequence>();
		texts.add(new SpannableString(Html.fromHtml("In extreme danger, fear "
				+ "turns a deaf ear to every feeling of pity."
				)));
		texts.add(new SpannableString(Html.fromHtml("\"You will wish you never "
				+ "met me!\""
				)));
		texts.add(new SpannableString(Html.fromHtml("\"This territory belongs "
				+ "to me!\""
				)));
		// The index comes from nextInt(3), so it is 0, 1 or 2 with equal odds. For example, 1
		// selects the "You will wish you never met me!" line.
		addText(layout, texts.get(new Random().nextInt(texts.size())));

		return layout;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMinRating() {
		// This band runs from 2500 to 12499. It follows the 500 to 2499 band and ends one below
		// the 12500 start used by Angel, Naga, Nidhogg, Njord and Norn.
		return 2500;
	}

	@Override
	public long getMaxRating() {
		return 12499;
	}
}
