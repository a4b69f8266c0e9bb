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
 * Rating band 0 to 499 inclusive, the same band as Goblin. Opponent id is 100, as in every
 * opponent here.
 */
public final class GaulSpearman extends OpponentGenerator {

	public GaulSpearman() {
		// AlphaActivity.instance must be set before this constructor runs. getString is called on
		// it, so a null instance throws NullPointerException.
		AlphaActivity activity = AlphaActivity.instance;
		// Unit template is created here, but the result is not used
		new com.melronia.epichero.unit.GaulSpearman();
		// Name of the opponent
		this.setName(activity.getString(R.string.name_unit_gaul_spearman));
		
		// Cards fetched by this opponent
		this.cardIds = new Integer[] {35, 2072, 2073, 2110, 2111};
		// Units required for these cards
		this.unitIds = new Integer[] {5};
	}
	
	// The resource id for the token picture for the opponent
	public int getMaxHp(){ return R.drawable.opponent_gaul_spearman; }
	
	// The template stat diff for this opponent
	protected StatDiff createTemplate() { return new com.melronia.epichero.unit.GaulSpearman(); }
		
	// Returns virtual panel which contains basic information about the opponent
	public LinearLayout createPanel() {
		// Create layout which defines the size of the panel
		LinearLayout panel = new LinearLayout(this.listener.getActivity());
		// FILL_PARENT width and WRAP_CONTENT height, so the panel spans its parent and its height
		// follows the chosen text.
		panel.setLayoutParams(new LinearLayout.LayoutParams
				(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// Vertical, so children stack in the order they are added: the header first, then the
		// text.
		panel.setOrientation(LinearLayout.VERTICAL);
				
		// Use default header
		this.addHeader(panel);
		
		// Item text options
		ArrayList<CharSequence> itemTextOptions = new ArrayList<CharSequence>();
		
		// You may add various item texts here just like this
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"I clearly believe in my own destiny. My courage and fortitude are not illusory.\"")));
		// Html.fromHtml parses each string as HTML, so a '<' or '&' added to these texts is read
		// as markup rather than shown as typed.
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"My nearness to the gods strengthen my conviction.\"")));
		// Three options, so nextInt(3) below picks index 0, 1 or 2, each about one time in three.
		// An empty list would make nextInt throw.
		itemTextOptions.add(new SpannableString(Html.fromHtml("\"When was the last time you visited a pagan temple?\"")));
		
		// This will select random item from all item text options
		this.addText(panel, itemTextOptions.get(new Random().nextInt(itemTextOptions.size())));
		
		return panel;
	}

	// Max friendship rating required for this opponent to fetch cards
	public long getMaxRating() { return 499; }

	// Min friendship rating required for this opponent to fetch cards
	public long getMinRating() { return 0; }

	// The opponent id for this battle
	public Integer getOpponentId() { return 100; }
}
