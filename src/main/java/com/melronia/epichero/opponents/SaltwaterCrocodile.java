/*
 * Defines an opponent for the 0 to 499 rating band. The constructor sets the name, five card ids
 * and the single unit id 7. createTemplate returns a fresh unit object each call. createPanel
 * builds a vertical panel with a header and one of three passages chosen at random, one of which
 * is a long paragraph. The constructor reads a string through AlphaActivity.instance, so that
 * static must be set first or construction throws.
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

public final class SaltwaterCrocodile extends OpponentGenerator
{
	public SaltwaterCrocodile()
	{
		AlphaActivity activity = AlphaActivity.instance;
		new com.melronia.epichero.unit.SaltwaterCrocodile();
		this.setName(activity.getString(R.string.name_unit_saltwater_crocodile));
		// Five card ids, the shortest card list among these opponents, in the order written.
		cardIds = new Integer[]{  
				 2118,
				2078,
				2044,
				2045,
				2119
		};

		// A single unit id, 7.
		unitIds = new Integer[] { 7 };
	}

	@Override
	public int getMaxHp()
	{
		// Returns a drawable resource id from R, not a computed hit-point number.
		return R.drawable.opponent_saltwater_crocodile;
	}
	@Override
	protected StatDiff createTemplate()
	{
		// Fully qualified because the unit class shares this simple name; each call returns a new
		// object, so templates are never shared.
		return new com.melronia.epichero.unit.SaltwaterCrocodile();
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
		
		// These passages carry no surrounding quote marks, unlike the quotes in most of the other
		// opponents.
		s = new SpannableString(Html.fromHtml("If you're going to live by the river, make friends with the crocodile."));
        quotes.add(s);

		s = new SpannableString(Html.fromHtml("It is the wisdom of the crocodiles, that shed tears when they would devour."));
        quotes.add(s);

		// This long passage has no <br> tags, so fromHtml leaves it as one paragraph and the view
		// decides where it wraps; the double hyphen stays as plain text.
		s = new SpannableString(Html.fromHtml("Shortly after we started one of the Wa Kamba went down to the river's edge to fill his calabash with water, when a crocodile suddenly rose up out of the stream, seized the poor fellow and in a moment had dragged him in. I was on ahead at the time and so did not witness the occurrence, but on hearing the cries of the others I ran back as quickly as possible -- too late, however, to see any sign of either crocodile or native. Mahina philosophically remarked that after all it was only a washenzi savage, whose loss did not much matter; and the other three Wa Kamba certainly did not appear to be affected by the incident, but calmly possessed themselves of their dead companion's bow and quiver of poisoned arrows, and of the stock of meat which he had left on the bank."));
        quotes.add(s);

		// nextInt(3) yields 0, 1 or 2 with equal chance, so the long passage shows about a third
		// of the time; the cast holds because each entry is a SpannableString.
		s = (SpannableString) quotes.get(new Random().nextInt(quotes.size()));
		addText(panel, s);
		return panel;
	}
	
}
