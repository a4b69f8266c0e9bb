/*
 * Defines an opponent for the 0 to 499 rating band. The constructor fills the inherited name, card
 * id list and unit id list. createTemplate hands out a fresh unit object, and createPanel builds a
 * vertical layout holding a header and one quote picked at random. The constructor calls getString
 * on AlphaActivity.instance, so that static must be set before an instance is made, or it throws.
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

public final class ArabMaiden extends OpponentGenerator
{
	public ArabMaiden()
	{
		AlphaActivity activity = AlphaActivity.instance;
		new com.melronia.epichero.unit.ArabMaiden();
		this.setName(activity.getString(R.string.name_unit_arab_maiden));
		cardIds = new Integer[]{  
				 2047,
				2005,
				2007,
				2006,
				2039,
				2002
		};

		unitIds = new Integer[] {6};	
	}

	@Override
	public int getMaxHp()
	{
		// Returns a drawable resource id from the generated R class rather than a value computed
		// here.
		return R.drawable.opponent_arab_maiden;
	}
	@Override
	protected StatDiff createTemplate()
	{
		// Builds a new object on every call, so no two callers share one template.
		return new com.melronia.epichero.unit.ArabMaiden();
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
		
		// Html.fromHtml turns each <br> into a line break, so this quote shows on three lines; the
		// escaped quotes print as literal double quotes.
		s = new SpannableString(Html.fromHtml("\"The beautiful are never desolate;<br>But some one alway loves them—God or man.<br>If man abandons, God himself takes them.\""));
        quotes.add(s);

		s = new SpannableString(Html.fromHtml("\"Beauty. The power by which a woman charms a lover and terrifies a husband.\""));
        quotes.add(s);

		s = new SpannableString(Html.fromHtml("\"The passion rebuilds the world for the youth. It makes all things alive and significant.\""));
        quotes.add(s);

		// With three entries, nextInt(3) yields 0, 1 or 2 with equal chance; the cast holds
		// because only SpannableString objects were added to the list.
		s = (SpannableString) quotes.get(new Random().nextInt(quotes.size()));
		addText(panel, s);
		return panel;
	}
}
