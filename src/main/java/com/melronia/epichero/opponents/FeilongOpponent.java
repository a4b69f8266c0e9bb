/*
 * Defines a generated opponent on OpponentGenerator. It is named from resources via
 * AlphaActivity.instance and given six card ids and one unit id. getMinRating returns 12500 and
 * getMaxRating returns -1. createPanel builds a vertical panel from listener's activity with a
 * header and one of three quotes picked at random. createTemplate supplies a new Feilong to the
 * generator.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.Feilong;

import java.util.ArrayList;
import java.util.Random;

public final class FeilongOpponent extends OpponentGenerator {

	public FeilongOpponent() {
		// The static activity reference must exist at construction.
		AlphaActivity activity = AlphaActivity.instance;
		new Feilong();
		setName(activity.getString(R.string.name_unit_feilong));
		cardIds = new Integer[]{4005, 2067, 2020, 2051, 2023, 2025};
		unitIds = new Integer[]{19};
	}

	@Override
	public int getMaxHp() {
		// Returns the drawable resource of the opponent's image.
		return R.drawable.opponent_feilong;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMaxRating() {
		// Returns -1 while getMinRating returns 12500, so the caller decides how this value limits
		// matching.
		return -1;
	}

	@Override
	public long getMinRating() {
		return 12500;
	}

	@Override
	public LinearLayout createPanel() {
		// listener must be set before the panel is built, because its activity is the context.
		LinearLayout layout = new LinearLayout(listener.getActivity());
		layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.VERTICAL);

		addHeader(layout);

		ArrayList<SpannableString> list = new ArrayList<>();
		list.add(new SpannableString(Html.fromHtml("\"Come not between the dragon, and his wrath.\"")));
		list.add(new SpannableString(Html.fromHtml("\"The movements of the Tao-inspired are like a spirit's emergence and a demon's action, unexpected and sudden, like the sudden shining of the stars and their sinking into darkness again; like the rising of the fabulous bird Luan, and the excitation of the Lin, like the flight of the phoenix or the ascension of the dragon.\"")));
		list.add(new SpannableString(Html.fromHtml("\"Winged Excellence gave birth to the flying dragon. The flying dragon gave birth to the phoenix. The phoenix gave birth to the simurgh. The simurgh gave birth to ordinary birds.\"")));


		// nextInt(3) yields an index from 0 to 2, each equally likely.
		addText(layout, list.get(new Random().nextInt(list.size())));

		return layout;
	}

	@Override
	protected StatDiff createTemplate() {
		// A new Feilong is made for each call.
		return new Feilong();
	}

}
