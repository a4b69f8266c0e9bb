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
 * Rating band 500 to 2499 inclusive. All five card ids require unit 13.
 */
public final class Glyptodont extends OpponentGenerator {

	public Glyptodont() {
		// AlphaActivity.instance must be set before this constructor. getString on a null instance
		// throws NullPointerException.
		AlphaActivity activity = AlphaActivity.instance;
		// Unit template is created here, but the result is not used
		new com.melronia.epichero.unit.Glyptodont();
		// Name of the opponent
		this.setName(activity.getString(R.string.name_unit_glyptodont));
		
		// Cards fetched by this opponent
		this.cardIds = new Integer[] {2076, 2065, 2024, 2085, 2112};
		// Units required for these cards
		this.unitIds = new Integer[] {13};
	}
	
	// The resource id for the token picture for the opponent
	public int getMaxHp(){ return R.drawable.opponent_glyptodont; }
	
	// The template stat diff for this opponent
	protected StatDiff createTemplate() { return new com.melronia.epichero.unit.Glyptodont(); }
		
	// Returns virtual panel which contains basic information about the opponent
	public LinearLayout createPanel() {
		// Create layout which defines the size of the panel
		LinearLayout panel = new LinearLayout(this.listener.getActivity());
		// FILL_PARENT width and WRAP_CONTENT height, so the panel spans its parent and follows the
		// text's height.
		panel.setLayoutParams(new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// Vertical, so header and text stack in the order they are added.
		panel.setOrientation(LinearLayout.VERTICAL);
				
		// Use default header
		this.addHeader(panel);
		
		// Item text options
		ArrayList<CharSequence> itemTextOptions = new ArrayList<CharSequence>();
		
		// You may add various item texts here just like this
		itemTextOptions.add(new SpannableString(Html.fromHtml("You notice a large object approaching. As it gets closer it looks like a giant armadillo. " +
							"It doesn't look as friendly though.")));
		// The two literals joined with + are one option. Apostrophes stay plain text in
		// Html.fromHtml, and only '<' and '&' begin markup.
		itemTextOptions.add(new SpannableString(Html.fromHtml("The tail of this massive beast has a huge spiked ball. " +
							"I wouldn't want to be hit with that.")));
		// Three options, so nextInt(3) below picks 0, 1 or 2, each about one time in three.
		itemTextOptions.add(new SpannableString(Html.fromHtml("By the looks of it, this beast is heavily armored.")));
		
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
