/*
 * Defines the opponent with the highest rating minimum here, on BattleBase. The constructor sets
 * the name and the card and unit id arrays, and constant overrides give the drawable, rating
 * bounds and id. createPanel builds a vertical panel with a header and one of three quotes drawn
 * at random. The first quote is split into lines with <br> tags.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.UnitSinmara;

import java.util.ArrayList;
import java.util.Random;

public final class OpponentSinmara extends BattleBase {
	public OpponentSinmara() {
		new UnitSinmara();
		setName(
				AlphaActivity.instance.getString(R.string.name_unit_sinmara));
		
		// Nine card ids and two unit ids, stored in the order listed.
		cardIds = new Integer[] { 9, 4005,  
			2022, 3032, 3029, 
			3007, 3001, 3002,
			3008
		};
		
		unitIds = new Integer[] {
				16, 
				29
		};
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_sinmara;
	}
	
	/**
	 * Unlike every other opponent here, the maximum is -1, which is lower than this class's own
	 * minimum of 12500.
	 */
	@Override
	public long getMaxRating() {
		return -1L;
	}

	/**
	 * 12500 is one above OpponentSamson's maximum of 12499.
	 */
	@Override
	public long getMinRating() {
		return 12500L;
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
		// Html.fromHtml turns the <br> tags into line breaks, so this quote shows as one opening
		// line followed by four lines of verse.
		t.add(new SpannableString(Html.fromHtml(
			"\"I am the keeper of the legendary weapon, L\u0436vateinn. You shall never feel its grip in your hands.<br>" +
			"L\u0436vatein is there, that Lopt with runes<br>" +
			"Once made by the doors of death;<br>" +
			"In L\u0436gjarn's chest by Sinmora lies it,<br>" +
			"And nine locks fasten it firm.\"")));
			
		t.add(new SpannableString(Html.fromHtml("\"I will one day do battle against all the gods of Asgard alongside Surtr.\"")));
		
		t.add(new SpannableString(Html.fromHtml("\"We fire giants will wipe the Earth clean one day. That day will be known to all as Ragnar\u0446k!\"")));
		
		// Picks index 0, 1 or 2 with equal odds each time the panel is built.
		addText(LL, t.get(new Random().nextInt(t.size())));
		return LL;
	}
}
