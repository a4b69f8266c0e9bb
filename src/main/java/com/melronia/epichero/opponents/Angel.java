/*
 * Defines the Angel opponent. The constructor sets its display name from a string resource and
 * fills the inherited cardIds and unitIds arrays. createTemplate returns a new AngelUnit each time
 * it is called, and createPanel builds the intro view that shows a header above one randomly
 * chosen quote. The fixed getters report an id, a drawable resource and a rating band that starts
 * at 12500 and uses -1 as its upper value. The constructor dereferences AlphaActivity.instance,
 * and createPanel dereferences the inherited listener, so both must be set before an Angel is
 * built or shown.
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
import com.melronia.epichero.unit.AngelUnit;

import java.util.ArrayList;
import java.util.Random;

public final class Angel extends OpponentGenerator {
	
	public Angel() {
		AlphaActivity activity = AlphaActivity.instance;
		new AngelUnit();
		setName(activity.getString(R.string.name_unit_angel));

		// The arrays are boxed Integer arrays to match the inherited fields. This opponent gets
		// five card ids and two unit ids, 18 and 25, kept in the order written.
		final Integer cardIds[] = { 4007, 2046, 2082, 2023, 2022 };
		this.cardIds = cardIds;
		final Integer unitIds[] = { 18, 25 };
		this.unitIds = unitIds;
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_angel;
	}

	@Override
	protected StatDiff createTemplate() {
		return new AngelUnit();
	}

	@Override
	public LinearLayout createPanel() {
		// Create a layout as the root
		LinearLayout layout = new LinearLayout(listener.getActivity());
		// The panel fills the parent's width and is only as tall as its content. The vertical
		// orientation stacks the header added by addHeader above the quote.
		layout.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.VERTICAL);
		addHeader(layout);

		ArrayList<CharSequence> texts = new ArrayList<CharSequence>();
		// Each quote is parsed by Html.fromHtml and then wrapped in a SpannableString. These
		// quotes hold no tags, so they come through as plain text inside literal double quotes.
		texts.add(new SpannableString(Html.fromHtml("\"And there was war in "
				+ "heaven: Michael and his angels fought against the dragon; "
				+ "and the dragon fought and his angels, And prevailed not; "
				+ "neither was their place found any more in heaven.\""
				)));
		texts.add(new SpannableString(Html.fromHtml("\"And the great dragon "
				+ "was cast out, that old serpent, called the Devil, and "
				+ "Satan, which deceiveth the whole world: he was cast out "
				+ "into the earth, and his angels were cast out with him.\""
				)));
		texts.add(new SpannableString(Html.fromHtml("\"And I heard a loud voice "
				+ "saying in heaven, Now is come salvation, and strength, "
				+ "and the kingdom of our God, and the power of his Christ: "
				+ "for the accuser of our brethren is cast down, which "
				+ "accused them before our God day and night. And they "
				+ "overcame him by the blood of the Lamb, and by the word "
				+ "of their testimony; and they loved not their lives unto "
				+ "the death. Therefore rejoice, ye heavens, and ye that "
				+ "dwell in them. Woe to the inhabiters of the earth and of "
				+ "the sea! for the devil is come down unto you, having "
				+ "great wrath, because he knoweth that he hath but a short "
				+ "time.\""
				)));
		// nextInt(texts.size()) returns 0, 1 or 2 with equal odds, so each of the three quotes is
		// equally likely. A new Random is created on each call, so repeated builds of the panel
		// may show different quotes.
		addText(layout, texts.get(new Random().nextInt(texts.size())));

		return layout;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMinRating() {
		return 12500;
	}

	@Override
	public long getMaxRating() {
		// Returns -1 as the upper value, where the other bands in this package end at 499, 2499 or
		// 12499.
		return -1;
	}
}
