/*
 * Defines a fixed opponent built on BattleBase. The constructor takes its display name from a
 * string resource and fills the inherited cardIds and unitIds arrays. The overrides report its
 * picture resource, the id 100 and the rating band 0 to 499. createPanel builds a vertical panel
 * that has a header from addHeader and one of three quotes picked at random.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.DonnCuailnge;

import java.util.ArrayList;
import java.util.Random;

public final class DonnCuailngeOpponent extends BattleBase {

	/**
	 * Reads the name through the static AlphaActivity.instance, so that activity must exist before
	 * this constructor runs or the call fails.
	 */
	public DonnCuailngeOpponent() {
		AlphaActivity activity = AlphaActivity.instance;
		new DonnCuailnge();
		setName(activity.getString(R.string.name_unit_donn_cuailnge));
		cardIds = new Integer[]{4001, 2005, 2038, 2054, 2052, 3018,
				3045, 3037};
		unitIds = new Integer[]{1,0};
	}

	@Override
	public int getMaxHp() {
		// Returns the drawable resource of the opponent's picture, not a hit-point count.
		return R.drawable.opponent_donn_cuailnge;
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
		// The panel's context comes from listener, so listener has to be assigned before
		// createPanel is called.
		LinearLayout layout = new LinearLayout(listener.getActivity());
		layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.VERTICAL);

		addHeader(layout);

		ArrayList<SpannableString> list = new ArrayList<>();
		list.add(new SpannableString(Html.fromHtml("\"I was once a man. I'm glad I'm now a bull.\"")));
        list.add(new SpannableString(Html.fromHtml("\"Armies have fought wars over me. It brings me great pride to know how valued I am.\"")));
        list.add(new SpannableString(Html.fromHtml("\"Have you ever seen the fury of a 3,000 pound angry bull? I suggest you run.\"")));


		// With three entries, nextInt(3) yields 0, 1 or 2, each equally likely; a new Random is
		// made on every call, so repeated panels are drawn independently.
		addText(layout, list.get(new Random().nextInt(list.size())));

		return layout;
	}

}
