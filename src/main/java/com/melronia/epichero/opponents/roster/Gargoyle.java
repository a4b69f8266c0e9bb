/*
 * Defines an opponent for ratings 500 to 2499 that extends OpponentGenerator, so it supplies a
 * unit template as well as fixed id, image and band values. The constructor sets the name from a
 * string resource and fills the inherited card and unit id arrays. createPanel builds a vertical
 * panel, using the inherited listener's activity, and fills it with the inherited header and one
 * of three quotes chosen at random.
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

public final class Gargoyle extends OpponentGenerator {
	public Gargoyle() {
		// AlphaActivity.instance has to be non-null here, because the name is looked up through
		// it.
		AlphaActivity activity = AlphaActivity.instance;
		new com.melronia.epichero.unit.Gargoyle();
		setName(activity.getString(R.string.name_unit_gargoyle));
		// Six card ids and one unit id are set, fewer unit ids than most of the higher-band
		// opponents have.
		cardIds = new Integer[] { 4009, 2071, 2106, 
				2127, 2107, 2012 };
		unitIds = new Integer[] { 13 };
	}
	@Override
	protected StatDiff createTemplate() {
		// Each call returns a new unit object, never the same instance twice.
		return new com.melronia.epichero.unit.Gargoyle();
	}
	@Override
	public Integer getOpponentId() {
		return 100;
	}
	@Override
	public int getMaxHp() {
		// The method returns the drawable resource id R.drawable.opponent_gargoyle.
		return R.drawable.opponent_gargoyle;
	}
	
	@Override
	public long getMinRating() {
		return 500;
	}

	@Override
	public long getMaxRating() {
		// The 2499 limit matches Galileo and Gamayun, so all three cover the same band.
		return 2499;
	}

	@Override
	public LinearLayout createPanel() {
		// Building the panel needs a non-null listener, whose activity becomes the view context.
		LinearLayout panel = new LinearLayout(listener.getActivity());
        LinearLayout.LayoutParams panelParams = new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        panel.setLayoutParams(panelParams);
        panel.setOrientation(LinearLayout.VERTICAL);
        addHeader(panel);
        ArrayList<SpannableString> quotes = new ArrayList<SpannableString>();
        
        quotes.add(new SpannableString(Html
        		.fromHtml("The gargoyles are eavesdropping.")));
        quotes.add(new SpannableString(Html
        		.fromHtml("This loathsome gargoyle who burns in hell but secretly, "
        				+ "yearns for heaven.")));
        quotes.add(new SpannableString(Html
        		.fromHtml("A scary sight approaches. It is half beast, half "
        				+ "man. Giant wings adorn its back and its face is that of "
        				+ "a monkey. You see smoke rising from its nostrils; it must have fiery breath.")));
        
        // nextInt(3) picks index 0, 1 or 2, each with equal chance.
        int i = new Random().nextInt(quotes.size());
        CharSequence text = quotes.get(i);
        addText(panel, text);
        
        return panel;
	}
}
