/*
 * Defines an opponent for the 2500 to 12499 rating band, above the 0 to 499 and 500 to 2499 bands
 * used by the other opponents here. The constructor sets the inherited name, six card ids and two
 * unit ids. createTemplate returns a fresh PoltergeistUnit, and createPanel stacks a header over
 * one of three descriptive passages chosen at random. Building an instance needs
 * AlphaActivity.instance to be set, because the constructor reads a string resource through it.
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
import com.melronia.epichero.unit.PoltergeistUnit;

import java.util.ArrayList;
import java.util.Random;

public final class Poltergeist extends OpponentGenerator
{
	public Poltergeist()
	{
		AlphaActivity activity = AlphaActivity.instance;
		new PoltergeistUnit();
		this.setName(activity.getString(R.string.name_unit_poltergeist));
		cardIds = new Integer[]
		{  
			   4014,
				2113,
				2060,
				2132, 
				2015,                                      
				2077
		};
		
		// Two unit ids, 15 and 34, unlike the single id some other opponents use.
		unitIds = new Integer[] { 15, 34 };
	}
	@Override
	public int getMaxHp()
	{
		// Returns a drawable resource id from R rather than a number worked out from stats.
		return R.drawable.opponent_poltergeist;
	}

	@Override
	protected StatDiff createTemplate()
	{
		// Each call creates a new PoltergeistUnit, so changes to one template do not reach the
		// next.
		return new PoltergeistUnit();
	}
	
	@Override
	public Integer getOpponentId()
	{
		return 100;
	}
	
	@Override
	public long getMinRating()
	{
		return 2500;
	}

	@Override
	public long getMaxRating()
	{
		return 12499;
	}

	@Override
	public LinearLayout createPanel()
	{
    	// listener must be non-null when createPanel is called, or this line throws.
    	LinearLayout panel = new LinearLayout(listener.getActivity());		
		LayoutParams panelLayout = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		panel.setLayoutParams(panelLayout);
		panel.setOrientation(LinearLayout.VERTICAL);	
		addHeader(panel);
		
		ArrayList<CharSequence> quotes = new ArrayList<CharSequence>();
		SpannableString s = null;
		
		// The pieces are joined by + into one string before fromHtml sees it, so the passage
		// contains no <br> breaks and wraps only where the view wraps it.
		s = new SpannableString(Html.fromHtml(		
			"Lithobolia, or stone throwing Devil. Being an Exact and True account of the various actions " +
	        "of infernal Spirits or Devils Incarnate, Witches or both: and the great Disturbance and " +
			"Amazement they gave to George Walton's family at a place called Great Island in the county " +
			"of New Hampshire in New England, chiefly in throwing about, by an Invisible hand, Stones, " +
			"Bricks, and Brick-Bats of all sizes, with several other things, as Hammers, Mauls, " +
			"Iron-Crows, Spits, and other Utensils, as came into their Hellish minds, and this for " +
			"space of a quarter of a year."));
		quotes.add(s);

		s = new SpannableString(Html.fromHtml(		
			"A poltergeist in Japan, during the Edo period. Eizo Otake, a clerk of court, reported that " +
			"after his father hired a girl from Ikejiri village, Setagaya, as a domestic servant, objects " +
			"in the house and in the yard began moving by themselves. The phenomenon continued for several " +
			"days until the girl was dismissed."));
		quotes.add(s);

		s = new SpannableString(Html.fromHtml(		
			"Poltergeist activity has often been believed to be the work of malicious ghosts. According to " +
			"Alan Kardec, the founder of Spiritism, poltergeists are manifestations of disembodied spirits " +
			"of low level, belonging to the sixth class of the third order. They are believed to be closely " +
			"associated with the elements: fire, air, water, and earth."));
		quotes.add(s);

		// nextInt(quotes.size()) returns 0 to 2 here, so each of the three passages is equally
		// likely on each call; the cast holds because every element is a SpannableString.
		s = (SpannableString) quotes.get(new Random().nextInt(quotes.size()));
		addText(panel, s);

	    return panel;
	}

}
