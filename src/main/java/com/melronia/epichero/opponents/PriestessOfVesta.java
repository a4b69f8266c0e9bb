/*
 * Defines an opponent for the 500 to 2499 rating band. It shares the unit ids 8 and 36 and several
 * card ids with PriestOfAsclepius. The constructor sets the name, eight card ids and the unit ids.
 * createTemplate returns a new unit object each call. createPanel builds a vertical panel with a
 * header and one of three quotes picked at random. The constructor needs AlphaActivity.instance
 * set, since it reads a string resource through it.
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

public final class PriestessOfVesta extends OpponentGenerator
{
	public PriestessOfVesta()
	{
		AlphaActivity activity = AlphaActivity.instance;
		new com.melronia.epichero.unit.PriestessOfVesta();
		this.setName(activity.getString(R.string.name_unit_priestess_of_vesta));
		// The trailing comma after 2009 adds no element, so the array holds eight ids.
		cardIds = new Integer[]
		{                                           
				4011,
				2114,
				2105,
				2055,
				2036,
				2126,
				2116,
				2009,
		};

		unitIds = new Integer[] { 8 , 36 };
	}

	@Override
	public int getMaxHp()
	{
		// Returns a drawable resource id from R rather than a computed number.
		return R.drawable.opponent_priestess_of_vesta;
	}

	@Override
	protected StatDiff createTemplate()
	{
		// Uses the fully qualified unit class because this class has the same simple name.
		return new com.melronia.epichero.unit.PriestessOfVesta();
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
		
		// fromHtml turns the <br> into a line break, so this quote shows on two lines.
		s = new SpannableString(Html.fromHtml("\"Beg the sacred priestess to relate<br>With willing words, and not to write thy fate...\""));
        quotes.add(s);

		s = new SpannableString(Html.fromHtml("\"The sacrificial fire must be quadrangular as it is intended to convey the sacrificial offer to Heaven in the form of smoke.\""));
        quotes.add(s);

		s = new SpannableString(Html.fromHtml("\"The third fire has the function of protecting us from attacks of evil spirits and is placed to the South, considered a dangerous direction.\""));
        quotes.add(s);

		// nextInt(3) gives 0, 1 or 2 with equal chance; the cast holds because only
		// SpannableString objects are in the list.
		s = (SpannableString) quotes.get(new Random().nextInt(quotes.size()));
		addText(panel, s);
		return panel;
	}
	
}
