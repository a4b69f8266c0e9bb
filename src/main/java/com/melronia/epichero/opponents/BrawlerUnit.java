/*
 * Defines an entry-level opponent on OpponentGenerator for ratings 0 to 499, with a fresh Brawler
 * template from createTemplate. The constructor sets the name, five card ids and a single unit id.
 * createPanel builds a vertical, full-width panel with the inherited header and one randomly
 * picked quote, and relies on listener being set.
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
import com.melronia.epichero.unit.Brawler;

import java.util.ArrayList;
import java.util.Random;

public final class BrawlerUnit extends OpponentGenerator
{
	public BrawlerUnit()
	{
		new Brawler();
		setName(AlphaActivity.instance.getString(R.string.name_unit_brawler));
		cardIds = new Integer[]{2007, 2111, 2005, 2050, 2039};
		// Only one unit id, unlike the two- and three-id lists of some other opponents.
		unitIds = new Integer[]{5};
	}
	
	@Override
	protected StatDiff createTemplate()
	{
		// Each call builds a separate Brawler, so templates are never shared between calls.
		return new Brawler();
	}

	@Override
	public long getMinRating()
	{
		return 0L;
	}

	@Override
	public long getMaxRating()
	{
		// 499 sits just below the 500 minimum used by the next band of opponents.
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
		return R.drawable.opponent_brawler;
	}

	@Override
	public LinearLayout createPanel()
	{
		LinearLayout ll = new LinearLayout(listener.getActivity());
		
		ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		ll.setOrientation(LinearLayout.VERTICAL);

		addHeader(ll);
		ArrayList<SpannableString> spans = new ArrayList<SpannableString>();
		spans.add(new SpannableString(Html.fromHtml("\"He who is not courageous enough to take risks will accomplish nothing in life.\"")));
		spans.add(new SpannableString(Html.fromHtml("\"A champion is someone who gets up when he can't.\"")));
		spans.add(new SpannableString(Html.fromHtml("\"A champion shows who he is by what he does when he's tested. When a person gets up and says \"I can still do it,\" he's a champion.\"")));

		// Picks index 0, 1 or 2 with equal odds.
		addText(ll, spans.get(new Random().nextInt(spans.size())));

		return ll;
	}
}
