package com.melronia.epichero.opponents;

import android.text.Html;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.battle.OpponentGenerator;
import com.melronia.epichero.cards.StatDiff;

import java.util.ArrayList;
import java.util.Random;

/**
 * Minimum rating is 12500, the same as Gna's. Requires units 16 and 18, and 18 is also the unit
 * Gna requires.
 */
public final class GodOfWar extends OpponentGenerator {

	public GodOfWar() {
		// AlphaActivity.instance must be set before construction. A null instance makes getString
		// throw NullPointerException.
		AlphaActivity activity = AlphaActivity.instance;
		// Unit template is created here, but the result is not used
		new com.melronia.epichero.unit.GodOfWarUnit();
		// Name of the opponent
		this.setName(activity.getString(R.string.name_unit_god_of_war));
		
		// Cards fetched by this opponent
		this.cardIds = new Integer[] {4006, 2079, 2125, 2016, 2014, 2021, 2022};
		// Units required for these cards
		this.unitIds = new Integer[] {16, 18};
	}
	
	// The resource id for the token picture for the opponent
	public int getMaxHp(){ return R.drawable.opponent_god_of_war; }
	
	// The template stat diff for this opponent
	protected StatDiff createTemplate() { return new com.melronia.epichero.unit.GodOfWarUnit(); }
		
	// Returns virtual panel which contains basic information about the opponent
	public LinearLayout createPanel() {
		// Create layout which defines the size of the panel
		LinearLayout panel = new LinearLayout(this.listener.getActivity());
		// FILL_PARENT width and WRAP_CONTENT height, so the panel is parent-wide and as tall as
		// its content.
		panel.setLayoutParams(new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// Vertical, so the header stacks above the text in add order.
		panel.setOrientation(LinearLayout.VERTICAL);
				
		// Use default header
		this.addHeader(panel);
		
		// Item text options
		ArrayList<CharSequence> itemTextOptions = new ArrayList<CharSequence>();
		
		// You may add various item texts here just like this
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"Mankind must put an end to war or war will put an end to mankind.\"")));
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"There's but the twinkling of a star<br>" +
				"Between a man of peace and war.\"")));
		// Three options, so nextInt(3) below picks 0, 1 or 2, each about one time in three. An
		// empty list would make nextInt throw.
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"War never changes.\"")));
		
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
