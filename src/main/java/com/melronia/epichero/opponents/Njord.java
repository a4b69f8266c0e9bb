/*
 * Defines the Njord opponent on BattleBase, with no createTemplate override here. The constructor
 * reads AlphaActivity.instance for the localized name and fills eight card ids and two unit ids.
 * createPanel depends on the inherited listener to build a vertical panel, adds the header, then
 * adds one of three br-formatted verses picked at random. The remaining getters are constants: a
 * drawable resource, id 100 and a rating band from 12500 with -1 as its upper value.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.NjordUnit;

import java.util.ArrayList;
import java.util.Random;

public final class Njord extends BattleBase {
	
	public Njord() {
		AlphaActivity activity = AlphaActivity.instance;
		new NjordUnit();
		setName(activity.getString(R.string.name_unit_njord));

		// Eight card ids are stored, starting with 4007, which Angel's list also starts with. The
		// unit ids are 19 and 38.
		final Integer cardIds[] = {
				4007, 2129, 3052, 3049, 3050, 3048, 3033, 3028
		};
		this.cardIds = cardIds;
		final Integer unitIds[] = { 19, 38 };
		this.unitIds = unitIds;
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_njord;
	}

	@Override
	public LinearLayout createPanel() {
		// Create a layout as the root
		LinearLayout layout = new LinearLayout(listener.getActivity());
		// The layout fills the parent's width, wraps its content's height and stacks its children
		// vertically.
		layout.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.VERTICAL);
		addHeader(layout);

		ArrayList<CharSequence> texts = new ArrayList<CharSequence>();
		// Html.fromHtml turns each br into a line break, so every verse shows as separate lines.
		texts.add(new SpannableString(Html.fromHtml("In Vanaheim the wise Powers "
				+ "made him<br>and gave him as hostage to the gods;<br>at "
				+ "the doom of men he will come back<br>home among the wise "
				+ "Vanir."
				)));
		texts.add(new SpannableString(Html.fromHtml("\"That was my reward, when I, "
				+ "from far away,<br>was sent as a hostage to the gods,"
				+ "<br>that I fathered that son, whom no one hates<br>and "
				+ "is thought the prince of the \u0416sir.\""
				)));
		texts.add(new SpannableString(Html.fromHtml("\"Hateful for me are the mountains,"
				+ "<br>I was not long there,<br>only nine nights.<br>The "
				+ "howling of the wolves<br>sounded ugly to me<br>after "
				+ "the song of the swans.\""
				)));
		// Three verses means nextInt returns 0, 1 or 2, each equally likely, with a new Random
		// created on each build.
		addText(layout, texts.get(new Random().nextInt(texts.size())));

		return layout;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public long getMinRating() {
		// Starts at 12500, the same lower value that Angel, Naga, Nidhogg and Norn use.
		return 12500;
	}

	@Override
	public long getMaxRating() {
		return -1;
	}
}
