/*
 * Defines an opponent for the 500 to 2499 rating band. The constructor sets the inherited name,
 * nine card ids and the unit ids 8 and 36. createTemplate returns a new PriestOfAsclepiusUnit each
 * time. createPanel builds a vertical panel with a header followed by one of four quotes chosen at
 * random. Because the constructor calls getString on AlphaActivity.instance, that static must be
 * set before an instance is created, or construction throws.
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
import com.melronia.epichero.unit.PriestOfAsclepiusUnit;

import java.util.ArrayList;
import java.util.Random;

public final class PriestOfAsclepius extends OpponentGenerator
{
	public PriestOfAsclepius()
	{
		AlphaActivity activity = AlphaActivity.instance;
		new PriestOfAsclepiusUnit();
		this.setName(activity.getString(R.string.name_unit_priest_of_asclepius));
		// Nine card ids in the order written; the list is longer than that of the 0 to 499 band
		// opponents such as Priest, which has seven.
		cardIds = new Integer[]
		{   
				4011,
				2115,
				2114,
				2048,                                      
				2055,
				2036,
				2062,
				2116,
				2009
		};

		unitIds = new Integer[] { 8 , 36 };
	}
	@Override
	public int getMaxHp()
	{
		// Returns a drawable resource id from R rather than a computed amount.
		return R.drawable.opponent_priest_of_asclepius;
	}
	@Override
	protected StatDiff createTemplate()
	{
		// Returns a new object per call, so one caller's template never leaks into another's.
		return new PriestOfAsclepiusUnit();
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
		
		// Each quote is joined with + into one line of text; fromHtml sees no tags here, so no
		// breaks are inserted.
		s = new SpannableString(Html.fromHtml(		
			"\"I swear by Apollo Physician and Asclepius and Hygieia and Panaceia " +
			"and all the gods and goddesses, making them my witnesses, that I will fulfil according to my " +
			"ability and judgment this oath and this covenant...\""));
		quotes.add(s);

		s = new SpannableString(Html.fromHtml(		
			"\"I will follow that system of regimen which, according to my ability and " +
			"judgment, I consider for the benefit of my patients, and abstain from whatever is deleterious " +
			"and mischievous.\""));
		quotes.add(s);

		s = new SpannableString(Html.fromHtml(		
			"\"With purity and with holiness I will pass my life and practice my Art.\""));
		quotes.add(s);

		s = new SpannableString(Html.fromHtml(		
			"\"As to diseases, make a habit of two things — to help, or at least, to do no harm.\""));
		quotes.add(s);

		// With four quotes, nextInt(4) returns 0 to 3, giving each a one-in-four chance; the cast
		// holds because only SpannableString objects were added.
		s = (SpannableString) quotes.get(new Random().nextInt(quotes.size()));
		addText(panel, s);
		return panel;
	}
	
}
