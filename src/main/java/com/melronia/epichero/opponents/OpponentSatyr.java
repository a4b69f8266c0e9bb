/*
 * Sets up an opponent for the 0 to 499 band on OpponentGenerator rather than BattleBase. Besides
 * the name, card ids and unit id, it supplies createTemplate, which hands back a fresh Satyr as a
 * StatDiff. The setup sits in an instance initializer, which Java runs for every constructor,
 * after the superclass constructor and before any constructor body.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.Satyr;

import java.util.ArrayList;
import java.util.Random;

public final class OpponentSatyr extends OpponentGenerator {		
	{
		new Satyr();
		setName(
				AlphaActivity.instance.getString(R.string.name_unit_satyr));
		
		// Seven card ids and one unit id, in listed order.
		cardIds = new Integer[] { 2119, 2078, 2118,
				2044, 2045, 2039, 2049
		};
		
		unitIds = new Integer[] {
				3
		};
	}
	
	@Override
	public int getMaxHp() {
		return R.drawable.opponent_satyr;
	}

	@Override
	public long getMaxRating() {
		return 499L;
	}

	@Override
	public long getMinRating() {
		return 0L;
	}
	
	/**
	 * A new Satyr is created on every call, so each call yields a separate StatDiff object.
	 */
	@Override
	protected StatDiff createTemplate() {
		return new Satyr();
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
		t.add(new SpannableString(Html.fromHtml("\"The sun shines for everyone.\"")));
		t.add(new SpannableString(Html.fromHtml("\"May the earth rest lightly on you.\"")));
		t.add(new SpannableString(Html.fromHtml("\"Without sun I am silent.\"")));

		// Each of the three one-line quotes has a one-in-three chance of being shown.
		addText(LL, t.get(new Random().nextInt(t.size())));
		return LL;
	}
}
