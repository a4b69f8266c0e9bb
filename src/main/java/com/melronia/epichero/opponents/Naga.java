/*
 * Defines the Naga opponent. The constructor fills its name, five card ids and unit id 17, and
 * createTemplate returns a new NagaUnit. createPanel builds a full-width vertical panel from the
 * activity given by the inherited listener, puts the shared header first, then adds one of three
 * scene descriptions chosen at random. The fixed getters report a drawable resource, id 100 and a
 * rating band that starts at 12500 with -1 as its upper value. AlphaActivity.instance must be set
 * before construction.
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
import com.melronia.epichero.unit.NagaUnit;

import java.util.ArrayList;
import java.util.Random;

public final class Naga extends OpponentGenerator {
	
	public Naga() {
		AlphaActivity activity = AlphaActivity.instance;
		new NagaUnit();
		setName(activity.getString(R.string.name_unit_naga));

		// Five card ids are kept in the order written, followed by the single unit id 17.
		final Integer cardIds[] = { 2025, 2079, 2134, 2020, 2066 };
		this.cardIds = cardIds;
		final Integer unitIds[] = { 17 };
		this.unitIds = unitIds;
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_naga;
	}

	@Override
	protected StatDiff createTemplate() {
		return new NagaUnit();
	}

	@Override
	public LinearLayout createPanel() {
		// Create a layout as the root
		LinearLayout layout = new LinearLayout(listener.getActivity());
		// The panel matches the parent's width and wraps its content's height. addHeader fills its
		// first child slot.
		layout.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.VERTICAL);
		addHeader(layout);

		ArrayList<CharSequence> texts = new ArrayList<CharSequence>();
		texts.add(new SpannableString(Html.fromHtml("You notice a strange "
				+ "serpent emerging from the water with fire and smoke "
				+ "billowing from its mouth."
				)));
		// Each description is narration. The three texts grow longer from first to last, and the
		// height wraps to whichever one is chosen.
		texts.add(new SpannableString(Html.fromHtml("While walking down the "
				+ "beach, a huge fireball strikes the sand in front of you. "
				+ "You quickly look around you and see a giant snakelike "
				+ "creature slithering out of the ocean with its eyes fixed "
				+ "on you."
				)));
		texts.add(new SpannableString(Html.fromHtml("As you walk along the "
				+ "river, you see balls of light rising from the trees "
				+ "ahead. As you get closer, you realize it is being caused "
				+ "by a fearsome Naga. The giant snake is on the shoreline "
				+ "shooting huge fireballs into the sky. The snake glares "
				+ "at you and approaches rapidly."
				)));
		// nextInt(texts.size()) picks 0, 1 or 2 uniformly. For example, 2 selects the river scene,
		// the longest of the three.
		addText(layout, texts.get(new Random().nextInt(texts.size())));

		return layout;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMinRating() {
		// Starts at 12500, the same value used by Angel, Nidhogg, Njord and Norn.
		return 12500;
	}

	@Override
	public long getMaxRating() {
		// Returns -1, as the other 12500-band opponents here do.
		return -1;
	}
}
