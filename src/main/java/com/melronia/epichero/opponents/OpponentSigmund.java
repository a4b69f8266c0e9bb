/*
 * Describes an opponent for the 0 to 499 band on BattleBase. The constructor fills in the name and
 * the card and unit id arrays, and the overrides return constants. createPanel creates a new
 * vertical panel each call, with a header and one of three quotes drawn at random.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.UnitSigmund;

import java.util.ArrayList;
import java.util.Random;

public final class OpponentSigmund extends BattleBase {
	public OpponentSigmund() {
		new UnitSigmund();
		setName(
				AlphaActivity.instance.getString(R.string.name_unit_sigmund));
		
		// Nine card ids and two unit ids, kept in the order listed.
		cardIds = new Integer[] { 38, 4020, 2032, 2033, 2034, 
			2028, 3009, 3037, 3014
		};
		
		unitIds = new Integer[] {
			1,
			7
		};
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_sigmund;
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
		// The layout is created with the listener's activity as its context, so listener must
		// already be set when this runs.
		LinearLayout LL = new LinearLayout(listener.getActivity());
		LL.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		LL.setOrientation(LinearLayout.VERTICAL);		
		// The header is added before the quote so that it stays on top.
		addHeader(LL);

		ArrayList<SpannableString> t = new ArrayList<SpannableString>();
		t.add(new SpannableString(Html.fromHtml("\"There is nowhere to hide from me. I will hunt you down no matter where you fly off to.\"")));
		t.add(new SpannableString(Html.fromHtml("\"Yes, it is true I pulled the famed sword from the tree where Odin himself placed it. No one else there that day could even budge it (hahaha).\"")));
		t.add(new SpannableString(Html.fromHtml("\"The jealous King Siggeir may have killed my father and eight brothers, but I managed to stay alive. " +
				"Later I avenged their deaths and slayed the envious Siggeir. Hate and pain still live within my heart and my thirst " +
				"for blood will never be quenched.\"")));
		
		// A new Random picks index 0, 1 or 2 with equal odds each time the panel is built.
		addText(LL, t.get(new Random().nextInt(t.size())));
		return LL;
	}
}
