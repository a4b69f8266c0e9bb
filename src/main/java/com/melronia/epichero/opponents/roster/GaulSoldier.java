/*
 * Defines an opponent for the lowest rating band, 0 to 499, and extends OpponentGenerator. The
 * constructor sets the name and fills the inherited card and unit id arrays, and createTemplate
 * gives a new unit object on each call. createPanel stacks the inherited header and one of three
 * quotes, picked at random, in a vertical panel. listener must be set before createPanel runs,
 * since the panel is created from its activity.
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

public final class GaulSoldier extends OpponentGenerator {
	public GaulSoldier() {
		// The constructor depends on the static AlphaActivity.instance already holding an
		// activity.
		AlphaActivity activity = AlphaActivity.instance;
		new com.melronia.epichero.unit.GaulSoldier();
		setName(activity.getString(R.string.name_unit_gaul_soldier));
		// Five card ids and a single unit id, the same sizes as in AmazonRaider, the other
		// opponent in this band.
		cardIds = new Integer[] { 28, 2072, 2073, 
				2110, 2111 };
		unitIds = new Integer[] { 6 };
	}
	@Override
	protected StatDiff createTemplate() {
		// A separate unit object is created for each template request.
		return new com.melronia.epichero.unit.GaulSoldier();
	}
	@Override
	public Integer getOpponentId() {
		return 100;
	}
	@Override
	public int getMaxHp() {
		// The method returns the drawable resource id R.drawable.opponent_gaul_soldier.
		return R.drawable.opponent_gaul_soldier;
	}
	
	@Override
	public long getMinRating() {
		return 0;
	}

	@Override
	public long getMaxRating() {
		// This band, 0 to 499, is the same one AmazonRaider uses.
		return 499;
	}

	@Override
	public LinearLayout createPanel() {
		// A null listener would throw NullPointerException here, before the header is added.
		LinearLayout panel = new LinearLayout(listener.getActivity());
        LinearLayout.LayoutParams panelParams = new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        panel.setLayoutParams(panelParams);
        panel.setOrientation(LinearLayout.VERTICAL);
        addHeader(panel);
        ArrayList<SpannableString> quotes = new ArrayList<SpannableString>();
        
        quotes.add(new SpannableString(Html
        		.fromHtml("\"Woe to the conquered as we sacked Rome.\"")));
        quotes.add(new SpannableString(Html
        		.fromHtml("\"Of all the Gauls, the Belgians are the bravest!\"")));
        quotes.add(new SpannableString(Html
        		.fromHtml("\"I've had sleepless nights on straw and a diet that is anything but filling. "
        				+ "As a philosopher transformed in Gaul into a soldier, I repudiate luxury and "
        				+ "discipline himself beyond the capabilities of most men.\"")));
        
        // Three quotes give a random index from 0 to 2; the bound comes from quotes.size(), so it
        // stays correct if the list changes.
        int i = new Random().nextInt(quotes.size());
        CharSequence text = quotes.get(i);
        addText(panel, text);
        
        return panel;
	}
}
