/*
 * Defines a top-band opponent, rating minimum 12500, that extends BattleBase. The constructor sets
 * the name from a string resource and fills the inherited card and unit id arrays, ten card ids
 * and two unit ids. createPanel puts the inherited header above one quote picked at random from
 * three. The panel is created from listener.getActivity(), so listener must be set beforehand.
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

public final class Freyja extends BattleBase {
	public Freyja() {
		// The constructor needs the static activity instance to be set already, because it
		// resolves the name string through it.
		AlphaActivity activity = AlphaActivity.instance;
		new com.melronia.epichero.unit.Freyja();
		setName(activity.getString(R.string.name_unit_freyja));
		cardIds = new Integer[] { 15, 18, 4007, 
				2046, 3050, 3049, 
				3052, 3007, 3028, 3027 };
		unitIds = new Integer[] { 19, 38 };
	}
	@Override
	public Integer getOpponentId() {
		return 100;
	}
	@Override
	public int getMaxHp() {
		// The method returns the drawable resource id R.drawable.opponent_freyja.
		return R.drawable.opponent_freyja;
	}
	
	@Override
	public long getMinRating() {
		return 12500;
	}

	@Override
	public long getMaxRating() {
		// The maximum is -1, below the minimum of 12500, as in the other top-band opponents.
		return -1;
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
        
        // The <br> tags are what fromHtml turns into line breaks; a plain newline in the string
        // would be folded into a space.
        quotes.add(new SpannableString(Html.fromHtml("\"Many a fearless swordsman<br>"
        		+ "Received the Tears of Freyja.\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"Once Thor asked me if I would lend him my cloak "
        		+ "of feathers, so that he may try to find his hammer. I replied, "
        		+ "'Thine should it be though it of silver bright, and I would give it though twere of gold.'\"")));
        quotes.add(new SpannableString(Html.fromHtml("\"For me a shrine of stones he made,<br>"
        		+ "And now to glass the rock has grown;<br>"
        		+ "Oft with the blood of beasts was it red;<br>"
        		+ "In the goddesses ever did Ottar trust.\"")));
        
        
        // quotes.size() is 3 here, so the index is 0, 1 or 2 with equal odds.
        int i = new Random().nextInt(quotes.size());
        CharSequence text = quotes.get(i);
        addText(panel, text);
        
        return panel;
	}
}
