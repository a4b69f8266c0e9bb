/*
 * Defines an opponent for ratings 500 to 2499 that extends OpponentGenerator. The constructor sets
 * the name and fills the inherited card and unit id arrays, and createTemplate gives a new unit
 * object on each call. createPanel builds the intro panel from the inherited header and a quote
 * list that holds a single entry.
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

public final class Gamayun extends OpponentGenerator {
	public Gamayun() {
		// The static activity instance must be set before construction, or the getString call
		// fails.
		AlphaActivity activity = AlphaActivity.instance;
		new com.melronia.epichero.unit.Gamayun();
		setName(activity.getString(R.string.name_unit_gamayun));
		cardIds = new Integer[] { 33, 2070, 
				2043, 2090 };
		unitIds = new Integer[] { 9, 27 };
	}
	@Override
	protected StatDiff createTemplate() {
		// The template is a new object on every call rather than a cached one.
		return new com.melronia.epichero.unit.Gamayun();
	}
	@Override
	public Integer getOpponentId() {
		return 100;
	}
	@Override
	public int getMaxHp() {
		// The method returns the drawable resource id R.drawable.opponent_gamayun.
		return R.drawable.opponent_gamayun;
	}
	
	@Override
	public long getMinRating() {
		return 500;
	}

	@Override
	public long getMaxRating() {
		// This band, 500 to 2499, is shared with Galileo and Gargoyle.
		return 2499;
	}

	@Override
	public LinearLayout createPanel() {
		// listener must be set before this runs, because the views take their context from it.
		LinearLayout panel = new LinearLayout(listener.getActivity());
        LinearLayout.LayoutParams panelParams = new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        panel.setLayoutParams(panelParams);
        panel.setOrientation(LinearLayout.VERTICAL);
        addHeader(panel);
        ArrayList<SpannableString> quotes = new ArrayList<SpannableString>();
        
        // This is the only entry in the list, so it is the text that always gets shown.
        quotes.add(new SpannableString(Html
        		.fromHtml("You hear sounds coming from an amazingly beautiful voice. It is a song of "
        				+ "wonder and you begin to forget everything you were doing just to hear more of the song.")));
        
        // With one entry, nextInt(1) always returns 0; the random pick still works once more
        // quotes are added, and a list left empty would make nextInt throw
        // IllegalArgumentException.
        int i = new Random().nextInt(quotes.size());
        CharSequence text = quotes.get(i);
        addText(panel, text);
        
        return panel;
	}
}
