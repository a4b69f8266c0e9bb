/*
 * Sets up an opponent for the 500 to 2499 band on OpponentGenerator. An instance initializer sets
 * the name and the id arrays, and createTemplate returns a new Sibyl as the StatDiff template.
 * createPanel builds a vertical panel with a header and one of three quotes drawn at random.
 * Html.fromHtml turns the <br> tags in those quotes into line breaks.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.Sibyl;

import java.util.ArrayList;
import java.util.Random;

public final class OpponentSibyl extends OpponentGenerator {
	{
		new Sibyl();
		setName(
				AlphaActivity.instance.getString(R.string.name_unit_sibyl));
		
		// Ten card ids and two unit ids, the largest card list among these opponents.
		cardIds = new Integer[] { 4019, 2040, 2093,
				2094, 2095, 2024,
				2087, 2018, 2109,
				2099
		};
		
		unitIds = new Integer[] {
				9, 
				36
		};
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_sibyl;
	}
	
	/**
	 * A new Sibyl is returned on every call rather than a shared instance.
	 */
	@Override
	protected StatDiff createTemplate() {
		return new Sibyl();
	}

	/**
	 * Together with the minimum of 500, this gives the band 500 to 2499, shared with
	 * OpponentSandroBotticelli, OpponentSigrun and OpponentSigurd.
	 */
	@Override
	public long getMaxRating() {
		return 2499L;
	}

	@Override
	public long getMinRating() {
		return 500L;
	}

	@Override
	public Integer getOpponentId() {
		return 100;
	}

	@Override
	public LinearLayout createPanel() {
		LinearLayout LL = new LinearLayout(listener.getActivity());
		LL.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		LL.setOrientation(LinearLayout.VERTICAL);		
		addHeader(LL);

		ArrayList<SpannableString> t = new ArrayList<SpannableString>();
		t.add(new SpannableString(Html.fromHtml(
				"\"With my frenzied mouth I utter things not to be laughed at, unadorned and unperfumed, " +
				"yet I reach to a thousand years with my voice by aid of the God.\"")));
		
		// Html.fromHtml turns the <br> tags into line breaks, so this quote shows as three lines.
		t.add(new SpannableString(Html.fromHtml(
				"\"Day of wrath, that day<br>" +
				"will loose the age in ash<br>" +
				"by the witness you with the Sibyl.\"")));
		
		t.add(new SpannableString(Html.fromHtml(
			"\"A powerful, tenacious religion, as Greek paganism was, begins with the sibyl, ends with the witch. " +
			"The former, a beautiful virgin, in the full light of day, rocked its cradle, " +
			"gave it its charm and glory. Later, fallen, ill, in the darkness of the Middle Ages, " +
			"on heaths and in forests, it was hidden by the witch...\"")));		
		
		// With three quotes, nextInt yields 0, 1 or 2, and each quote has a one-in-three chance.
		addText(LL, t.get(new Random().nextInt(t.size())));
		return LL;
	}
}
