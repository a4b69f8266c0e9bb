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
 * Rating band 2500 to 12499 inclusive. The eight card ids require three units: 12, 24 and 34.
 */
public final class GnomeMage extends OpponentGenerator {

	public GnomeMage() {
		// AlphaActivity.instance must be set before construction. A null instance makes getString
		// throw NullPointerException.
		AlphaActivity activity = AlphaActivity.instance;
		// Unit template is created here, but the result is not used
		new com.melronia.epichero.unit.GnomeMageUnit();
		// Name of the opponent
		this.setName(activity.getString(R.string.name_unit_gnome_mage));
		
		// Cards fetched by this opponent
		this.cardIds = new Integer[] {34, 4014, 4018, 2077, 2013, 2080, 2015, 2108};
		// Units required for these cards
		this.unitIds = new Integer[] {12, 24, 34};
	}
	
	// The resource id for the token picture for the opponent
	public int getMaxHp(){ return R.drawable.opponent_gnome_mage; }
	
	// The template stat diff for this opponent
	protected StatDiff createTemplate() { return new com.melronia.epichero.unit.GnomeMageUnit(); }
		
	// Returns virtual panel which contains basic information about the opponent
	public LinearLayout createPanel() {
		// Create layout which defines the size of the panel
		LinearLayout panel = new LinearLayout(this.listener.getActivity());
		// FILL_PARENT width and WRAP_CONTENT height, so the panel is parent-wide and sized to its
		// text.
		panel.setLayoutParams(new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// Vertical, so children stack header first, then text.
		panel.setOrientation(LinearLayout.VERTICAL);
				
		// Use default header
		this.addHeader(panel);
		
		// Item text options
		ArrayList<CharSequence> itemTextOptions = new ArrayList<CharSequence>();
		
		// You may add various item texts here just like this
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"Some say I am about two spans high.\"")));
		// Each string passes through Html.fromHtml, so a '<' or '&' would be parsed as markup.
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"I am very reluctant to interact with humans.\"")));
		// Three options give nextInt(3) below the range 0 to 2, each about one time in three.
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"I am able to move through solid earth as easily as humans move through air.\"")));
		
		// This will select random item from all item text options
		this.addText(panel, itemTextOptions.get(new Random().nextInt(itemTextOptions.size())));
		
		return panel;
	}

	// Max friendship rating required for this opponent to fetch cards
	public long getMaxRating() { return 12499; }

	// Min friendship rating required for this opponent to fetch cards
	public long getMinRating() { return 2500; }

	// The opponent id for this battle
	public Integer getOpponentId() { return 100; }
}
