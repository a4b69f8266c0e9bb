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
 * Rating band 500 to 2499 inclusive. Unit 9 and card ids 32, 2081, 2114, 2116 and 2126 also appear
 * in Gladiator, so editing them here leaves Gladiator's lists unchanged.
 */
public final class GreekDefender extends OpponentGenerator {

	public GreekDefender() {
		// AlphaActivity.instance must be set before construction. A null instance makes getString
		// throw NullPointerException.
		AlphaActivity activity = AlphaActivity.instance;
		// Unit template is created here, but the result is not used
		new com.melronia.epichero.unit.GreekDefenderUnit();
		// Name of the opponent
		this.setName(activity.getString(R.string.name_unit_greek_defender));
		
		// Cards fetched by this opponent
		this.cardIds = new Integer[] {32, 16, 2081, 2126, 2116, 2115, 2114};
		// Units required for these cards
		this.unitIds = new Integer[] {9};
	}
	
	// The resource id for the token picture for the opponent
	public int getMaxHp(){ return R.drawable.opponent_greek_defender; }
	
	// The template stat diff for this opponent
	protected StatDiff createTemplate() { return new com.melronia.epichero.unit.GreekDefenderUnit(); }
		
	// Returns virtual panel which contains basic information about the opponent
	public LinearLayout createPanel() {
		// Create layout which defines the size of the panel
		LinearLayout panel = new LinearLayout(this.listener.getActivity());
		// FILL_PARENT width and WRAP_CONTENT height, so the panel spans its parent and follows the
		// text's height.
		panel.setLayoutParams(new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// Vertical, so the header precedes the text.
		panel.setOrientation(LinearLayout.VERTICAL);
				
		// Use default header
		this.addHeader(panel);
		
		// Item text options
		ArrayList<CharSequence> itemTextOptions = new ArrayList<CharSequence>();
		
		// You may add various item texts here just like this
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"Summer, harvest, war.\"")));
		// Html.fromHtml parses these strings as HTML, so a '<' or '&' would be read as markup.
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"Death is no different than life.\"")));
		// The comma in "10,000" is plain text, and the three literals joined with + form one
		// option. Three options give nextInt(3) below the indices 0 to 2.
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"It was the shouting of joy when the roaming 10,000 Greeks saw Euxeinos Pontos, the Black Sea, " +
				"from Mount Theches in Armenia after participating in Cyrus the Younger's failed march " +
				"against Persian Empire.\"")));
		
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
