/*
 * Defines an entry-level opponent on OpponentGenerator for ratings 0 to 499, with createTemplate
 * returning a new BullElephant each time. The constructor sets the name, six card ids and unit ids
 * 0 and 1. createPanel builds a full-width vertical panel: the inherited header, then one of four
 * flavour texts picked at random.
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
import com.melronia.epichero.unit.BullElephant;

import java.util.ArrayList;
import java.util.Random;

public final class BullElephantUnit extends OpponentGenerator
{
	public BullElephantUnit()
	{
		new BullElephant();
		setName(AlphaActivity.instance.getString(R.string.name_unit_bull_elephant));
		// These card ids share only 4001 with BullUnit's list. The other five are distinct.
		cardIds = new Integer[]{4001, 2053, 2031, 2100, 2061, 2047};
		// Two unit ids, 0 and 1, while BullUnit lists only 0.
		unitIds = new Integer[]{0, 1};
	}
	
	@Override
	protected StatDiff createTemplate()
	{
		// A fresh instance on every call, so no state carries over between templates.
		return new BullElephant();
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
		return R.drawable.opponent_bull_elephant;
	}

	@Override
	public LinearLayout createPanel()
	{
		LinearLayout ll = new LinearLayout(listener.getActivity());
		
		ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		ll.setOrientation(LinearLayout.VERTICAL);

		addHeader(ll);
		
		ArrayList<SpannableString> spans = new ArrayList<SpannableString>();
		spans.add(new SpannableString(Html.fromHtml("When you have got an elephant by the hind leg, and he is trying to run away, it's best to let him run.")));
		spans.add(new SpannableString(Html.fromHtml("Women and elephants never forget an injury.")));
		spans.add(new SpannableString(Html.fromHtml("Keep five yards from a carriage, ten yards from a horse, and a hundred yards from an elephant; but the distance one should keep from a wicked man cannot be measured.")));
		// This fourth entry gives this opponent one more option than most others in the set.
		spans.add(new SpannableString(Html.fromHtml("Though your enemy is the size of an ant, regard him as an elephant.")));
		

		// nextInt(4) returns 0 to 3, so each of the four lines has a 25 percent chance.
		addText(ll, spans.get(new Random().nextInt(spans.size())));
		
		return ll;
	}
}
