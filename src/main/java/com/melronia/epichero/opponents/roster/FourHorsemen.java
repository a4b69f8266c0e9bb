/*
 * Defines a top-band opponent whose rating limits are 12500 and -1. It extends BattleBase, not the
 * generator base class, so it supplies no template. The constructor sets the name from a string
 * resource and fills the inherited cardIds with eight ids and unitIds with two. The overrides
 * return a fixed id and a drawable resource. createPanel builds a vertical panel with the
 * inherited header and one of six quotes chosen at random.
 */
package com.melronia.epichero.opponents.roster;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;

import java.util.ArrayList;
import java.util.Random;

public final class FourHorsemen extends BattleBase {
	public FourHorsemen() {
		// The constructor depends on AlphaActivity.instance being set already, because getString
		// is called on it directly.
		AlphaActivity activity = AlphaActivity.instance;
		new com.melronia.epichero.unit.FourHorsemen();
		setName(activity.getString(R.string.name_unit_four_horsemen_of_the_apocalypse));
		cardIds = new Integer[] { 4006, 2020, 3019, 
				3026, 3048, 3013, 
				3002, 3001 };
		// Two unit ids are listed, where the lower-band opponents such as AmazonRaider list one.
		unitIds = new Integer[] { 17, 25 };
	}
	@Override
	public Integer getOpponentId() {
		// Every opponent in this roster returns the same id, 100.
		return 100;
	}
	@Override
	public int getMaxHp() {
		// The result is the drawable resource R.drawable.opponent_four_horsemen_of_the_apocalypse,
		// used as this method's int return value.
		return R.drawable.opponent_four_horsemen_of_the_apocalypse;
	}
	
	@Override
	public long getMinRating() {
		return 12500;
	}

	@Override
	public long getMaxRating() {
		// The maximum -1 is smaller than the minimum 12500, so this pair cannot be read as an
		// ordinary inclusive range the way 0 to 499 can.
		return -1;
	}

	@Override
	public LinearLayout createPanel() {
		// listener must be set before the panel is built, since the new views take their context from
		// it.
		LinearLayout panel = new LinearLayout(listener.getActivity());
        // The panel fills its parent's width and is only as tall as the header and quote need.
        LinearLayout.LayoutParams panelParams = new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        panel.setLayoutParams(panelParams);
        panel.setOrientation(LinearLayout.VERTICAL);
        // The header is added before the quote, so with vertical orientation it appears above the
        // text.
        addHeader(panel);
        ArrayList<SpannableString> quotes = new ArrayList<SpannableString>();
        
        quotes.add(new SpannableString(Html
        		.fromHtml("\"As harbringers of the Last Judgment, we will "
        			+ "seal your fate!\"")));
        quotes.add(new SpannableString(Html
        		.fromHtml("\"Wild, dark times are rumbling toward us, and the "
        			+ "prophet who wishes to write a new apocalypse will have to "
        			+ "invent entirely new beasts, and beasts so terrible that the "
        			+ "ancient animal symbols of Saint John will seem like cooing "
        			+ "doves and cupids in comparison.\"")));
        
        // Four of the quotes begin with the same narration prefix, and each is a separate list
        // entry with an equal chance of being picked.
        quotes.add(new SpannableString(Html
        		.fromHtml("You hear a voice coming from all around you, \"I watched as the Lamb "
        				+ "opened the first of the seven seals. Then I heard one of the four living "
        				+ "creatures say in a voice like thunder, 'Come and see!' I looked, and there "
        				+ "before me was a white horse! Its rider held a bow, and he was given a crown, "
        				+ "and he rode out as a conqueror bent on conquest.\"")));
        quotes.add(new SpannableString(Html
        		.fromHtml("You hear a voice coming from all around you, \"When the Lamb opened "
        				+ "the second seal, I heard the second living creature say, 'Come and see!' "
        				+ "Then another horse came out, a fiery red one. Its rider was given power to "
        				+ "take peace from the earth and to make men slay each other. To him was given a large sword.\"")));
        quotes.add(new SpannableString(Html
        		.fromHtml("You hear a voice coming from all around you, \"When the Lamb opened "
        				+ "the third seal, I heard the third living creature say, 'Come and see!' "
        				+ "I looked, and there before me was a black horse! Its rider was holding a pair of scales in his hand. "
        				+ "Then I heard what sounded like a voice among the four living creatures, "
        				+ "saying, 'A quart of wheat for a day's wages, and three quarts of barley for "
        				+ "a day's wages, and do not damage the oil and the wine!''\"")));
        quotes.add(new SpannableString(Html
        		.fromHtml("You hear a voice coming from all around you, \"When the Lamb opened the "
        				+ "fourth seal, I heard the voice of the fourth living creature say, 'Come and see!' "
        				+ "I looked and there before me was a pale horse! Its rider was named Death, and "
        				+ "Hades was following close behind him. They were given power over a fourth of "
        				+ "the earth to kill by sword, famine and plague, and by the wild beasts of the earth.\"")));
        
        
        // Six entries make nextInt(6) return an index from 0 to 5; if a quote is added or removed,
        // the bound follows automatically because it is taken from quotes.size().
        int i = new Random().nextInt(quotes.size());
        CharSequence text = quotes.get(i);
        // addText receives the chosen SpannableString as a CharSequence, so any spans that
        // fromHtml produced travel with it.
        addText(panel, text);
        
        return panel;
	}
}
