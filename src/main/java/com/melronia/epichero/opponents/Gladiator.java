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
 * Rating band 500 to 2499 inclusive. Both this opponent and GreekDefender require unit 9, and card
 * ids 32, 2081, 2114, 2116 and 2126 appear in both lists, so editing the ids here leaves
 * GreekDefender's unchanged.
 */
public final class Gladiator extends OpponentGenerator {

	public Gladiator() {
		// AlphaActivity.instance must be set first. A null instance makes getString throw
		// NullPointerException.
		AlphaActivity activity = AlphaActivity.instance;
		// Unit template is created here, but the result is not used
		new com.melronia.epichero.unit.Gladiator();
		// Name of the opponent
		this.setName(activity.getString(R.string.name_unit_gladiator));
		
		// Cards fetched by this opponent
		this.cardIds = new Integer[] {32, 2009, 2126, 2081, 2116, 2105, 2114};
		// Units required for these cards
		this.unitIds = new Integer[] {9};
	}
	
	// The resource id for the token picture for the opponent
	public int getMaxHp(){ return R.drawable.opponent_gladiator; }
	
	// The template stat diff for this opponent
	protected StatDiff createTemplate() { return new com.melronia.epichero.unit.Gladiator(); }
		
	// Returns virtual panel which contains basic information about the opponent
	public LinearLayout createPanel() {
		// Create layout which defines the size of the panel
		LinearLayout panel = new LinearLayout(this.listener.getActivity());
		// FILL_PARENT width and WRAP_CONTENT height, so the panel is parent-wide and content-tall.
		panel.setLayoutParams(new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// Vertical, so the header precedes the text in the order added.
		panel.setOrientation(LinearLayout.VERTICAL);
				
		// Use default header
		this.addHeader(panel);
		
		// Item text options
		ArrayList<CharSequence> itemTextOptions = new ArrayList<CharSequence>();
		
		// You may add various item texts here just like this
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"Fortune is unstable, while our will is free.\"")));
		// Html.fromHtml parses this text as HTML, so a '<' or '&' would start markup.
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"They say that the first inclination which an animal has is to protect itself.\"")));
		// Three options give nextInt(3) below the indices 0 to 2, about one in three each.
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"If you think you can win, you can win. Faith is necessary to victory.\"")));
		
		// This will select random item from all item text options
		this.addText(panel, itemTextOptions.get(new Random().nextInt(itemTextOptions.size())));
		
		return panel;
	}

	// Max friendship rating required for this opponent to fetch cards
	public long getMaxRating() { return 2499; }

	// Min friendship rating required for this opponent to fetch cards
	public long getMinRating() { return 500; }

	// The opponent id for this battle
	public Integer getOpponentId() { return 100; }
}
