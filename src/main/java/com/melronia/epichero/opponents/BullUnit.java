/*
 * Defines an entry-level opponent on OpponentGenerator for ratings 0 to 499, with a new Bull from
 * createTemplate on every call. The constructor fills in the name, six card ids and the single
 * unit id 0. createPanel needs listener for its context and builds a vertical panel with a header
 * and one random proverb.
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
import com.melronia.epichero.unit.Bull;

import java.util.ArrayList;
import java.util.Random;

public final class BullUnit extends OpponentGenerator
{
	public BullUnit()
	{
		new Bull();
		setName(AlphaActivity.instance.getString(R.string.name_unit_bull));
		// Card ids 2052, 2005 and 2054 also appear in ButcherUnit's list, and 4001 in
		// BullElephantUnit's.
		cardIds = new Integer[]{4001, 2052, 2005, 2038, 2054, 2110};
		unitIds = new Integer[]{0};
	}
	
	@Override
	protected StatDiff createTemplate()
	{
		// Each call returns a separate Bull object rather than a shared one.
		return new Bull();
	}

	@Override
	public long getMinRating()
	{
		return 0L;
	}

	@Override
	public long getMaxRating()
	{
		return 499L;
	}

	@Override
	public Integer getOpponentId()
	{
		return 100;
	}

	@Override
	public int getMaxHp()
	{
		return R.drawable.opponent_bull;
	}

	@Override
	public LinearLayout createPanel()
	{
		LinearLayout ll = new LinearLayout(listener.getActivity());
		
		ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		ll.setOrientation(LinearLayout.VERTICAL);

		addHeader(ll);
		ArrayList<SpannableString> spans = new ArrayList<SpannableString>();
		spans.add(new SpannableString(Html.fromHtml("Mad kings and mad bulls are not to be held by treaties and packthread.")));
		spans.add(new SpannableString(Html.fromHtml("Don't take the bull by the horns, take him by the tail; then you can let go when you want to.")));
		spans.add(new SpannableString(Html.fromHtml("It's not the same to talk of bulls as to be in the bullring.")));

		// Index 0, 1 or 2 is chosen uniformly. The bound follows the list size, so entries can be
		// added without changing this line.
		addText(ll, spans.get(new Random().nextInt(spans.size())));

		return ll;
	}
}
