/*
 * Defines a mid-tier opponent on BattleBase for ratings 2500 to 12499. The constructor sets the
 * name from resources, along with nine card ids and unit ids 15 and 31. createPanel depends on
 * listener for its context, adds the header, then shows one of three lines chosen at random.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;
import com.melronia.epichero.unit.Brynhild;

import java.util.ArrayList;
import java.util.Random;

public final class BrynhildrUnit extends BattleBase
{
	public BrynhildrUnit()
	{
		new Brynhild();
		setName(AlphaActivity.instance.getString(R.string.name_unit_brynhild));
		// The card ids begin with 34 and 4008, followed by the 2000 and 3000 ranges, in the same
		// pattern as the other BattleBase opponents.
		cardIds = new Integer[]{34, 4008, 2017, 2015, 3012, 3035, 3053, 3054, 3038};
		unitIds = new Integer[]{15,31};
	}

	@Override
	public long getMinRating()
	{
		return 2500L;
	}

	@Override
	public long getMaxRating()
	{
		return 12499L;
	}

	@Override
	public Integer getOpponentId()
	{
		return 100;
	}

	@Override
	public int getMaxHp()
	{
		return R.drawable.opponent_brynhildr;
	}

	@Override
	public LinearLayout createPanel()
	{
		LinearLayout ll = new LinearLayout(listener.getActivity());
		
		ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		ll.setOrientation(LinearLayout.VERTICAL);

		addHeader(ll);
		
		ArrayList<SpannableString> spans = new ArrayList<SpannableString>();
		// Five <br> tags split this entry into six short lines when rendered.
		spans.add(new SpannableString(Html.fromHtml("\"Ever with grief<br>and all too long<br>Are men and women<br>born in the world;<br>But yet we shall live<br>our lives together, you and I.\"")));
		spans.add(new SpannableString(Html.fromHtml("\"I will decide your fate before this battle even begins.\"")));
		spans.add(new SpannableString(Html.fromHtml("\"My rage knows no bounds.\"")));


		// With three entries, nextInt(3) picks index 0 to 2 uniformly, using a new Random for each
		// panel.
		addText(ll, spans.get(new Random().nextInt(spans.size())));
		
		return ll;
	}
}
