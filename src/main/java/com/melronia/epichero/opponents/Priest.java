/*
 * Defines an opponent for the 0 to 499 rating band. The constructor sets the inherited name, seven
 * card ids and the unit ids 0 and 35. createTemplate supplies a new PriestUnit on each call.
 * createPanel builds a vertical panel with a header and one randomly chosen quote. The constructor
 * reads a string through AlphaActivity.instance, so that static must be set before this class is
 * constructed.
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
import com.melronia.epichero.unit.PriestUnit;

import java.util.ArrayList;
import java.util.Random;

public final class Priest extends OpponentGenerator
{
	public Priest()
	{
		AlphaActivity activity = AlphaActivity.instance;
		new PriestUnit();
		this.setName(activity.getString(R.string.name_unit_priest));
		// The trailing comma after the last id is legal in a Java array initializer and adds no
		// extra element, so the array has seven entries.
		cardIds = new Integer[]{   
				4013,
				2006, 
				2008, 
				2039,                                      
				2123,
				2091,    
				2026,
		};
		unitIds = new Integer[] { 0, 35 };
	}
	@Override
	public int getMaxHp()
	{
		// Returns a drawable resource id from R, not a figure computed here.
		return R.drawable.opponent_priest;
	}

	@Override
	protected StatDiff createTemplate()
	{
		// A fresh PriestUnit per call keeps templates from being shared.
		return new PriestUnit();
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
		
		// The escaped quote marks render as literal double quotes; the text has no HTML tags, so
		// fromHtml only wraps it in a Spanned.
		s = new SpannableString(Html.fromHtml(		
				"\"It is just as cowardly to judge an absent person as it is wicked to strike a defenseless one. " +
		        "Only the ignorant and narrow-minded gossip, for they speak of persons instead of things.\""));
        quotes.add(s);

		s = new SpannableString(Html.fromHtml(		
				"\"You are not a human being in search of a spiritual experience. You are a spiritual being " +
				"immersed in a human experience.\""));
        quotes.add(s);

		s = new SpannableString(Html.fromHtml(		
				"\"I more fear what is within me than what comes from without.\""));
        quotes.add(s);

		// Picks index 0, 1 or 2 with equal chance; the cast holds since each list element was
		// built as a SpannableString.
		s = (SpannableString) quotes.get(new Random().nextInt(quotes.size()));
		addText(panel, s);
		
		return panel;
	}
}
