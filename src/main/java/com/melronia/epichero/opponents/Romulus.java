/*
 * Defines an opponent for the 0 to 499 rating band that extends BattleBase, so it needs no
 * createTemplate. The constructor sets the name, eight card ids and the unit ids 4 and 0.
 * createPanel shows a header and one of five quotes chosen at random. Construction needs
 * AlphaActivity.instance set, since the constructor reads a string resource through it.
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

public final class Romulus extends BattleBase
{
	public Romulus()
	{
		AlphaActivity activity = AlphaActivity.instance;
		new com.melronia.epichero.unit.Romulus();
		this.setName(activity.getString(R.string.name_unit_romulus));
		// The trailing comma after 3042 adds no element, so the array has eight ids.
		cardIds = new Integer[]
		{
				4020,
				2008,
				2039,
				2002,
				2092,
				3044,
				3039,
				3042,
		};	
		// Unit ids are kept in the order written: 4, then 0.
		unitIds = new Integer[] { 4, 0 };
	}
	@Override
	public int getMaxHp()
	{
		// Returns a drawable resource id from R, not a computed amount.
		return R.drawable.opponent_romulus;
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
		
		// Each quote is one plain line; the escaped quotes render as literal double quotes.
		s = new SpannableString(Html.fromHtml("\"A thousand roads lead men forever to Rome.\""));
        quotes.add(s);

		s = new SpannableString(Html.fromHtml("\"O Rome! My country! City of the soul!\""));
        quotes.add(s);

		s = new SpannableString(Html.fromHtml("\"Rome wasn't all built in a day.\""));
        quotes.add(s);

		s = new SpannableString(Html.fromHtml("\"Let the welfare of the people be the ultimate law.\""));
        quotes.add(s);

		s = new SpannableString(Html.fromHtml("\"Let the punishment match the offense.\""));
        quotes.add(s);

		// With five quotes, nextInt(5) returns 0 to 4, giving each a one-in-five chance; the cast
		// holds because every entry is a SpannableString.
		s = (SpannableString) quotes.get(new Random().nextInt(quotes.size()));
		addText(panel, s);
		return panel;
	}	
}
