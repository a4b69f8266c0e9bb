/*
 * Defines an opponent for the 0 to 499 band on BattleBase. The constructor sets the name and the
 * id arrays. Constant overrides report the drawable, rating bounds and id. createPanel returns a
 * vertical panel with a header and one of three quotes chosen at random.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.UnitSigny;

import java.util.ArrayList;
import java.util.Random;

public final class OpponentSigny extends BattleBase {
	public OpponentSigny() {
		new UnitSigny();
		setName(
				AlphaActivity.instance.getString(R.string.name_unit_signy));
		
		// Nine card ids, one per line, followed by two unit ids.
		cardIds = new Integer[] { 
				29,
				4013,
				2044,	
				2030,
				2029,
				2026,
				3009,
				3045,
				3014
		};
		
		unitIds = new Integer[] {
			6,
			7
		};
	}

	/**
	 * Returns the drawable resource for this opponent rather than a computed value.
	 */
	@Override
	public int getMaxHp() {
		return R.drawable.opponent_signy;
	}

	@Override
	public long getMaxRating() {
		return 499L;
	}

	@Override
	public long getMinRating() {
		return 0L;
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
				"\"Life being what it is, one dreams of revenge.\"")));
		
		t.add(new SpannableString(Html.fromHtml(
				"\"In revenge and in love, woman is more barbarous than man.\"")));		
		
		t.add(new SpannableString(Html.fromHtml(
				"\"The desire for revenge outlasts all other emotions.\"")));		
		
		// Each of the three quotes has a one-in-three chance, and a fresh Random is made each time
		// the panel is built.
		addText(LL, t.get(new Random().nextInt(t.size())));
		return LL;
	}
}
