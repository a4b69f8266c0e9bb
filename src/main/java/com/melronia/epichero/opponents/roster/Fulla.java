/*
 * Defines a top-band opponent, rating minimum 12500 and maximum -1, that extends BattleBase. The
 * constructor sets the display name from a string resource and fills the inherited cardIds and
 * unitIds arrays. The overrides return fixed values. createPanel lays out a vertical panel with
 * the inherited header followed by one quote, picked at random from three.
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

public final class Fulla extends BattleBase {
	public Fulla() {
		// AlphaActivity.instance must be non-null before construction, because getString is called
		// on it.
		AlphaActivity activity = AlphaActivity.instance;
		new com.melronia.epichero.unit.Fulla();
		setName(activity.getString(R.string.name_unit_fulla));
		// Eight card ids are listed, and several of them, such as 3027, 3028 and 3050, also appear
		// in the Freyja list.
		cardIds = new Integer[] { 4005, 2089, 3027, 
				3028, 3031, 3033, 
				3007, 3050 };
		unitIds = new Integer[] { 18, 39 };
	}
	@Override
	public Integer getOpponentId() {
		return 100;
	}
	@Override
	public int getMaxHp() {
		// The method returns the drawable resource id R.drawable.opponent_fulla.
		return R.drawable.opponent_fulla;
	}
	
	@Override
	public long getMinRating() {
		return 12500;
	}

	@Override
	public long getMaxRating() {
		// The -1 maximum pairs with the 12500 minimum in the same way as in the other top-band
		// classes.
		return -1;
	}

	@Override
	public LinearLayout createPanel() {
		// listener must be set before this call, because the panel's context comes from it.
		LinearLayout panel = new LinearLayout(listener.getActivity());
        LinearLayout.LayoutParams panelParams = new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        panel.setLayoutParams(panelParams);
        panel.setOrientation(LinearLayout.VERTICAL);
        addHeader(panel);
        ArrayList<SpannableString> quotes = new ArrayList<SpannableString>();
        
        // Each quote string is parsed as HTML, so the newlines in the third quote are read as
        // whitespace and not as line breaks.
        quotes.add(new SpannableString(Html.fromHtml("\"I may be a goddess, but I am a humble "
        		+ "servant and maiden of the goddess Frigg. She is my queen!\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"Frigg, the goddess queen of Asgard, "
        		+ "confides many secrets in me that I voed never to reveal.\"")));
        quotes.add(new SpannableString(Html
        		.fromHtml("\"I once sang charms with my sister Frigg and many others. "
        				+ "Together we healed Baldr's wounded horse.\n"
        				+"Be it bone-sprain, be it blood-sprain, be it limb-sprain:\n"
        				+"bone to bone, blood to blood,\n"
        				+"limb to limb, so be they glued together.\"")));
        
        // nextInt(3) returns 0, 1 or 2, which selects one of the three quotes.
        int i = new Random().nextInt(quotes.size());
        CharSequence text = quotes.get(i);
        addText(panel, text);
        
        return panel;
	}
}
