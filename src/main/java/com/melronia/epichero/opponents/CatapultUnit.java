/*
 * Defines an opponent on OpponentGenerator for ratings 500 to 2499, with createTemplate returning
 * a new Catapult each call. The constructor sets the name, four card ids and unit id 13.
 * createPanel builds a full-width vertical panel with the inherited header and its flavour text,
 * and it requires listener to be set.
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
import com.melronia.epichero.unit.Catapult;

import java.util.ArrayList;
import java.util.Random;

public final class CatapultUnit extends OpponentGenerator
{
	public CatapultUnit()
	{
		new Catapult();
		setName(AlphaActivity.instance.getString(R.string.name_unit_catapult));
		cardIds = new Integer[]{4009, 2055, 2081, 2126};
		// A single unit id, 13.
		unitIds = new Integer[]{13};
	}
	
	@Override
	protected StatDiff createTemplate()
	{
		// A new Catapult per call, so templates are independent of each other.
		return new Catapult();
	}

	@Override
	public long getMinRating()
	{
		return 500L;
	}

	@Override
	public long getMaxRating()
	{
		return 2499L;
	}

	@Override
	public Integer getOpponentId()
	{
		return 100;
	}

	@Override
	public int getMaxHp()
	{
		return R.drawable.opponent_catapult;
	}

	@Override
	public LinearLayout createPanel()
	{
		LinearLayout ll = new LinearLayout(listener.getActivity());
		
		ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		ll.setOrientation(LinearLayout.VERTICAL);

		addHeader(ll);
		
		ArrayList<SpannableString> spans = new ArrayList<SpannableString>();
		// Only one entry is added, so this is the only text the panel can show.
		spans.add(new SpannableString(Html.fromHtml("A man must have a stout digestion to feed upon some men's theology; no sap, no sweetness, no life, but all stern accuracy, and fleshless definition. Proclaimed without tenderness, and argued without affection, the gospel from such men rather resembles a missile from a catapult than bread from a Father's hand.")));

		// nextInt(1) always returns 0, so the same passage appears every time. Adding more entries
		// above is enough to make the choice vary.
		addText(ll, spans.get(new Random().nextInt(spans.size())));
		
		return ll;
	}
}
