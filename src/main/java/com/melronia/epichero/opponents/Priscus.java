/*
 * Defines an opponent for the 500 to 2499 rating band that extends BattleBase instead of
 * OpponentGenerator and overrides no createTemplate. The constructor sets the name, eight card ids
 * and the single unit id 9. createPanel builds a vertical panel with a header and one of three
 * short lines chosen at random. AlphaActivity.instance must be set before construction, because
 * the constructor calls getString on it.
 */
package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;

import java.util.ArrayList;
import java.util.Random;

public final class Priscus extends BattleBase
{
	public Priscus()
	{
		AlphaActivity activity = AlphaActivity.instance;
		// Uses the fully qualified name because the unit class shares this class's simple name.
		new com.melronia.epichero.unit.Priscus();
		this.setName(activity.getString(R.string.name_unit_priscus));
		cardIds = new Integer[]
		{                                           
			    32,
				2037,
				2115,
				2081,
				3043,
				3046,
				3025,
				3010,
		};

		unitIds = new Integer[] { 9 };
	}

	@Override
	public int getMaxHp()
	{
		// Returns a drawable resource id from R, not a computed hit-point figure.
		return R.drawable.opponent_priscus;
	}
	
	@Override
	public Integer getOpponentId()
	{
		return 100;
	}
	
	@Override
	public long getMinRating()
	{
		return 500;
	}

	@Override
	public long getMaxRating()
	{
		return 2499;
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
		
		// Short lines with no tags; fromHtml only turns them into a Spanned that the
		// SpannableString copies.
		s = new SpannableString(Html.fromHtml("\"Hold it right there!\""));
        quotes.add(s);

		s = new SpannableString(Html.fromHtml("I wanna fight!"));
        quotes.add(s);

		s = new SpannableString(Html.fromHtml("\"Iv'e been waiting for you!\""));
        quotes.add(s);

		// nextInt(3) returns 0, 1 or 2 with equal chance; the cast holds because each entry was
		// built as a SpannableString.
		s = (SpannableString) quotes.get(new Random().nextInt(quotes.size()));
		addText(panel, s);
		
		return panel;
	}
	
	
}
