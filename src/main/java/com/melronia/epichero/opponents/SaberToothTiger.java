/*
 * Defines an opponent for the 500 to 2499 rating band. The constructor sets the name, seven card
 * ids and the unit ids 9 and 11. createTemplate returns a fresh unit object on each call.
 * createPanel shows a header and a single descriptive line. The constructor calls getString on
 * AlphaActivity.instance, so that static must be set before an instance is built.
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

public final class SaberToothTiger extends OpponentGenerator
{
	public SaberToothTiger()
	{
		AlphaActivity activity = AlphaActivity.instance;
		new com.melronia.epichero.unit.SaberToothTiger();
		this.setName(activity.getString(R.string.name_unit_saber_tooth_tiger));
		cardIds = new Integer[]
		{ 
				2117,
				2024,
				2087,
				2109,
				2093,
				2094,
				2095
		};
		unitIds = new Integer[] { 9, 11 };
	}

	@Override
	public int getMaxHp()
	{
		// Returns a drawable resource id from R rather than a value worked out here.
		return R.drawable.opponent_saber_tooth_tiger;
	}
	@Override
	protected StatDiff createTemplate()
	{
		// Fully qualified because the unit class shares this simple name; each call makes a new
		// object.
		return new com.melronia.epichero.unit.SaberToothTiger();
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
		
		// The only entry, so the random pick below always lands on it.
		s = new SpannableString(Html.fromHtml(		
			"A thousand pound beast approaches with fangs the size of a dagger."));
		quotes.add(s);

		// nextInt(1) always returns 0, so this always shows the one line; an empty list would make
		// nextInt throw, because its bound must be positive.
		s = (SpannableString) quotes.get(new Random().nextInt(quotes.size()));
		addText(panel, s);
		
		return panel;
	}
	
	
}
