/*
 * Defines the Moorish trader opponent. The constructor looks up its name through
 * AlphaActivity.instance and assigns ten card ids and one unit id to the inherited arrays.
 * createTemplate supplies a fresh MoorishTraderUnit. createPanel builds a vertical layout through
 * the inherited listener, adds the shared header, then appends one of three quotes picked at
 * random. The remaining overrides are constants: a drawable resource, id 100, and the rating band
 * 0 to 499.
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
import com.melronia.epichero.unit.MoorishTraderUnit;

import java.util.ArrayList;
import java.util.Random;

public final class MoorishTrader extends OpponentGenerator {
	
	public MoorishTrader() {
		AlphaActivity activity = AlphaActivity.instance;
		new MoorishTraderUnit();
		setName(activity.getString(R.string.name_unit_moorish_trader));

		// Ten card ids are kept in the order written, and unitIds holds the single id 3.
		final Integer cardIds[] = {
				2103, 2100, 2101, 2102, 2047, 2061, 2131, 2057, 2039, 2068
		};
		this.cardIds = cardIds;
		final Integer unitIds[] = { 3 };
		this.unitIds = unitIds;
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_moorish_trader;
	}

	@Override
	protected StatDiff createTemplate() {
		return new MoorishTraderUnit();
	}

	@Override
	public LinearLayout createPanel() {
		// Create a layout as the root
		LinearLayout layout = new LinearLayout(listener.getActivity());
		// The width matches the parent and the height wraps the content, so the panel grows with
		// the length of the chosen quote.
		layout.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.VERTICAL);
		addHeader(layout);

		ArrayList<CharSequence> texts = new ArrayList<CharSequence>();
		// The first quote has no surrounding quotation marks, while the other two do.
		// Html.fromHtml passes all three through as plain text because they contain no tags.
		texts.add(new SpannableString(Html.fromHtml("Our obligations to the "
				+ "Spanish Moors in the arts of life are even more marked "
				+ "than in the higher branches of sciences."
				)));
		texts.add(new SpannableString(Html.fromHtml("\"The qualities of the "
				+ "heart of the Berber race, their human spirit, their "
				+ "gentleness, explain the heroic and moving pages of "
				+ "African Christianity.\""
				)));
		texts.add(new SpannableString(Html.fromHtml("\"Africa north of the "
				+ "Sahara, from a zoological point of view, is now, and has "
				+ "been since early Tertiary times, a part of Europe. This "
				+ "is true both of animals and of the races of man.The "
				+ "Berbers of north Africa to-day are racially identical "
				+ "with the Spaniards and south Italians.\""
				)));
		// texts.size() is 3, so the index is 0, 1 or 2. A new Random on every call gives an
		// independent pick each time the panel is built.
		addText(layout, texts.get(new Random().nextInt(texts.size())));

		return layout;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMinRating() {
		// The band from 0 to 499 is the lowest in this package. The 500 to 2499 band used by
		// Mummy, Necromancer and MountedGreekWarrior starts right after it.
		return 0;
	}

	@Override
	public long getMaxRating() {
		return 499;
	}
}
