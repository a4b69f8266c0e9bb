package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.BattleBase;

import java.util.ArrayList;
import java.util.Random;

/**
 * This opponent extends BattleBase instead of OpponentGenerator and declares no createTemplate of
 * its own. Its minimum rating of 12500 matches GodOfWar's.
 */
public final class Gna extends BattleBase {

	public Gna() {
		// AlphaActivity.instance must already be set. getString on a null instance throws
		// NullPointerException.
		AlphaActivity activity = AlphaActivity.instance;
		// Unit template is created here, but the result is not used
		new com.melronia.epichero.unit.GnaUnit();
		// Name of the opponent
		this.setName(activity.getString(R.string.name_unit_gna));
		
		// Cards fetched by this opponent
		this.cardIds = new Integer[] {37, 4005, 2067, 3028, 3027, 3007, 3001, 3020, 3056};
		// Units required for these cards
		this.unitIds = new Integer[] {18};
	}
	
	// The resource id for the token picture for the opponent
	public int getMaxHp(){ return R.drawable.opponent_gna; }
	
	// Returns virtual panel which contains basic information about the opponent
	public LinearLayout createPanel() {
		// Create layout which defines the size of the panel
		LinearLayout panel = new LinearLayout(this.listener.getActivity());
		// FILL_PARENT width and WRAP_CONTENT height, so the panel spans its parent and grows with
		// the verse.
		panel.setLayoutParams(new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// Vertical, so the header added first sits above the text.
		panel.setOrientation(LinearLayout.VERTICAL);
				
		// Use default header
		this.addHeader(panel);
		
		// Item text options
		ArrayList<CharSequence> itemTextOptions = new ArrayList<CharSequence>();
		
		// You may add various item texts here just like this
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"I fly not<br>though I fare<br>and move through the air<br>on Hofvarpnir.\"")));
		// The two literals joined with + form a single option. Html.fromHtml would treat a '<' or
		// '&' here as markup.
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"The goddess queen Frigg sends me on trusted errands to all the worlds. " +
						"I have seen things you can only imagine.\"")));
		// Three options, so nextInt(3) below yields 0, 1 or 2, each about one time in three.
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"Hofvarpnir is my flying, sea-treading horse who takes me across the worlds.\"")));
				
		// This will select random item from all item text options
		this.addText(panel, itemTextOptions.get(new Random().nextInt(itemTextOptions.size())));
		
		return panel;
	}

	// Max friendship rating required for this opponent to fetch cards
	public long getMaxRating() { return -1; }

	// Min friendship rating required for this opponent to fetch cards
	public long getMinRating() { return 12500; }

	// The opponent id for this battle
	public Integer getOpponentId() { return 100; }
}
