/*
 * Defines an opponent for the 0 to 499 rating band, with the same card pool ids 4013, 2039, 2006,
 * 2008 and 2091 as Priest and the same unit ids, 0 and 35. The constructor sets the name and the
 * card and unit id arrays. createTemplate returns a new PriestessUnit, and createPanel stacks a
 * header over one of four quotes chosen at random. Construction reads strings through
 * AlphaActivity.instance, so that static must be set first.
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
import com.melronia.epichero.unit.PriestessUnit;

import java.util.ArrayList;
import java.util.Random;

public final class Priestess extends OpponentGenerator
{
	public Priestess()
	{
		AlphaActivity activity = AlphaActivity.instance;
		new PriestessUnit();
		this.setName(activity.getString(R.string.name_unit_priestess));
		this.setName(AlphaActivity.instance.getString(new PriestessUnit().getNameResId()));
		// Eight card ids, kept in the order written.
		cardIds = new Integer[]{
				4013,
				2039,
				2006,
				2008,
				2092,
				2091,
				2045,
				2002
		};
		unitIds = new Integer[] { 0, 35 };
	}
	@Override
	public int getMaxHp()
	{
		// Returns a drawable resource id from R, not a value derived from stats.
		return R.drawable.opponent_priestess;
	}
	@Override
	protected StatDiff createTemplate()
	{
		// A fresh PriestessUnit on each call keeps templates separate.
		return new PriestessUnit();
	}
	@Override
	public Integer getOpponentId()
	{
		return 100;
	}
	@Override
	public long getMinRating()
	{
		return 0;
	}

	@Override
	public long getMaxRating()
	{
		return 499;
	}

	@Override
	public LinearLayout createPanel()
	{
    	// listener must be non-null when this runs.
    	LinearLayout panel = new LinearLayout(listener.getActivity());		
		LayoutParams panelLayout = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		panel.setLayoutParams(panelLayout);
		panel.setOrientation(LinearLayout.VERTICAL);	
		addHeader(panel);
		
		ArrayList<CharSequence> quotes = new ArrayList<CharSequence>();
		SpannableString s = null;
		
		// Escaped quotes print as literal double quotes; there are no tags, so fromHtml inserts no
		// line breaks.
		s = new SpannableString(Html.fromHtml(		
				"\"Who loves not wine, women and song, Remains a fool his whole life long.\""));
        quotes.add(s);

		s = new SpannableString(Html.fromHtml(		
				"\"Pray, and let God worry.\""));
        quotes.add(s);

		s = new SpannableString(Html.fromHtml(		
				"\"Peace if possible, truth at all costs. If you think you will stand in the way of truth, think again!\""));
        quotes.add(s);

		s = new SpannableString(Html.fromHtml(		
				"\"Natural things are not shameful.\""));
        quotes.add(s);

		// nextInt(4) returns 0 to 3, so each of the four quotes has the same chance; the cast
		// holds because each element is a SpannableString.
		s = (SpannableString) quotes.get(new Random().nextInt(quotes.size()));
		addText(panel, s);
		return panel;
	}
	
	
}
