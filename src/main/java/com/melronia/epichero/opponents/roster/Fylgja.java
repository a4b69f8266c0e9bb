/*
 * Defines an opponent for ratings 2500 to 12499 that extends OpponentGenerator. The constructor
 * names it from a string resource and fills the inherited card and unit id arrays. createTemplate
 * returns a new unit object for the generator. createPanel shows the inherited header and one of
 * three quotes chosen at random. The panel is built on listener.getActivity(), so listener must be
 * set first.
 */
package com.melronia.epichero.opponents.roster;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;

import java.util.ArrayList;
import java.util.Random;

public final class Fylgja extends OpponentGenerator {
	public Fylgja() {
		// AlphaActivity.instance has to be set already, because the name lookup goes through it.
		AlphaActivity activity = AlphaActivity.instance;
		new com.melronia.epichero.unit.Fylgja();
		setName(activity.getString(R.string.name_unit_fylgja));
		cardIds = new Integer[] { 4018, 2013, 2077, 
				2098, 2015, 2017, 2080 };
		unitIds = new Integer[] { 12, 24 };
	}
	@Override
	protected StatDiff createTemplate() {
		// A new unit object is built on every call, so each template is a separate instance.
		return new com.melronia.epichero.unit.Fylgja();
	}
	@Override
	public Integer getOpponentId() {
		return 100;
	}
	@Override
	public int getMaxHp() {
		// The method returns the drawable resource id R.drawable.opponent_fylgja.
		return R.drawable.opponent_fylgja;
	}
	
	@Override
	public long getMinRating() {
		return 2500;
	}

	@Override
	public long getMaxRating() {
		// 12499 is one below the 12500 minimum of the top-band opponents, and the minimum 2500 is
		// one above the 2499 maximum of the 500 band, so this band sits between the two without
		// overlap.
		return 12499;
	}

	@Override
	public LinearLayout createPanel() {
		LinearLayout panel = new LinearLayout(listener.getActivity());
        LinearLayout.LayoutParams panelParams = new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        panel.setLayoutParams(panelParams);
        panel.setOrientation(LinearLayout.VERTICAL);
        addHeader(panel);
        ArrayList<SpannableString> quotes = new ArrayList<SpannableString>();
        
        // Each quote passes through Html.fromHtml and is then wrapped in a SpannableString.
        quotes.add(new SpannableString(Html.fromHtml("\"In this country, we have three benefits: freedom of speech, "
        		+ "freedom of thought, and the wisdom never to use either.\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"True friendship multiplies the good in life and divides its "
        		+ "evils. Strive to have friends, for life without friends is like life on a desert island... "
        		+ "to find one real friend in a lifetime is good fortune; to keep him is a blessing.\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"Fortune favors the bold.\"")));
        
        // nextInt(3) returns 0, 1 or 2, so each of the three quotes has an equal chance.
        int i = new Random().nextInt(quotes.size());
        CharSequence text = quotes.get(i);
        addText(panel, text);
        
        return panel;
	}
}
