/*
 * Defines a generated opponent on OpponentGenerator, named from a string resource and given five
 * card ids and two unit ids. The overrides give its picture resource, the id 100 and the rating
 * band 500 to 2499. createPanel stacks a header over one of three randomly chosen quotes.
 * createTemplate supplies the StatDiff that the generator works from.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.Druid;

import java.util.ArrayList;
import java.util.Random;

public final class DruidOpponent extends OpponentGenerator {

	public DruidOpponent() {
		// AlphaActivity.instance must be set before construction, since the name lookup goes
		// through it.
		AlphaActivity activity = AlphaActivity.instance;
		new Druid();
		setName(activity.getString(R.string.name_unit_druid));
		cardIds = new Integer[]{4019, 2062, 2059, 2011, 2107};
		unitIds = new Integer[]{8, 36};
	}

	@Override
	public int getMaxHp() {
		// Returns the drawable resource for the opponent's picture.
		return R.drawable.opponent_druid;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMaxRating() {
		return 2499;
	}

	@Override
	public long getMinRating() {
		return 500;
	}

	@Override
	public LinearLayout createPanel() {
		// Built from listener's activity, so listener must be non-null here.
		LinearLayout layout = new LinearLayout(listener.getActivity());
		layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.VERTICAL);

		addHeader(layout);

		ArrayList<SpannableString> list = new ArrayList<>();
		list.add(new SpannableString(Html.fromHtml("\"Stonehenge is one of our most sacred places. Our energy is most powerful there.\"")));
		list.add(new SpannableString(Html.fromHtml("\"I do not disdain to employ the humble allurement of human sacrifice.\"")));
		list.add(new SpannableString(Html.fromHtml("\"Most of our religious rites are performed in groves surrounded by nature; we have no need of churches.\"")));

		// nextInt(list.size()) gives an index from 0 to 2, so each of the three quotes is equally
		// likely.
		addText(layout, list.get(new Random().nextInt(list.size())));

		return layout;
	}

	@Override
	protected StatDiff createTemplate() {
		// Returns a new Druid on each call, so callers never share one template instance between
		// uses.
		return new Druid();
	}

}
