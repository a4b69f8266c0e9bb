/*
 * Defines an opponent for the 0 to 499 band on BattleBase. The constructor sets the localized name
 * and fills cardIds and unitIds. Constant overrides give the drawable, rating band and id.
 * createPanel builds a vertical panel with a header and one of four quotes picked at random.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.UnitSiggeir;

import java.util.ArrayList;
import java.util.Random;

public final class OpponentSiggeir extends BattleBase {
	public OpponentSiggeir() {
		new UnitSiggeir();
		setName(
				AlphaActivity.instance.getString(R.string.name_unit_siggeir));
		
		// Nine card ids and two unit ids, kept in the order listed.
		cardIds = new Integer[] { 28, 4004, 2008,  
			2033,
			2034, 2028, 3018, 3039, 
			3037
		};
		
		unitIds = new Integer[] {
				4,
				7
		};
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_siggeir;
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
		
		// Four quotes are offered here, one more than most opponents in these files.
		t.add(new SpannableString(Html.fromHtml("\"He who does not punish evil commands it to be done.\"")));
		t.add(new SpannableString(Html.fromHtml("\"Men regard it as their right to return evil for evil and, " +
				"if they cannot, feel they have lost their liberty.\"")));
		t.add(new SpannableString(Html.fromHtml("\"Our greatest evil flows from ourselves.\"")));
		t.add(new SpannableString(Html.fromHtml("\"I am one who, when he has the choice of two evils, chooses both.\"")));		
		
		// nextInt(4) returns an index from 0 to 3, giving each quote a one-in-four chance on each
		// call.
		addText(LL, t.get(new Random().nextInt(t.size())));
		return LL;
	}
}
