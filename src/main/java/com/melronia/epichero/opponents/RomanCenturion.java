/*
 * Defines an opponent for the 500 to 2499 rating band. The constructor sets the name, ten card ids
 * and the single unit id 9. createTemplate returns a fresh unit object each call. createPanel
 * builds a vertical panel with a header and one of three proverbs chosen at random. The
 * constructor reads a string through AlphaActivity.instance, so that static must be set before any
 * instance is made, or it throws.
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

import java.util.ArrayList;
import java.util.Random;

public final class RomanCenturion extends OpponentGenerator
{
	public RomanCenturion()
	{
		AlphaActivity activity = AlphaActivity.instance;
		new com.melronia.epichero.unit.RomanCenturion();
		this.setName(activity.getString(R.string.name_unit_roman_centurion));
		// Ten card ids, the longest list among these opponents, kept in the order written.
		cardIds = new Integer[]
		{   
				32,
				16,
				2116,
				2105,
				2055,
				2036,
				2126,
				2009,
				2115,
				2114
		};
        unitIds = new Integer[] { 9 };
	}

	@Override
	public int getMaxHp()
	{
		// Returns a drawable resource id from R rather than a computed value.
		return R.drawable.opponent_roman_centurion;
	}
	@Override
	protected StatDiff createTemplate()
	{
		// Fully qualified because the unit class has the same simple name; a new object is made on
		// every call.
		return new com.melronia.epichero.unit.RomanCenturion();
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
		
		s = new SpannableString(Html.fromHtml(		
		    "\"One should only ask from a friend what he is capable of.\""));
        quotes.add(s);

		s = new SpannableString(Html.fromHtml(		
		    "\"The resistance only makes him attack more ferociously.\""));
        quotes.add(s);

		s = new SpannableString(Html.fromHtml(		
		    "\"To take fire from fire or to fight fire with fire.\""));
        quotes.add(s);

		// With three proverbs, nextInt(3) picks index 0 to 2 with equal chance; the cast holds
		// because only SpannableString objects are stored.
		s = (SpannableString) quotes.get(new Random().nextInt(quotes.size()));
		addText(panel, s);
		return panel;
	}
	
}
