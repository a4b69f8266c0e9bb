/*
 * Defines a top-band opponent that starts at rating 12500 and extends BattleBase, so it has no
 * template override. The constructor sets the name and fills the inherited card and unit id
 * arrays. createPanel builds a vertical panel that holds the inherited header and one of three
 * quotes chosen at random. listener must be set before createPanel runs, because the panel is
 * built on its activity.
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

public final class Frey extends BattleBase {
	public Frey() {
		// The static AlphaActivity.instance has to be set before this constructor runs.
		AlphaActivity activity = AlphaActivity.instance;
		new com.melronia.epichero.unit.Frey();
		setName(activity.getString(R.string.name_unit_frey));
		// Nine card ids are given here, and 3048 also appears in the FourHorsemen list.
		cardIds = new Integer[] { 10, 22, 2086, 
				3049, 3050, 3052, 
				3048, 3020, 3031 };
		unitIds = new Integer[] { 16, 39 };
	}
	@Override
	public Integer getOpponentId() {
		return 100;
	}
	@Override
	public int getMaxHp() {
		// The drawable resource id R.drawable.opponent_frey is what this method returns.
		return R.drawable.opponent_frey;
	}
	
	@Override
	public long getMinRating() {
		return 12500;
	}

	@Override
	public long getMaxRating() {
		// The maximum is -1, the same pairing with 12500 that FourHorsemen uses.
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
        
        // Html.fromHtml treats a newline as ordinary whitespace, and only tags such as <br> start
        // a new line in the result.
        quotes.add(new SpannableString(Html
        		.fromHtml("The battle-bold Freyr rideth\n"
        				+ "First on the golden-bristled\n"
        				+ "Barrow-boar to the bale-fire\n"
        				+ "Of Baldr, and leads the people.")));
        quotes.add(new SpannableString(Html
        		.fromHtml("\"Sk\u043ddbladnir was given to me as a gift. "
        				+ "Tis quite the magical ship. Sk\u043ddbladnir has a favoring "
        				+ "breeze as soon as the sail is raised, in whatsoever direction "
        				+ "it might go, but can be folded together like a napkin and be "
        				+ "kept in my pouch if I so desire.\"")));
        quotes.add(new SpannableString(Html
        		.fromHtml("Frey is best\n"
        				+ "of all the exalted gods\n"
        				+ "in the \u0416sir's courts:\n"
        				+ "no maid he makes to weep,\n"
        				+ "no wife of man,\n"
        				+ "and from bonds looses all.")));
        
        // With three quotes, nextInt(3) gives index 0, 1 or 2.
        int i = new Random().nextInt(quotes.size());
        CharSequence text = quotes.get(i);
        addText(panel, text);
        
        return panel;
	}
}
