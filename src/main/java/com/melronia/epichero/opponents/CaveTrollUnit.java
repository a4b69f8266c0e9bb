/*
 * Defines a mid-tier opponent on OpponentGenerator for ratings 2500 to 12499, with a new CaveTroll
 * from createTemplate on every call. The constructor sets the name, four card ids and unit id 12.
 * createPanel uses listener for its context and builds a vertical panel with the header and one
 * random line.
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
import com.melronia.epichero.unit.CaveTroll;

import java.util.ArrayList;
import java.util.Random;

public final class CaveTrollUnit extends OpponentGenerator
{
	public CaveTrollUnit()
	{
		new CaveTroll();
		setName(AlphaActivity.instance.getString(R.string.name_unit_cave_troll));
		// Four card ids, none of which appear in the other lists shown here.
		cardIds = new Integer[]{2056, 2060, 2104, 2041};
		unitIds = new Integer[]{12};
	}

	@Override
	protected StatDiff createTemplate()
	{
		// Builds a separate CaveTroll each time instead of reusing one.
		return new CaveTroll();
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
		return R.drawable.opponent_cave_troll;
	}

	@Override
	public LinearLayout createPanel()
	{
		LinearLayout ll = new LinearLayout(listener.getActivity());
		
		ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		ll.setOrientation(LinearLayout.VERTICAL);

		addHeader(ll);
		
		ArrayList<SpannableString> spans = new ArrayList<SpannableString>();
		spans.add(new SpannableString(Html.fromHtml("In extreme danger, fear turns a deaf ear to every feeling of pity.")));
		spans.add(new SpannableString(Html.fromHtml("\"Lightning nor you will frighten me today.\"")));
		spans.add(new SpannableString(Html.fromHtml("\"I may look awful, but I'm really not.\"")));

		// nextInt(3) selects 0, 1 or 2 with equal chance, using a new Random for each panel.
		addText(ll, spans.get(new Random().nextInt(spans.size())));
		
		return ll;
	}
}
