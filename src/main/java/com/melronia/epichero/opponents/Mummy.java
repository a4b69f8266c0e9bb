/*
 * Defines the mummy opponent. The constructor takes the localized name from AlphaActivity.instance
 * and stores five card ids plus unit id 11, and createTemplate returns a new MummyUnit.
 * createPanel relies on the inherited listener to build a vertical layout with a header and one of
 * three randomly chosen descriptions. The constant getters report the drawable resource, id 100
 * and the rating band 500 to 2499.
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
import com.melronia.epichero.unit.MummyUnit;

import java.util.ArrayList;
import java.util.Random;

public final class Mummy extends OpponentGenerator {
	
	public Mummy() {
		AlphaActivity activity = AlphaActivity.instance;
		new MummyUnit();
		setName(activity.getString(R.string.name_unit_mummy));

		// Card ids 2106, 2074 and 2107 also appear in Necromancer's list. The unit array holds
		// only 11.
		final Integer cardIds[] = { 2106, 2084, 2074, 2011, 2107 };
		this.cardIds = cardIds;
		final Integer unitIds[] = { 11 };
		this.unitIds = unitIds;
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_mummy;
	}

	@Override
	protected StatDiff createTemplate() {
		return new MummyUnit();
	}

	@Override
	public LinearLayout createPanel() {
		// Create a layout as the root
		LinearLayout layout = new LinearLayout(listener.getActivity());
		// The layout spans the parent's width and wraps its content's height, and its children
		// stack top to bottom.
		layout.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.VERTICAL);
		addHeader(layout);

		ArrayList<CharSequence> texts = new ArrayList<CharSequence>();
		// These descriptions are narration rather than quotes, and Html.fromHtml passes them
		// through unchanged because they contain no markup.
		texts.add(new SpannableString(Html.fromHtml("You see the powder drift "
				+ "from the mummy's face as it becomes alive before you."
				)));
		texts.add(new SpannableString(Html.fromHtml("A tight wrap of ancient "
				+ "white cloth covers the mummy as it coils around its body."
				)));
		texts.add(new SpannableString(Html.fromHtml("It is truly a scary sight, "
				+ "seeing the dead come to life."
				)));
		// The pick is uniform over the three entries: nextInt(3) yields 0, 1 or 2.
		addText(layout, texts.get(new Random().nextInt(texts.size())));

		return layout;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMinRating() {
		// This band runs from 500 to 2499, the same as Necromancer and MountedGreekWarrior.
		return 500;
	}

	@Override
	public long getMaxRating() {
		return 2499;
	}
}
