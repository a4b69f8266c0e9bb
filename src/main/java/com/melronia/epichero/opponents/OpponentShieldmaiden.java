/*
 * Describes an opponent for the 0 to 499 band on OpponentGenerator. Its name, card ids and unit id
 * are set in an instance initializer, which runs for every constructor. createTemplate supplies a
 * new Shieldmaiden as the StatDiff template. createPanel shows a header and one of three quotes
 * picked at random.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.unit.Shieldmaiden;

import java.util.ArrayList;
import java.util.Random;

public final class OpponentShieldmaiden extends OpponentGenerator {
	{
		new Shieldmaiden();
		setName(
				AlphaActivity.instance.getString(R.string.name_unit_shieldmaiden));
		
		// Eight card ids and one unit id, kept in the order listed.
		cardIds = new Integer[] { 29, 2030, 2026, 
				2027, 2029, 2031, 
				2044, 2045
		};
		
		unitIds = new Integer[] {
				4
		};
	}

	@Override
	public int getMaxHp() {
		return R.drawable.opponent_shieldmaiden;
	}
	
	/**
	 * Each call builds a new Shieldmaiden, so callers never share one template object.
	 */
	@Override
	protected StatDiff createTemplate() {
		return new Shieldmaiden();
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
		t.add(new SpannableString(Html.fromHtml("\"A prisoner of war is a man who tries to kill you and fails, and then asks you not to kill him.\"")));
		t.add(new SpannableString(Html.fromHtml("\"If war is ever lawful, then peace is sometimes sinful.\"")));
		t.add(new SpannableString(Html.fromHtml("\"The more you sweat in peacetime, the less you bleed during war.\"")));		
		
		// A fresh Random picks index 0, 1 or 2 with equal odds each time the panel is built.
		addText(LL, t.get(new Random().nextInt(t.size())));
		return LL;
	}
}
