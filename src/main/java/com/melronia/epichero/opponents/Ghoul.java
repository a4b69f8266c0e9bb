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
 * Rating band 500 to 2499 inclusive. All seven card ids require unit 11.
 */
public final class Ghoul extends OpponentGenerator {

	public Ghoul() {
		// AlphaActivity.instance must be set before this constructor runs. getString is called on
		// it, so a null instance throws NullPointerException.
		AlphaActivity activity = AlphaActivity.instance;
		// Unit template is created here, but the result is not used
		new com.melronia.epichero.unit.Ghoul();
		// Name of the opponent
		this.setName(activity.getString(R.string.name_unit_ghoul));
		
		// Cards fetched by this opponent
		this.cardIds = new Integer[] {4017, 2074, 2012, 2087, 2122, 2124, 2127};
		// Units required for these cards
		this.unitIds = new Integer[] {11};
	}
	
	// The resource id for the token picture for the opponent
	public int getMaxHp(){ return R.drawable.opponent_ghoul; }
	
	// The template stat diff for this opponent
	protected StatDiff createTemplate() { return new com.melronia.epichero.unit.Ghoul(); }
		
	// Returns virtual panel which contains basic information about the opponent
	public LinearLayout createPanel() {
		// Create layout which defines the size of the panel
		LinearLayout panel = new LinearLayout(this.listener.getActivity());
		// FILL_PARENT width and WRAP_CONTENT height, so the panel is as wide as its parent and as
		// tall as its content.
		panel.setLayoutParams(new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// Vertical, so the header added first sits above the random text.
		panel.setOrientation(LinearLayout.VERTICAL);
				
		// Use default header
		this.addHeader(panel);
		
		// Item text options
		ArrayList<CharSequence> itemTextOptions = new ArrayList<CharSequence>();
		
		// You may add various item texts here just like this
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"I am a demon addicted to the habit of devouring the dead.\"")));
		// The two literals joined with + are constant, so they become one string at compile time
		// and count as a single option.
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"I dwell mostly in the desert, but I have traveled the world in many forms. " +
							"My favorite form is the Hyena whereby I lure unwary travellers into the desert wastes to slay and devour them.\"")));
		// Third option. nextInt(3) below picks index 0, 1 or 2, so each line shows about one time
		// in three.
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"My wife, Ghouleh, is my true soulmate. " +
						"We both enjoy robbing graves, drinking blood and eating the dead together.\"")));
		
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
