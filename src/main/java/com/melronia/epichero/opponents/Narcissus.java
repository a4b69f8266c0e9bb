/*
 * Defines the Narcissus opponent on top of BattleBase rather than OpponentGenerator, so this class
 * has no createTemplate override. The constructor sets the localized name, eight card ids and two
 * unit ids. createPanel assembles a vertical panel with a header and one of three quotes picked at
 * random. The fixed getters report a drawable resource, id 100 and the rating band 0 to 499.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.NarcissusUnit;

import java.util.ArrayList;
import java.util.Random;

public final class Narcissus extends BattleBase {
	
	public Narcissus() {
		AlphaActivity activity = AlphaActivity.instance;
		new NarcissusUnit();
		setName(activity.getString(R.string.name_unit_narcissus));

		// Eight card ids are listed, starting with 4004 and ending with several 30xx ids. The unit
		// ids are 6 then 0, kept in that order.
		final Integer cardIds[] = {
				4004, 2010, 2044, 2118, 2119, 3040, 3037, 3047
		};
		this.cardIds = cardIds;
		final Integer unitIds[] = { 6, 0 };
		this.unitIds = unitIds;
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_narcissus;
	}

	@Override
	public LinearLayout createPanel() {
		// Create a layout as the root
		LinearLayout layout = new LinearLayout(listener.getActivity());
		// The width fills the parent and the height wraps the content. The layout stacks the
		// header above the chosen quote.
		layout.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.VERTICAL);
		addHeader(layout);

		ArrayList<CharSequence> texts = new ArrayList<CharSequence>();
		texts.add(new SpannableString(Html.fromHtml("\"It's only those who do "
				+ "nothing that make no mistakes, I suppose.\""
				)));
		// The quote spans several concatenated literals. Html.fromHtml leaves it as plain text
		// because it contains no tags.
		texts.add(new SpannableString(Html.fromHtml("\"I can't tell if a straw "
				+ "ever saved a drowning man, but I know that a mere glance "
				+ "is enough to make despair pause. For in truth we who are "
				+ "creatures of impulse are not creatures of "
				+ "despair.\""
				)));
		texts.add(new SpannableString(Html.fromHtml("\"It is to be remarked "
				+ "that a good many people are born curiously unfitted for "
				+ "the fate awaiting them on this earth.\""
				)));
		// Three entries means nextInt returns 0, 1 or 2, each with a one in three chance.
		addText(layout, texts.get(new Random().nextInt(texts.size())));

		return layout;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMinRating() {
		// This band, 0 to 499, is the same one MoorishTrader uses.
		return 0;
	}

	@Override
	public long getMaxRating() {
		return 499;
	}
}
