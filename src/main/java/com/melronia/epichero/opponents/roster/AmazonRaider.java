/*
 * Defines an opponent for the 0 to 499 rating band. The constructor sets the display name from a
 * string resource and fills the inherited cardIds and unitIds arrays. The overrides return fixed
 * values: the opponent id, a drawable resource and the band limits. createTemplate gives the
 * generator base class a new unit object on each call. createPanel builds the intro view from the
 * inherited header plus one of three quotes picked at random, and it reads the inherited listener,
 * so that field has to be set before the panel is built.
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

public final class AmazonRaider extends OpponentGenerator {
	public AmazonRaider() {
		// AlphaActivity.instance is a static field that must already hold an activity here,
		// otherwise the getString call below throws NullPointerException.
		AlphaActivity activity = AlphaActivity.instance;
		new com.melronia.epichero.unit.AmazonRaider();
		setName(activity.getString(R.string.name_unit_amazon_raider));
		// The card and unit ids are fixed Integer data written into inherited fields; nothing here
		// computes or checks them.
		cardIds = new Integer[] { 3, 2044, 2045, 
				2039, 2047 };
		unitIds = new Integer[] { 7 };
	}
	@Override
	protected StatDiff createTemplate() {
		return new com.melronia.epichero.unit.AmazonRaider();
	}
	@Override
	public Integer getOpponentId() {
		return 100;
	}
	@Override
	public int getMaxHp() {
		// The value returned is a drawable resource id, R.drawable.opponent_amazon_raider.
		return R.drawable.opponent_amazon_raider;
	}
	
	@Override
	public long getMinRating() {
		return 0;
	}

	@Override
	public long getMaxRating() {
		// With getMinRating this gives the band 0 to 499, and the Galileo, Gamayun and Gargoyle
		// bands start at 500, so with inclusive ends the two meet without gap or overlap.
		return 499;
	}

	@Override
	public LinearLayout createPanel() {
		// The panel's context is listener.getActivity(), so a null listener makes this line throw
		// NullPointerException.
		LinearLayout panel = new LinearLayout(listener.getActivity());
        LinearLayout.LayoutParams panelParams = new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        panel.setLayoutParams(panelParams);
        panel.setOrientation(LinearLayout.VERTICAL);
        addHeader(panel);
        ArrayList<SpannableString> quotes = new ArrayList<SpannableString>();
        
        // Each string is read as HTML by Html.fromHtml and then wrapped in a SpannableString so
        // that it fits the list's element type.
        quotes.add(new SpannableString(Html
        		.fromHtml("\"When the Hellenes had fought with the us, the Scythians called us "
        				+ "the Amazons which means in the Hellenic tongue \"slayers of men,\" --then, "
        				+ "as the story goes, the Hellenes, having conquered us in the battle at the "
        				+ "Thermodon, were sailing away and conveying with them in three ships as many "
        				+ "of us Amazons as they were able to take prisoners. In the open sea, we set "
        				+ "upon the men and cast them out of the ships; but we knew nothing about ships, "
        				+ "nor how to use rudders or sails or oars, and after we had cast out the men we "
        				+ "were driven about by wave and wind and came to that part of the Maiotian lake "
        				+ "where Cremnoi stands; now Cremnoi is in the land of the free Scythians. We disembarked "
        				+ "from their ships and made our way into the country, and having met first with a "
        				+ "troop of horses feeding we seized them, and mounted upon these we plundered the "
        				+ "property of the Scythians.\"")));
        quotes.add(new SpannableString(Html
        		.fromHtml("\"As Amazons, we make our living by hunting and by taking booty.\"")));
        quotes.add(new SpannableString(Html
        		.fromHtml("\"We shoot with bows and hurl javelins and ride horses. We regularly to war, "
        				+ "and wearing the same dress as the men!\"")));
        
        // nextInt(3) returns 0, 1 or 2 with equal chance, so each of the three quotes is shown
        // about a third of the time, and a new Random per call means the choice differs from panel
        // to panel.
        int i = new Random().nextInt(quotes.size());
        CharSequence text = quotes.get(i);
        addText(panel, text);
        
        return panel;
	}
}
