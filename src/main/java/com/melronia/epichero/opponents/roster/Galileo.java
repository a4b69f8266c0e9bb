/*
 * Defines an opponent for ratings 500 to 2499 that extends BattleBase, so it has no template
 * override. The constructor sets the name and fills the inherited cardIds with seven ids and
 * unitIds with two. The overrides return a fixed id, a drawable resource and the band limits.
 * createPanel builds a vertical panel with the inherited header and one of three quotes chosen at
 * random, using the activity from listener.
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

public final class Galileo extends BattleBase {
	public Galileo() {
		// The constructor reads the static AlphaActivity.instance, which must be non-null at this
		// point.
		AlphaActivity activity = AlphaActivity.instance;
		new com.melronia.epichero.unit.Galileo();
		setName(activity.getString(R.string.name_unit_galileo));
		cardIds = new Integer[] { 2055, 2105, 2114, 
				3022, 3023, 3010, 3030 };
		// The unit ids are listed as 9 then 8; their order is kept exactly as written.
		unitIds = new Integer[] { 9, 8 };
	}
	@Override
	public Integer getOpponentId() {
		return 100;
	}
	@Override
	public int getMaxHp() {
		// The method returns the drawable resource id R.drawable.opponent_galileo.
		return R.drawable.opponent_galileo;
	}
	
	@Override
	public long getMinRating() {
		return 500;
	}

	@Override
	public long getMaxRating() {
		// The band 500 to 2499 starts one above AmazonRaider's 499 and ends one below Fylgja's
		// 2500.
		return 2499;
	}

	@Override
	public LinearLayout createPanel() {
		// The layout is created in listener's activity, so a null listener throws
		// NullPointerException here.
		LinearLayout panel = new LinearLayout(listener.getActivity());
        LinearLayout.LayoutParams panelParams = new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        panel.setLayoutParams(panelParams);
        panel.setOrientation(LinearLayout.VERTICAL);
        addHeader(panel);
        ArrayList<SpannableString> quotes = new ArrayList<SpannableString>();
        
        quotes.add(new SpannableString(Html
        		.fromHtml("\"I esteem myself happy to have as great an ally as you in my search "
        				+ "for truth. Let us begin a friendly match and see which one of us "
        				+ "outwits the other.\"")));
        quotes.add(new SpannableString(Html
        		.fromHtml("\"Philosophy is written in that great book which ever lies "
        				+ "before our eyes \u2014 I mean the universe \u2014 but we cannot understand it "
        				+ "if we do not first learn the language and grasp the symbols, in which it is "
        				+ "written.\"")));
        quotes.add(new SpannableString(Html
        		.fromHtml("\"In questions of science, the authority of a thousand is not worth "
        				+ "the humble reasoning of a single individual.\"")));
        
        
        // Three entries make the random index 0, 1 or 2.
        int i = new Random().nextInt(quotes.size());
        CharSequence text = quotes.get(i);
        addText(panel, text);
        
        return panel;
	}
}
